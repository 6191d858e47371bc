/*
 * Checks the M3U tools end to end around one shared PLAYLIST constant. The parser must read
 * per-entry attributes and directive lines. The converter must drop entries with no URL, write
 * JSON, and report back on the main looper, or report only a failure. The adapter must show,
 * filter and open the player. The generator must write a variant playlist. Each test rebuilds its
 * own data from PLAYLIST, so no test depends on another's state.
 */
package com.brirovio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The M3U tools. */
@RunWith(RobolectricTestRunner.class)
public class M3UTest {
    /**
     * Mixes CRLF and LF line endings on purpose. It holds three EXTINF entries: the first has
     * KODIPROP and EXTVLCOPT lines before its URL, the second is followed straight by another
     * EXTINF and so has no URL, and the third has attributes and a URL but no KODIPROP lines.
     */
    static final String PLAYLIST = "#EXTM3U\r\n"
            + "#EXTINF:-1 tvg-logo=\"https://media-host.example/logos/news.png\" group-title=\"News\",News 24\r\n"
            + "#KODIPROP:inputstream.adaptive.license_type=com.widevine.alpha\n"
            + "#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
            + "#KODIPROP:inputstream.adaptive.license_key=https://media-host.example/licence\n"
            + "#KODIPROP:inputstream.adaptive.manifestType=dash\n"
            + "#EXTVLCOPT:http-referrer=https://ref.example/\n"
            + "#EXTVLCOPT:http-user-agent=VlcAgent/1.0\n"
            + "https://media-host.example/dash/news/manifest.mpd\n"
            + "#EXTINF:-1,No Url Channel\n"
            + "#EXTINF:10 tvg-id=\"film.1\" group-title=\"Nature Docs\",Film Channel\n"
            + "https://media-host.example/hls/film/index.m3u8\n";

    @Test
    public void parserReadsAttributesKodiPropsAndOptions() {
        // Parsing keeps all three entries, including the one without a URL; dropping those is left
        // to the converter and to filterEmptyEntries.
        List<M3U8Entry> entries = M3U8ToJsonConverter.parseM3U8(PLAYLIST);
        assertEquals(3, entries.size());
        M3U8Entry news = entries.get(0);
        assertEquals("News 24", news.EXTINF.title);
        // A delta of 0 makes this an exact match for the parsed -1 duration.
        assertEquals(-1f, news.EXTINF.duration, 0f);
        assertEquals("https://media-host.example/logos/news.png", news.EXTINF.tvgLogo);
        assertEquals("News", news.EXTINF.groupTitle);
        // A widevine licence type is not replaced by a later one.
        assertEquals("com.widevine.alpha", news.KODIPROP.licenseType);
        assertEquals("https://media-host.example/licence", news.KODIPROP.licenseKey);
        assertEquals("dash", news.KODIPROP.manifestType);
        // Both option lines reach the entry.
        assertEquals("VlcAgent/1.0", news.EXTVLCOPT.httpUserAgent);
        assertEquals("https://ref.example/", news.EXTVLCOPT.httpReferrer);
        // An EXTINF with no URL line gives a null url rather than an empty one.
        assertNull(entries.get(1).url);
        // KODIPROP stays null when no KODIPROP line comes before the entry's URL.
        assertNull(entries.get(2).KODIPROP);
        assertEquals("Nature Docs", entries.get(2).EXTINF.groupTitle);
        assertEquals("film.1", entries.get(2).EXTINF.tvgId);
    }

    @Test
    public void convertDeliversTheFilteredListOnTheUiThreadOrFails() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File m3u = new File(dir, "list.m3u8");
        // The playlist file goes in the Robolectric application's cache dir, next to the JSON
        // output path used below.
        Files.write(m3u.toPath(), PLAYLIST.getBytes(StandardCharsets.UTF_8));
        AtomicReference<List<M3U8Entry>> got = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        M3U8Utils.RequestDelegate delegate = new M3U8Utils.RequestDelegate() {
            @Override
            public void onSucces(List<M3U8Entry> list) {
                // Besides storing the list, the success callback also checks that it runs on the
                // main looper.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                got.set(list);
            }

            @Override
            public void onFailed(String str) {
                failed.set(str);
            }
        };
        M3U8Utils.convert(m3u.getPath(), new File(dir, "list.json").getPath(), delegate);
        // The conversion finishes asynchronously, so the test waits until the success callback has
        // set got.
        List<M3U8Entry> list = Stub.await(got::get);
        // Two, not three: the URL-less entry is dropped before delivery.
        assertEquals(2, list.size());
        assertEquals("Film Channel", list.get(1).EXTINF.title);
        String json = new String(Files.readAllBytes(new File(dir, "list.json").toPath()), StandardCharsets.UTF_8);
        // The JSON is checked by substring, so these checks depend on the exact "key": "value"
        // spacing of the writer.
        assertTrue(json.contains("\"groupTitle\": \"News\"") && json.contains("\"tvgId\": \"film.1\""));

        // A failed conversion does not go on to hand over a JSON file left by an earlier run.
        got.set(null);
        M3U8Utils.convert(new File(dir, "missing.m3u8").getPath(), new File(dir, "list.json").getPath(), delegate);
        assertTrue(Stub.await(failed::get).contains("missing"));
        // The marker posted to Utilities.globalQueue, then the wait on it and the main-looper
        // idle, give anything the failed call queued a chance to run before got is checked.
        AtomicReference<Boolean> drained = new AtomicReference<>();
        Utilities.globalQueue.postRunnable(() -> drained.set(true));
        Stub.await(drained::get);
        Stub.idle();
        assertNull(got.get());
    }

    @Test
    public void adapterShowsFiltersAndOpensThePlayer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The filtered entries are copied into an ArrayList before they go to the adapter.
        List<M3U8Entry> entries = new ArrayList<>(M3U8Utils.filterEmptyEntries(M3U8ToJsonConverter.parseM3U8(PLAYLIST)));
        M3U8Adapter adapter = new M3U8Adapter(entries);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out, so view holders exist for the lookups below.
        Stub.idle();
        assertEquals(2, adapter.getItemCount());
        assertEquals("News", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.groupTitleTextView)).getText().toString());

        // The padded lower-case query still has to match Film Channel, so the filter must trim and
        // ignore case.
        adapter.getFilter().filter("  film ");
        // Filter results arrive asynchronously, so the test waits for the count to settle at 1 and
        // then idles for the new layout.
        Stub.await(() -> adapter.getItemCount() == 1);
        Stub.idle();
        assertEquals("Film Channel", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleTextView)).getText().toString());
        // A click on the row's card starts PlayerActivity and leaves the clicked entry in the
        // static PlayerActivity.data.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media-host.example/hls/film/index.m3u8", PlayerActivity.data.url);
    }

    @Test
    public void generatorWritesTheVariantPlaylist() throws Exception {
        // The three lists are parallel: index i gives the URL, bandwidth and resolution of variant
        // i. The call returns the path of the written file.
        String path = M3U8Generator.generateM3U8(RuntimeEnvironment.getApplication(),
                Arrays.asList("https://media-host.example/hls/a/360.m3u8", "https://media-host.example/hls/a/720.m3u8"),
                Arrays.asList(800000, 2800000), Arrays.asList("640x360", "1280x720"));
        // The output uses LF endings only, with one EXT-X-STREAM-INF line per variant followed by
        // its URL, in list order.
        assertEquals("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nhttps://media-host.example/hls/a/360.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2800000,RESOLUTION=1280x720\nhttps://media-host.example/hls/a/720.m3u8\n",
                new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }
}
