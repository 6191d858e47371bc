/*
 * Drives PlayerActivity, its subclass TodActivity, WaitActivity and MainActivity under
 * Robolectric, and checks the HTTP requests the player makes against a StubServer that records
 * them. Streams are named by intent extras and by the static PlayerActivity.data. The tests check
 * which of these sources supplies each header, and that data is used only when its url matches.
 * setUp clears that static before each test, and tearDown releases the current player. A test that
 * opens a second player must call tearDown first, because play replaces the controller.
 */
package com.brirovio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.brirovio.tv.stub.StubServer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The player and the screens that hand it a stream: Main and Wait. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static final String HLS = "https://media-host.example/hls/";
    private StubServer server;
    /**
     * Controller of the player most recently opened through play, kept so tearDown can take it
     * through its lifecycle.
     */
    private ActivityController<? extends PlayerActivity> player;

    @Before
    public void setUp() throws Exception {
        server = Stub.server();
        // The shared strings are filled from the app's api_base_url resource before any screen
        // starts.
        StringsHolder.fill(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // Clears the static entry so one left by an earlier test cannot supply headers.
        PlayerActivity.data = null;
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy follow the lifecycle order, which releases the player before the
        // next one is built.
        if (player != null) player.pause().stop().destroy();
        player = null;
    }

    private PlayerActivity play(Class<? extends PlayerActivity> cls, Intent intent) {
        // setClass overrides whatever component the intent carried, so an intent captured from
        // WaitActivity or MainActivity can be replayed in the class the test picks.
        player = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        return player.get();
    }

    private StubServer.Req request(String path) throws InterruptedException {
        // The wait is limited to 10 000 ms, with Stub::idle passed in. A null result fails the
        // test with every recorded request listed.
        StubServer.Req r = server.await(path, 10_000, Stub::idle);
        assertTrue("no request for " + path + " in " + server.requests, r != null);
        return r;
    }

    /**
     * The settings supply cookie c=1 and a fixed origin, alongside the given agent and referer.
     * The empty EXTVLCOPT adds no options of its own.
     */
    private static M3U8Entry entry(String url, String agent, String referer) {
        M3U8Entry e = new M3U8Entry();
        e.url = url;
        e.SETTINGS = new M3U8Settings("c=1", referer, "https://origin.example", agent);
        e.EXTVLCOPT = new M3U8Entry.ExtVlcOpt();
        return e;
    }

    @Test
    public void playsWithHeadersQualitiesSubtitleAndDataOnlyForItsUrl() throws Exception {
        // data's url equals the intent's url, so data is allowed to supply headers here.
        PlayerActivity.data = entry(HLS + "a/index.m3u8", "DataAgent/1.0", "https://data-ref.example/");
        PlayerActivity p = play(PlayerActivity.class, new Intent().putExtra("url", HLS + "a/index.m3u8")
                .putExtra("ref", "https://extra-ref.example/").putExtra("subtitle", "https://media-host.example/files/a.srt")
                .putExtra("q1", HLS + "a/1080.m3u8").putExtra("nq1", "1080p")
                .putExtra("q2", HLS + "a/720.m3u8").putExtra("nq2", "720p").putExtra("ag2", "Agent720/1.0"));
        StubServer.Req main = request("/hls/a/index.m3u8");
        // The agent comes from data, while the Referer below comes from the ref extra rather than
        // from data's referer.
        assertEquals("DataAgent/1.0", main.header("User-Agent"));
        assertEquals("https://extra-ref.example/", main.header("Referer"));
        assertEquals("https://origin.example", main.header("Origin"));
        assertEquals("c=1", main.header("Cookie"));
        // The subtitle extra becomes the media item's first subtitle configuration, and an .srt
        // URI gets the SubRip MIME type.
        MediaItem.SubtitleConfiguration subtitle = player(p).getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals("https://media-host.example/files/a.srt", subtitle.uri.toString());
        assertEquals("application/x-subrip", subtitle.mimeType);

        View quality = p.findViewById(R.id.quality);
        // The button is shown because quality extras were given.
        assertEquals(View.VISIBLE, quality.getVisibility());
        quality.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Extras qN and nqN land at list position N-1, so item 1 is the second quality.
        assertEquals("720p", dialog.getListView().getAdapter().getItem(1));
        // Choosing it makes the player request the q2 URL.
        shadowOf(dialog).clickOnItem(1);
        StubServer.Req q2 = request("/hls/a/720.m3u8");
        // The quality's own agent; data is not for this url, so its referer and cookie stay out.
        assertEquals("Agent720/1.0", q2.header("User-Agent"));
        assertEquals("https://extra-ref.example/", q2.header("Referer"));
        assertNull(q2.header("Cookie"));
    }

    @Test
    public void dataLeftFromAnEarlierEntryIsNotUsed() throws Exception {
        // data names a different url from the one being played, as if left over from an earlier
        // entry.
        PlayerActivity.data = entry(HLS + "old/index.m3u8", "OldAgent/1.0", "https://old.example/");
        PlayerActivity p = play(PlayerActivity.class, new Intent().putExtra("url", HLS + "b/index.m3u8"));
        StubServer.Req r = request("/hls/b/index.m3u8");
        // With data ignored and no ref extra, neither the stale agent nor any Referer is sent.
        assertNotEquals("OldAgent/1.0", r.header("User-Agent"));
        assertNull(r.header("Referer"));
        // With no qN extras, the quality button is hidden.
        assertEquals(View.GONE, p.findViewById(R.id.quality).getVisibility());
    }

    @Test
    public void drmKeysGiveClearKeyAndALicenceUrlGivesWidevine() throws Exception {
        PlayerActivity tod = play(TodActivity.class, new Intent().putExtra("url", HLS + "tod/index.m3u8").putExtra("title", "TOD")
                .putExtra("drm", "0123456789abcdef0123456789abcdef:fedcba9876543210fedcba9876543210"));
        request("/hls/tod/index.m3u8");
        MediaItem.DrmConfiguration clearKey = drm(tod);
        assertEquals(C.CLEARKEY_UUID, clearKey.scheme);
        // The first player is released before a second one is built into the same field.
        tearDown();
        // A DRM value that is a URL selects Widevine with that URL as licence URI. No request is
        // awaited, since only the media item's configuration is checked.
        PlayerActivity wv = play(PlayerActivity.class, new Intent().putExtra("url", HLS + "wv/index.m3u8")
                .putExtra("drm", "https://media-host.example/licence"));
        MediaItem.DrmConfiguration widevine = drm(wv);
        assertEquals(C.WIDEVINE_UUID, widevine.scheme);
        assertEquals("https://media-host.example/licence", widevine.licenseUri.toString());
    }

    private static com.google.android.exoplayer2.Player player(PlayerActivity p) {
        return ((StyledPlayerView) p.findViewById(R.id.player_view)).getPlayer();
    }

    private static MediaItem.DrmConfiguration drm(PlayerActivity p) {
        return player(p).getCurrentMediaItem().localConfiguration.drmConfiguration;
    }

    @Test
    public void waitWithALinkGivesThePlayerQualitiesAndSubtitle() throws Exception {
        // Given a link, the wait screen fetches the video answer from the stub and builds a player
        // intent. The best quality becomes url, the others go into numbered qN/nqN extras, and a
        // subtitle is added.
        WaitActivity wait = Robolectric.buildActivity(WaitActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitActivity.class)
                .putExtra("link", "m101").putExtra("title", "رحلة الصحراء")).setup().get();
        Intent next = Stub.await(() -> shadowOf(wait).getNextStartedActivity());
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://media-host.example/files/m101/1080p.mp4", next.getStringExtra("url"));
        assertEquals("720p", next.getStringExtra("nq2"));
        assertEquals("https://media-host.example/files/m101/240p.mp4", next.getStringExtra("q5"));
        // The toast that would report a failed quality fetch must not be the latest one.
        assertNotEquals("خطا بجلب احد الجودات", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("https://media-host.example/files/m101.srt", next.getStringExtra("subtitle"));
        // The wait screen also sets PlayerActivity.data with the same url, so the player will
        // accept it.
        assertEquals(next.getStringExtra("url"), PlayerActivity.data.url);
        play(PlayerActivity.class, next);
        request("/files/m101/1080p.mp4");

        // A link answer that is not JSON closes the wait screen and opens nothing.
        server.overrides.put("media-host.example/api/video/m102", "<html>down</html>");
        WaitActivity broken = Robolectric.buildActivity(WaitActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitActivity.class)
                .putExtra("link", "m102")).setup().get();
        Stub.await(broken::isFinishing);
        assertNull(shadowOf(broken).getNextStartedActivity());
    }

    @Test
    public void waitWithAUriPassesHeadersAndQualities() throws Exception {
        WaitActivity wait = Robolectric.buildActivity(WaitActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitActivity.class)
                .putExtra("uri", HLS + "c/index.m3u8").putExtra("agent", "UriAgent/1.0").putExtra("ref", "https://uri-ref.example/")
                .putExtra("q1", HLS + "c/index.m3u8").putExtra("nq1", "HD").putExtra("q2", HLS + "c/sd.m3u8").putExtra("ref2", "https://sd.example/")).setup().get();
        // For a uri the wait screen starts the player during setup, so no wait is needed before
        // reading the intent.
        Intent next = shadowOf(wait).getNextStartedActivity();
        assertEquals(HLS + "c/index.m3u8", next.getStringExtra("url"));
        // Per-quality extras such as ref2 pass through unchanged.
        assertEquals("https://sd.example/", next.getStringExtra("ref2"));
        PlayerActivity p = play(PlayerActivity.class, next);
        StubServer.Req r = request("/hls/c/index.m3u8");
        assertEquals("UriAgent/1.0", r.header("User-Agent"));
        assertEquals("https://uri-ref.example/", r.header("Referer"));
        p.findViewById(R.id.quality).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Switching to quality 2 sends that quality's own referer.
        assertEquals("https://sd.example/", request("/hls/c/sd.m3u8").header("Referer"));
    }

    private static WaitActivity startWait(String uri) {
        return Robolectric.buildActivity(WaitActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitActivity.class)
                .putExtra("uri", uri)).setup().get();
    }

    /**
     * Starts a wait screen for the uri and waits until it has started something.
     */
    private Intent waitFor(String uri) throws InterruptedException {
        WaitActivity wait = startWait(uri);
        return Stub.await(() -> shadowOf(wait).getNextStartedActivity());
    }

    @Test
    public void specialHostsAreResolvedAndANetworkErrorIsTold() throws Exception {
        // This host is replaced by another when the request is made, and the player gets a local
        // file whose name ends in temp.m3u8.
        Intent gen = waitFor("http://express.genral.xyz:8080/live/erth1");
        assertEquals("express.365akhbar.reisen", request("/live/erth1").host);
        assertTrue(gen.getStringExtra("url").startsWith("file:") && gen.getStringExtra("url").endsWith("temp.m3u8"));
        play(PlayerActivity.class, gen);
        // Playing that file makes a request for the script path checked here.
        request("/sales_1001_s1.js");
        tearDown();

        assertEquals(HLS + "alkass/index.m3u8", waitFor("https://shoof.alkass.net/live/ks1").getStringExtra("url"));
        assertEquals(HLS + "youtube/index.m3u8", waitFor("https://www.youtube.com/watch?v=abc").getStringExtra("url"));
        // When the page answer holds no stream, the screen finishes without starting anything.
        server.overrides.put("www.youtube.com/watch", "<html>no stream</html>");
        WaitActivity noStream = startWait("https://www.youtube.com/watch?v=none");
        Stub.await(noStream::isFinishing);
        assertNull(shadowOf(noStream).getNextStartedActivity());
        // This host resolves in two steps: the first answer opens another wait screen carrying the
        // resolved uri.
        Intent yacin = waitFor("http://ver3.yacinelive.com/api/channel/77");
        assertEquals(WaitActivity.class.getName(), yacin.getComponent().getClassName());
        assertEquals(HLS + "yacin77/index.m3u8", yacin.getStringExtra("uri"));

        // The .invalid top-level domain is reserved and never resolves, so the lookup fails. The
        // screen shows the toast text this test expects and finishes.
        WaitActivity offline = startWait("https://unknown.youtube.com.invalid/watch");
        Stub.await(() -> "فشل التشغيل بسبب الانترنت".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void mainScreenTypedLinkPlaysWithItsAgentAndReferer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.editText)).setText(HLS + "typed/index.m3u8");
        ((EditText) main.findViewById(R.id.edittext1)).setText("TypedAgent/1.0");
        ((EditText) main.findViewById(R.id.edittext2)).setText("https://typed-ref.example/");
        // Pressing the button starts the player with the typed URL, using edittext1 as agent and
        // edittext2 as referer.
        main.findViewById(R.id.button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        play(PlayerActivity.class, next);
        StubServer.Req r = request("/hls/typed/index.m3u8");
        assertEquals("TypedAgent/1.0", r.header("User-Agent"));
        assertEquals("https://typed-ref.example/", r.header("Referer"));
    }
}
