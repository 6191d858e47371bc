package com.brirovio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalogue: group list, search, details and downloads, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Before
    public void setUp() throws Exception {
        Stub.server();
        StringsHolder.fill(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    private static View row(android.app.Activity a, int recycler, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(recycler);
        return Stub.await(() -> rv.getAdapter() == null || rv.findViewHolderForAdapterPosition(position) == null
                ? null : rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static int count(android.app.Activity a, int recycler) {
        RecyclerView rv = a.findViewById(recycler);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static WatchActivity watch(String link, String extraKey, String extraValue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchActivity.class)
                .putExtra("link", link).putExtra("title", "بيت العائلة").putExtra("poster", "https://media-host.example/posters/" + link + ".png")
                .putExtra("sdPoster", "https://media-host.example/posters/" + link + "-md.png").putExtra("year", "2022")
                .putExtra("stars", "8.1").putExtra("pos", "0");
        if (extraKey != null) intent.putExtra(extraKey, extraValue);
        return Robolectric.buildActivity(WatchActivity.class, intent).setup().get();
    }

    @Test
    public void sectionTitleOpensTheGroupListAndARowOpensDetails() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("sh", Context.MODE_PRIVATE)
                .edit().putString("join_clicked", "done").commit();
        HomeActivity home = HomeActivityTest.home();
        TextView title = home.findViewById(R.id.linear102).findViewById(R.id.textview30);
        Stub.await(() -> title.getText().toString().equals("مسلسلات رمضان"));
        title.performClick();
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("13", group.getStringExtra("id"));

        GroupActivity list = Robolectric.buildActivity(GroupActivity.class, group).setup().get();
        assertEquals("مسلسلات رمضان", ((TextView) list.findViewById(R.id.title)).getText().toString());
        View first = row(list, R.id.recyclerview1, 0);
        assertEquals(2, count(list, R.id.recyclerview1));
        assertEquals("بيت العائلة", ((TextView) first.findViewById(R.id.textview2)).getText().toString());
        first.findViewById(R.id.linear1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("s201", details.getStringExtra("link"));
    }

    @Test
    public void searchFiltersByTypeAndShowsHistoryForABlankQuery() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Stub.await(() -> count(search, R.id.recyclerview1) == 3);
        EditText query = search.findViewById(R.id.edittext1);
        query.setText("بيت");
        Stub.await(() -> count(search, R.id.recyclerview1) == 0);
        search.findViewById(R.id.series).performClick();
        Stub.await(() -> count(search, R.id.recyclerview1) == 1);
        View first = row(search, R.id.recyclerview1, 0);
        first.findViewById(R.id.linear1).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals("s201", details.getStringExtra("link"));
        assertEquals("s", details.getStringExtra("fromSearch"));

        // Opening the details records it; a blank query under series then shows that history.
        Robolectric.buildActivity(WatchActivity.class, details).setup();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        again.findViewById(R.id.series).performClick();
        Stub.await(() -> count(again, R.id.recyclerview1) == 1);
        assertEquals("بيت العائلة", ((TextView) row(again, R.id.recyclerview1, 0).findViewById(R.id.textview2)).getText().toString());

        // The answer to a query typed and cleared at once does not replace the history.
        com.brirovio.tv.stub.StubServer server = Stub.server();
        EditText field = again.findViewById(R.id.edittext1);
        field.setText("x");
        field.setText("");
        Stub.await(() -> server.requests.stream().anyMatch(r -> r.path.equals("/api/search")));
        for (int tick = 0; tick < 50; tick++) { Stub.idle(); Thread.sleep(20); }
        assertEquals(1, count(again, R.id.recyclerview1));
    }

    @Test
    public void detailsShowSeasonsEpisodesWatchLaterAndPlay() throws Exception {
        WatchActivity watch = watch("s201", null, null);
        Stub.await(() -> count(watch, R.id.recyclerview2) == 2 && count(watch, R.id.recyclerview1) == 3);
        assertEquals(View.VISIBLE, watch.findViewById(R.id.sessions).getVisibility());
        row(watch, R.id.recyclerview2, 1).findViewById(R.id.linear1).performClick();
        Stub.await(() -> count(watch, R.id.recyclerview1) == 3);
        View episode = row(watch, R.id.recyclerview1, 0);
        assertEquals("الحلقة 1", ((TextView) episode.findViewById(R.id.textview1)).getText().toString());
        episode.findViewById(R.id.linear4).performClick();
        Intent second = shadowOf(watch).getNextStartedActivity();
        assertEquals("s201-s2e1", second.getStringExtra("link"));
        assertEquals("1", second.getStringExtra("season"));

        TextView later = watch.findViewById(R.id.linear_watch_l).findViewById(R.id.textview2);
        TextView playLabel = watch.findViewById(R.id.linear_play).findViewById(R.id.textview4);
        watch.findViewById(R.id.linear_watch_l).performClick();
        assertEquals("حذف", later.getText().toString());
        assertEquals("تشغيل", playLabel.getText().toString());
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("later", Context.MODE_PRIVATE).getString("later", "");
        assertTrue(saved.contains("\"nb\":\"s201\""));
        watch.findViewById(R.id.linear_watch_l).performClick();
        assertEquals("المشاهدة لاحقا", later.getText().toString());
        assertEquals("[]", RuntimeEnvironment.getApplication().getSharedPreferences("later", Context.MODE_PRIVATE).getString("later", ""));

        watch.findViewById(R.id.linear_play).performClick();
        Intent play = shadowOf(watch).getNextStartedActivity();
        assertEquals(WaitActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("s201", play.getStringExtra("link"));
    }

    @Test
    public void downloadSavesVideoAndSubtitleOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        com.brirovio.tv.stub.StubServer server = Stub.server();
        WatchActivity watch = watch("m101", null, null);
        Stub.await(() -> server.requests.stream().filter(r -> r.path.startsWith("/api/")).count() == 4);
        View download = watch.findViewById(R.id.downloadLinear);
        // The click waits for the subtitle address and the video links.
        Stub.await(() -> {
            download.performClick();
            return download.getVisibility() == View.GONE;
        });
        String marker = "m101/download";
        Stub.await(() -> app.getSharedPreferences("sh", Context.MODE_PRIVATE).contains(marker));
        File dir = app.getExternalFilesDir(null);
        assertEquals(64 * 1024, new File(dir, "m101.mp4").length());
        Stub.await(() -> new File(dir, "m101.srt").exists());
        String downloaded = app.getSharedPreferences("later", Context.MODE_PRIVATE).getString("downloaded", "");
        assertTrue(downloaded.contains("m101.mp4"));
        assertEquals("تم التحميل", ((TextView) watch.findViewById(R.id.textview3)).getText().toString());

        int before = server.requests.size();
        download.setVisibility(View.VISIBLE);
        download.performClick();
        Stub.idle();
        assertEquals(View.VISIBLE, download.getVisibility());
        assertFalse(server.requests.subList(before, server.requests.size()).stream().anyMatch(r -> r.path.endsWith(".mp4")));

        // A link answer that is not JSON leaves the download waiting instead of closing the app.
        server.overrides.put("media-host.example/api/video/m102", "<html>down</html>");
        WatchActivity broken = watch("m102", null, null);
        Stub.await(() -> server.requests.stream().anyMatch(r -> r.path.equals("/api/video/m102")));
        View again = broken.findViewById(R.id.downloadLinear);
        Stub.await(() -> {
            again.performClick();
            return "انتضر قليلا ثم عاود".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        });
    }
}
