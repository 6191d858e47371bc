package com.brirovio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Stub.server();
        // The join dialog is seen once (joinDialogShowsOnceAndOpensTheChannel clears this); the other tests start after it.
        RuntimeEnvironment.getApplication().getSharedPreferences("sh", Context.MODE_PRIVATE)
                .edit().putString("join_clicked", "done").commit();
    }

    /** Splash fills StringsHolder from the setting and opens Home, which is returned here. */
    static HomeActivity home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private static TextView title(HomeActivity home, int section) {
        // The slider's cards hold ids of their own (textview3 too), so look inside the section.
        return home.findViewById(section).findViewById(section == R.id.linear91 ? R.id.textview3 : R.id.textview30);
    }

    private static View row(HomeActivity home, int recycler, int position) throws InterruptedException {
        RecyclerView rv = home.findViewById(recycler);
        return Stub.await(() -> rv.findViewHolderForAdapterPosition(position) == null
                ? null : rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void launchOpensHomeWithGroupsAndSlider() throws Exception {
        HomeActivity home = home();
        Stub.await(() -> title(home, R.id.linear91).getText().toString().equals("أحدث الأفلام"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear91).getVisibility());
        assertEquals("مسلسلات رمضان", title(home, R.id.linear102).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.linear123).getVisibility());
        ViewPager slider = home.findViewById(R.id.viewpager1);
        Stub.await(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2);
    }

    @Test
    public void bodyThatIsNotJsonShowsTheParseMessage() throws Exception {
        Stub.server().overrides.put("media-host.example/api/groups", "<html>down</html>");
        home();
        Stub.await(() -> "خطأ في تحليل JSON".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seriesAndMovieTabsRedrawTheGroups() throws Exception {
        HomeActivity home = home();
        Stub.await(() -> title(home, R.id.linear91).getText().toString().equals("أحدث الأفلام"));
        home.findViewById(R.id.sport).performClick();
        home.findViewById(R.id.series).performClick();
        assertEquals("أحدث الأفلام", title(home, R.id.linear91).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.under4).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.under1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linear129).getVisibility());
        home.findViewById(R.id.movie).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.under3).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear108).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linear111).getVisibility());
    }

    @Test
    public void sportTabShowsTheFeedsAndTheSportSlider() throws Exception {
        HomeActivity home = home();
        Stub.await(() -> title(home, R.id.linear91).getText().length() > 0);
        home.findViewById(R.id.sport).performClick();
        assertEquals("قنوات بي ان سبورت", title(home, R.id.linear91).getText().toString());
        RecyclerView bein = home.findViewById(R.id.recyclerview1);
        RecyclerView tod = home.findViewById(R.id.recyclerview11);
        Stub.await(() -> bein.getAdapter().getItemCount() == 3 && tod.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear129).getVisibility());
        assertEquals("قنوات TOD", ((TextView) home.findViewById(R.id.linear129).findViewById(R.id.textview39)).getText().toString());
        assertEquals("beIN Sports 1", ((TextView) row(home, R.id.recyclerview1, 0).findViewById(R.id.textview1)).getText().toString());
        ViewPager slider = home.findViewById(R.id.viewpager1);
        Stub.await(() -> slider.getAdapter().getCount() == 1);
        assertEquals("الهلال ضد النصر", ((TextView) slider.getChildAt(0).findViewById(R.id.vs)).getText().toString());
    }

    @Test
    public void sliderAdvancesAndWraps() throws Exception {
        HomeActivity home = home();
        ViewPager slider = home.findViewById(R.id.viewpager1);
        Stub.await(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2);
        // The timer ticks every 5 s: page 1, then back to page 0 at the end of the two slides.
        long end = System.currentTimeMillis() + 15_000;
        while (slider.getCurrentItem() != 1 && System.currentTimeMillis() < end) { Stub.idle(); Thread.sleep(50); }
        assertEquals(1, slider.getCurrentItem());
        while (slider.getCurrentItem() != 0 && System.currentTimeMillis() < end) { Stub.idle(); Thread.sleep(50); }
        assertEquals(0, slider.getCurrentItem());
    }

    @Test
    public void channelCardsOpenWaitTodOrWebPlayer() throws Exception {
        HomeActivity home = home();
        Stub.await(() -> title(home, R.id.linear91).getText().length() > 0);
        RecyclerView bein = home.findViewById(R.id.recyclerview1);
        RecyclerView.ViewHolder film = Stub.await(() -> bein.findViewHolderForAdapterPosition(0));
        assertEquals(View.INVISIBLE, film.itemView.findViewById(R.id.linear3).getVisibility());
        home.findViewById(R.id.sport).performClick();
        Stub.await(() -> bein.getAdapter().getItemCount() == 3);
        // A row view first bound to a film (second line hidden) and reused for a channel shows it again.
        bein.getAdapter().bindViewHolder(film, 0);
        assertEquals(View.VISIBLE, film.itemView.findViewById(R.id.linear3).getVisibility());

        row(home, R.id.recyclerview1, 0).findViewById(R.id.linear4).performClick();
        Intent wait = shadowOf(home).getNextStartedActivity();
        assertEquals(WaitActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals("https://media-host.example/hls/bein1/index.m3u8", wait.getStringExtra("uri"));
        assertEquals("BeinAgent/1.0", wait.getStringExtra("agent"));
        assertEquals("https://bein.example/", wait.getStringExtra("ref"));
        assertEquals("https://bein720.example/", wait.getStringExtra("ref2"));
        assertEquals("session=abc", wait.getStringExtra("coo1"));
        assertEquals("https://media-host.example/hls/bein1/720.m3u8", wait.getStringExtra("q2"));
        assertEquals("720p", wait.getStringExtra("nq2"));

        row(home, R.id.recyclerview1, 1).findViewById(R.id.linear4).performClick();
        Intent tod = shadowOf(home).getNextStartedActivity();
        assertEquals(TodActivity.class.getName(), tod.getComponent().getClassName());
        assertEquals("https://media-host.example/dash/tod2/manifest.mpd", tod.getStringExtra("url"));
        assertTrue(tod.getStringExtra("drm").startsWith("0123456789abcdef"));
        // Nothing of the earlier card rides along.
        assertNull(tod.getStringExtra("q2"));
        assertNull(tod.getStringExtra("agent"));

        row(home, R.id.recyclerview1, 2).findViewById(R.id.linear4).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebplayerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://media-host.example/web/bein-web.html", web.getStringExtra("url"));

        home.findViewById(R.id.home).performClick();
        Stub.await(() -> bein.getAdapter().getItemCount() == 2);
        row(home, R.id.recyclerview1, 0).findViewById(R.id.linear4).performClick();
        Intent watch = shadowOf(home).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("m101", watch.getStringExtra("link"));
    }

    @Test
    public void sliderCardsOpenWatchWebOrWaitAndTheTrailer() throws Exception {
        HomeActivity home = home();
        ViewPager slider = home.findViewById(R.id.viewpager1);
        Stub.await(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 2 && slider.getChildCount() == 2);
        slider.getChildAt(0).findViewById(R.id.linear2).performClick();
        Intent watch = shadowOf(home).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("m101", watch.getStringExtra("link"));
        assertEquals("http://media.example/posters/m101-md.png", watch.getStringExtra("poster"));

        slider.getChildAt(0).findViewById(R.id.trailer).performClick();
        Intent trailer = shadowOf(home).getNextStartedActivity();
        assertEquals(TrilerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("https://media-host.example/web/trailer-m101.html", trailer.getStringExtra("url"));

        slider.getChildAt(1).findViewById(R.id.linear2).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebplayerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://media-host.example/web/live.html", web.getStringExtra("url"));
    }

    @Test
    public void matchCardServersGoToWaitWithOriginPrecedence() throws Exception {
        HomeActivity home = home();
        Stub.await(() -> title(home, R.id.linear91).getText().length() > 0);
        home.findViewById(R.id.sport).performClick();
        ViewPager slider = home.findViewById(R.id.viewpager1);
        Stub.await(() -> slider.getAdapter().getCount() == 1 && slider.getChildCount() == 1);
        slider.getChildAt(0).findViewById(R.id.linear2).performClick();
        Intent wait = shadowOf(home).getNextStartedActivity();
        assertEquals(WaitActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals("https://media-host.example/hls/news/1080.m3u8", wait.getStringExtra("uri"));
        // "headers" beats "otherHeaders"; a blank url is skipped; a direct "origin" beats both.
        assertEquals("https://headers.example", wait.getStringExtra("org1"));
        assertEquals("https://media-host.example/hls/news/720.m3u8", wait.getStringExtra("q2"));
        assertEquals("https://direct.example", wait.getStringExtra("org2"));
        assertEquals("NewsAgent/2.0", wait.getStringExtra("agent"));
        assertEquals("الهلال ضد النصر", wait.getStringExtra("title"));
    }

    @Test
    public void adBlockNoticeCountsDownThenCloses() throws Exception {
        home();
        // The ad host resolves to 0.0.0.0, where nothing listens: the stand-in reports it.
        Dialog notice = Stub.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.getWindow().getDecorView().findViewWithTag("x") == null
                    && hasText(d.getWindow().getDecorView(), "يرجى إيقاف مانع الإعلانات لدعمنا") ? d : null;
        });
        View close = findText(notice.getWindow().getDecorView(), "✕");
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void joinDialogShowsOnceAndOpensTheChannel() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("sh", Context.MODE_PRIVATE).edit().clear().commit();
        HomeActivity home = home();
        Dialog join = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(join.isShowing());
        join.findViewById(R.id.join).performClick();
        Intent channel = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://t.me/example_channel", channel.getDataString());
        assertFalse(join.isShowing());
        home();
        assertTrue(join == org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void settingsSheetOpensListsTogglesDarkLogsOutAndCopiesTheCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SubscriptionData", Context.MODE_PRIVATE).edit()
                .putString("subscription_code", "CODE-42").putString("sub", "1").commit();
        app.getSharedPreferences("ssh", Context.MODE_PRIVATE).edit().putString("ttime", "2027-01-01").commit();
        HomeActivity home = home();

        Dialog sheet = sheet(home);
        assertEquals("2027-01-01", ((TextView) sheet.findViewById(R.id.textview1)).getText().toString());
        sheet.findViewById(R.id.b1).performClick();
        Intent saved = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("المحفوظات", saved.getStringExtra("title"));

        app.getSharedPreferences("later", Context.MODE_PRIVATE).edit()
                .putString("later", "[{\"nb\":\"m102\",\"ar_title\":\"مدينة الضباب\",\"year\":\"2021\",\"stars\":\"6.8\",\"imgObjUrl\":\"https://media-host.example/posters/m102.png\"}]")
                .putString("downloaded", "[{\"nb\":\"m102\",\"ar_title\":\"مدينة الضباب\",\"year\":\"2021\",\"stars\":\"6.8\",\"imgObjUrl\":\"https://media-host.example/posters/m102.png\",\"path\":\"/sdcard/m102.mp4\"},"
                        + "{\"nb\":\"m101\",\"ar_title\":\"رحلة الصحراء\",\"year\":\"2023\",\"stars\":\"7.9\",\"imgObjUrl\":\"https://media-host.example/posters/m101.png\",\"path\":\"/sdcard/m101.mp4\",\"sub\":\"/sdcard/m101.srt\",\"season\":\"1\",\"es\":\"2\"}]")
                .commit();
        GroupActivity savedList = Robolectric.buildActivity(GroupActivity.class, saved).setup().get();
        RecyclerView savedRows = savedList.findViewById(R.id.recyclerview1);
        assertEquals("مدينة الضباب", ((TextView) Stub.await(() -> savedRows.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.textview2)).getText().toString());

        sheet(home).findViewById(R.id.d_linear).performClick();
        Intent downloads = shadowOf(home).getNextStartedActivity();
        assertEquals("التنزيلات", downloads.getStringExtra("title"));
        GroupActivity downloadList = Robolectric.buildActivity(GroupActivity.class, downloads).setup().get();
        RecyclerView downloadRows = downloadList.findViewById(R.id.recyclerview1);
        Stub.await(() -> downloadRows.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.linear1).performClick();
        Intent player = shadowOf(downloadList).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/sdcard/m101.mp4", player.getStringExtra("url"));
        assertEquals("/sdcard/m101.srt", player.getStringExtra("subtitle"));
        assertEquals("/sdcard/m101.mp4", PlayerActivity.data.url);
        // The next row has no subtitle and no season: none of the first row's is kept, on the
        // launch or on a row view reused for it.
        RecyclerView.ViewHolder reused = downloadRows.findViewHolderForAdapterPosition(0);
        assertEquals("1", ((TextView) reused.itemView.findViewById(R.id.season)).getText().toString());
        assertEquals("2", ((TextView) reused.itemView.findViewById(R.id.es)).getText().toString());
        downloadRows.getAdapter().bindViewHolder(reused, 1);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.season).getVisibility());
        reused.itemView.findViewById(R.id.linear1).performClick();
        Intent plain = shadowOf(downloadList).getNextStartedActivity();
        assertEquals("/sdcard/m102.mp4", plain.getStringExtra("url"));
        assertNull(plain.getStringExtra("subtitle"));

        sheet(home).findViewById(R.id.textview0).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CODE-42", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ الكود", ShadowToast.getTextOfLatestToast());

        sheet(home).findViewById(R.id.bd).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("false", app.getSharedPreferences("sh", Context.MODE_PRIVATE).getString("dark", ""));

        sheet(home).findViewById(R.id.b2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getSharedPreferences("SubscriptionData", Context.MODE_PRIVATE).getString("subscription_code", null));
        assertNull(app.getSharedPreferences("SubscriptionData", Context.MODE_PRIVATE).getString("sub", null));
        assertFalse(app.getSharedPreferences("ssh", Context.MODE_PRIVATE).contains("ttime"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void encryptThenDecryptGivesTheTextBack() throws Exception {
        HomeActivity home = home();
        home.encryptText("قناة الأخبار 24", "my own password");
        java.lang.reflect.Field crypted = HomeActivity.class.getDeclaredField("cryptedOutput");
        crypted.setAccessible(true);
        String cipher = (String) crypted.get(home);
        assertFalse(cipher.contains("الأخبار"));
        home.decryptCode(cipher, "my own password");
        java.lang.reflect.Field decrypted = HomeActivity.class.getDeclaredField("decryptedOutput");
        decrypted.setAccessible(true);
        assertEquals("قناة الأخبار 24", decrypted.get(home));
        home.decryptCode(cipher, "another password");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("password incorrect !"));
    }

    private static Dialog sheet(HomeActivity home) {
        home.findViewById(R.id.imageview2).performClick();
        Stub.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static boolean hasText(View v, String text) {
        return findText(v, text) != null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
