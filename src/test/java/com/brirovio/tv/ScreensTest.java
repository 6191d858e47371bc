package com.brirovio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The web player and trailer, and the notice for a VPN or a sniffing app. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        Stub.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("sh", Context.MODE_PRIVATE)
                .edit().putString("join_clicked", "done").commit();
    }

    @Test
    public void webPlayerAndTrailerLoadTheirUrl() {
        for (Class<? extends WebplayerActivity> cls : java.util.List.of(WebplayerActivity.class, TrilerActivity.class)) {
            String url = "https://media-host.example/web/" + cls.getSimpleName() + ".html";
            WebplayerActivity web = Robolectric.buildActivity(cls,
                    new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("url", url)).setup().get();
            WebView view = web.findViewById(R.id.webview);
            assertEquals(url, shadowOf(view).getLastLoadedUrl());
            assertTrue(view.getSettings().getJavaScriptEnabled());
            assertTrue(view.getSettings().getDomStorageEnabled());
        }
    }

    @Test
    public void vpnOrSniffingAppOpensTheNotice() throws Exception {
        HomeActivity home = HomeActivityTest.home();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), vpn);
        }
        Intent notice = shadowOf(home).getNextStartedActivity();
        assertEquals(CannaryActivity.class.getName(), notice.getComponent().getClassName());
        assertTrue(home.isFinishing());
        CannaryActivity vpnNotice = Robolectric.buildActivity(CannaryActivity.class, notice).setup().get();
        assertTrue(((TextView) vpnNotice.findViewById(R.id.message)).getText().toString().contains("VPN"));

        PackageInfo sniffer = new PackageInfo();
        sniffer.packageName = "com.guoshi.httpcanary";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sniffer);
        HomeActivity again = HomeActivityTest.home();
        Intent second = shadowOf(again).getNextStartedActivity();
        assertEquals(CannaryActivity.class.getName(), second.getComponent().getClassName());
        CannaryActivity appNotice = Robolectric.buildActivity(CannaryActivity.class, second).setup().get();
        assertTrue(((TextView) appNotice.findViewById(R.id.message)).getText().toString().contains("HttpCanary"));
    }

    @Test
    public void closedScreensStopWatchingTheNetworkAndEndTheirTimers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StringsHolder.fill(app.getString(R.string.api_base_url));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Set<Thread> timers = new HashSet<>();
        Intent watch = new Intent(app, WatchActivity.class).putExtra("link", "m101").putExtra("title", "رحلة الصحراء").putExtra("pos", "0");
        for (Intent screen : List.of(new Intent(app, HomeActivity.class), new Intent(app, GroupActivity.class).putExtra("title", "التنزيلات"),
                new Intent(app, SearchActivity.class), watch, new Intent(app, WaitActivity.class))) {
            ActivityController<?> controller = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
            // Home and Wait start a timer thread with the screen.
            Thread.getAllStackTraces().keySet().stream().filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).forEach(timers::add);
            controller.pause().stop().destroy();
            assertTrue(screen.getComponent().getShortClassName(), shadowOf(cm).getNetworkCallbacks().isEmpty());
        }
        assertEquals(2, timers.size());
        for (Thread timer : timers) {
            timer.join(5_000);
            assertFalse(timer.isAlive());
        }
    }
}
