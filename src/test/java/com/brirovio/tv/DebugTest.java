package com.brirovio.tv;

import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void debug() throws Exception {
        com.brirovio.tv.stub.StubServer s = Stub.server();
        StringsHolder.fill("https://media-host.example/api/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 150; i++) { Stub.idle(); Thread.sleep(20); }
        for (com.brirovio.tv.stub.StubServer.Req r : s.requests) System.out.println("REQ " + r.host + r.path);
        System.out.println("T3 " + ((TextView) home.findViewById(R.id.textview3)).getText());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
