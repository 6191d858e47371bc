package com.brirovio.tv;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Plays the extra "url", or data.url when it is blank. Headers, qualities (q1..q15), subtitle,
 * mime type and DRM come from the extras; where an extra is missing, from data, but only while
 * data.url is the url played (data may be left from an earlier entry).
 */
public class PlayerActivity extends AppCompatActivity {
	
	public static M3U8Entry data;
	
	private ExoPlayer player;
	private StyledPlayerView playerView;
	private TextView title;
	private TextView quality;
	private ArrayList<String> qualityNames = new ArrayList<>();
	private ArrayList<Integer> qualityNumbers = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.player);
		playerView = findViewById(R.id.player_view);
		title = findViewById(R.id.title);
		quality = findViewById(R.id.quality);
		String url = getIntent().getStringExtra("url");
		if ((url == null || url.trim().equals("")) && data != null) {
			url = data.url;
		}
		if (getIntent().hasExtra("title")) {
			title.setText(getIntent().getStringExtra("title"));
		}
		else if (data != null && data.EXTINF != null && url != null && url.equals(data.url)) {
			title.setText(data.EXTINF.title);
		}
		for (int n = 1; n <= 15; n++) {
			String q = getIntent().getStringExtra("q" + n);
			if (q != null && !q.trim().equals("")) {
				String name = getIntent().getStringExtra("nq" + n);
				qualityNames.add(name == null || name.trim().equals("") ? "جودة " + n : name);
				qualityNumbers.add(n);
			}
		}
		quality.setVisibility(qualityNames.isEmpty() ? View.GONE : View.VISIBLE);
		quality.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				new AlertDialog.Builder(PlayerActivity.this)
				.setTitle("الجودة")
				.setItems(qualityNames.toArray(new String[0]), (dialog, which) -> {
					int n = qualityNumbers.get(which);
					quality.setText(qualityNames.get(which));
					_play(getIntent().getStringExtra("q" + n), String.valueOf(n));
				})
				.show();
			}
		});
		if (url != null && !url.trim().equals("")) {
			_play(url, "");
		}
	}
	
	/** The extra key + n when it is set, else the plain key, else null. */
	private String _extra(String _key, String _plainKey, String _n) {
		return _firstSet(_n.equals("") ? null : getIntent().getStringExtra(_key.concat(_n)), getIntent().getStringExtra(_plainKey));
	}
	
	private static String _firstSet(String _a, String _b) {
		return _a != null && !_a.trim().equals("") ? _a : (_b != null && !_b.trim().equals("") ? _b : null);
	}
	
	/** Plays _url with the headers, mime, subtitle and DRM of quality _n ("" for the plain extras). */
	public void _play(String _url, String _n) {
		boolean fromData = data != null && _url.equals(data.url);
		M3U8Settings settings = fromData && data.SETTINGS != null ? data.SETTINGS : new M3U8Settings();
		M3U8Entry.ExtVlcOpt vlc = fromData && data.EXTVLCOPT != null ? data.EXTVLCOPT : new M3U8Entry.ExtVlcOpt();
		M3U8Entry.KodiProp kodi = fromData && data.KODIPROP != null ? data.KODIPROP : new M3U8Entry.KodiProp();
		String agent = _firstSet(_extra("ag", "agent", _n), _firstSet(settings.userAgent, vlc.httpUserAgent));
		String referer = _firstSet(_extra("ref", "ref", _n), _firstSet(settings.referer, vlc.httpReferrer));
		String origin = _firstSet(_extra("org", "org", _n), settings.origin);
		String cookie = _firstSet(_extra("coo", "coo", _n), settings.cookie);
		String drm = _firstSet(_extra("drm", "drm", _n), kodi.licenseKey);
		String mime = _firstSet(getIntent().getStringExtra("mime"), kodi.manifestType);
		
		HashMap<String, String> headers = new HashMap<>();
		if (referer != null) headers.put("Referer", referer);
		if (origin != null) headers.put("Origin", origin);
		if (cookie != null) headers.put("Cookie", cookie);
		DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
		.setAllowCrossProtocolRedirects(true)
		.setDefaultRequestProperties(headers);
		if (agent != null) httpFactory.setUserAgent(agent);
		DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory));
		
		MediaItem.Builder item = new MediaItem.Builder().setUri(_url);
		if (mime != null) {
			String m = mime.trim().toLowerCase();
			if (m.contains("hls") || m.contains("m3u8")) item.setMimeType(MimeTypes.APPLICATION_M3U8);
			else if (m.contains("dash") || m.contains("mpd")) item.setMimeType(MimeTypes.APPLICATION_MPD);
		}
		String subtitle = getIntent().getStringExtra("subtitle");
		if (subtitle != null && !subtitle.trim().equals("")) {
			Uri subUri = subtitle.contains("://") ? Uri.parse(subtitle) : Uri.fromFile(new java.io.File(subtitle));
			item.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(subUri)
			.setMimeType(MimeTypes.APPLICATION_SUBRIP)
			.setLanguage("ar")
			.setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
			.build()));
		}
		if (drm != null) {
			if (drm.trim().startsWith("http")) {
				// A licence server url: Widevine, asked with the same headers as the stream.
				item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
				.setLicenseUri(drm.trim())
				.setLicenseRequestHeaders(headers)
				.build());
			}
			else {
				// "kid:key" hex pairs: ClearKey, answered here from the keys themselves.
				item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.CLEARKEY_UUID).build());
				final DrmSessionManager clearKey = new DefaultDrmSessionManager.Builder()
				.setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
				.build(new LocalMediaDrmCallback(_clearKeyJson(drm).getBytes()));
				sourceFactory.setDrmSessionManagerProvider(mediaItem -> clearKey);
			}
		}
		if (player != null) {
			player.release();
		}
		player = new ExoPlayer.Builder(this).setMediaSourceFactory(sourceFactory).build();
		playerView.setPlayer(player);
		player.setMediaItem(item.build());
		player.prepare();
		player.setPlayWhenReady(true);
	}
	
	/** The ClearKey licence for "kid:key" hex pairs (separated by commas or spaces). */
	public static String _clearKeyJson(String _pairs) {
		StringBuilder keys = new StringBuilder();
		for (String pair : _pairs.trim().split("[,;\\s]+")) {
			String[] kidKey = pair.split(":");
			if (kidKey.length != 2) continue;
			if (keys.length() > 0) keys.append(",");
			keys.append("{\"kty\":\"oct\",\"kid\":\"").append(_base64Url(kidKey[0])).append("\",\"k\":\"").append(_base64Url(kidKey[1])).append("\"}");
		}
		return "{\"keys\":[" + keys + "],\"type\":\"temporary\"}";
	}
	
	private static String _base64Url(String _hex) {
		String hex = _hex.trim();
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
