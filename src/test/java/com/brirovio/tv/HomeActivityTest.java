package com.brirovio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Stub.server();
    }

    private HomeActivity home() {
        // Splash fills StringsHolder from the api_base_url setting and opens Home (J1).
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    @Test
    public void launchOpensHomeWithGroupsAndSlider() throws Exception {
        HomeActivity home = home();
        // The slider's cards hold ids of their own (textview3 too), so look inside the section.
        TextView first = home.findViewById(R.id.linear91).findViewById(R.id.textview3);
        Stub.await(() -> first.getText().toString().equals("أحدث الأفلام"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear91).getVisibility());
        assertEquals("مسلسلات رمضان", ((TextView) home.findViewById(R.id.textview30)).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.linear123).getVisibility());
        ViewPager slider = home.findViewById(R.id.viewpager1);
        Stub.await(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 3);
    }

    @Test
    public void bodyThatIsNotJsonShowsTheParseMessage() throws Exception {
        Stub.server().overrides.put("media-host.example/api/groups", "<html>down</html>");
        home();
        Stub.await(() -> "خطأ في تحليل JSON".equals(ShadowToast.getTextOfLatestToast()));
    }
}
