/*
 * Shows the details screen for one film or episode, identified by the "link" intent extra, and
 * lets the user play it, save it to a watch-later list, or download the video with its subtitle.
 * onCreate binds the views and builds two network listeners. initializeLogic then restores the
 * saved lists from SharedPreferences, records the title in a recently watched list, fires four GET
 * requests whose responses fill linkList, seasonList, seriesList and the subtitle path, and styles
 * the screen. The season and episode adapters read and write selectedSeason, while the download
 * path runs _downloadFile or _downloadSub into _downloaded, which saves the result. A network
 * callback closes the screen whenever the default network reports a VPN transport.
 */
package com.brirovio.tv;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * State lives in fields because the click handlers, network listeners, download callbacks and both
 * adapters read and change the same lists and flags.
 */
public class WatchActivity extends AppCompatActivity {
	
	/**
	 * Counts retries after the first attempt; with the counter starting at 0, a download gets at
	 * most 1 + 25 = 26 attempts before onError gives up.
	 */
	private static final int MAX_RETRY_COUNT = 25;
	/**
	 * Milliseconds between a failed attempt and the reposted startDownload runnable.
	 */
	private static final long RETRY_DELAY = 2000;
	/**
	 * Bound to the main looper, so delayed retries and the delayed notification cancel run on the
	 * UI thread, where they may touch views.
	 */
	private Handler retryHandler = new Handler(Looper.getMainLooper());
	/**
	 * Shared by every download started from this screen; only onError increments it, and the
	 * status texts read it.
	 */
	private int retryCount = 0;
	/**
	 * Kept as a field so the error callback inside it can repost the same runnable for the next
	 * attempt.
	 */
	private Runnable startDownload;
	
	/**
	 * Poster URLs filled in _ui; the standard-definition one is loaded first and is then replaced
	 * by the full one.
	 */
	private String imageUrl = "";
	private String lowImageUrl = "";
	private String sdImageUrl = "";
	/**
	 * Zero-based season index; the series response and _seasonSelect compare the server's "season"
	 * field with this value plus one, so 0 selects season "1".
	 */
	private double selectedSeason = 0;
	/**
	 * Loop position into seriesList, held as a double and cast to int on each access.
	 */
	private double seasonIndex = 0;
private HashMap<String, Object> seasonMap = new HashMap<>();

private String episodeId = "";
/**
 * Set to the package data directory on each download click; the video and the subtitle are both
 * written there.
 */
private String downloadedFileSaveFolder = "";
/**
 * Describes the current title with the same keys the episode maps carry. The watch-later, recently
 * watched and downloaded lists all store this one map, and lookups in them rely on HashMap content
 * equality.
 */
private HashMap<String, Object> latermap = new HashMap<>();
	private HashMap<String, Object> dmap = new HashMap<>();
	/**
	 * Subtitle URL from the translation response; traIsReady becomes true only after it has been
	 * read, and the download click does nothing until then.
	 */
	private String arTranslationPath = "";
	private boolean traIsReady = false;
	
	/**
	 * seasonList drives the season tabs, seriesList holds every episode of the show, and
	 * seasonSelected holds only the episodes of selectedSeason.
	 */
	private ArrayList<HashMap<String, Object>> seasonList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> seriesList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> seasonSelected = new ArrayList<>();
	/**
	 * Parsed from the "link" response; only the first entry's videoUrl is used for downloading.
	 */
	private ArrayList<HashMap<String, Object>> linkList = new ArrayList<>();
	/**
	 * laterwatch and dlist mirror the JSON arrays stored under "later" and "downloaded" in the
	 * "later" preferences.
	 */
	private ArrayList<HashMap<String, Object>> laterwatch = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> dlist = new ArrayList<>();
	/**
	 * Recently watched entries, stored under lastWatchS or lastWatchF depending on the fromSearch
	 * extra.
	 */
	private ArrayList<HashMap<String, Object>> lastWatch = new ArrayList<>();
	
	/**
	 * One Intent is reused for every navigation, so extras put by an earlier launch stay on it for
	 * later ones.
	 */
	private Intent intent = new Intent();
	/**
	 * Kept so that onDestroy can unregister the same callback that _watchVpn registered.
	 */
	private android.net.ConnectivityManager.NetworkCallback callback;
	/**
	 * Reused for each watch-later tap; every tap turns the icon a further 45 degrees.
	 */
	private ObjectAnimator rotationAnimator = new ObjectAnimator();
	
	private ScrollView vscroll1;
	private LinearLayout linear_down_poster;
	private LinearLayout linear_poster;
	private ProgressBar progressbar1;
	private LinearLayout linear_desp_cast;
	private LinearLayout linear2;
	private LinearLayout linear_play_download_watch;
	private ImageView imageview2;
	private TextView title;
	private LinearLayout linear3;
	private LinearLayout linear_imbd_view;
	private LinearLayout linear10;
	private LinearLayout linear_tiem_upload;
	private ImageView imageview10;
	private TextView textview19;
	private ImageView imageview9;
	private TextView textview16;
	private LinearLayout linear_watch_l;
	private LinearLayout linear_play;
	private LinearLayout linear_download;
	private ImageView imageview3;
	private TextView textview2;
	private TextView textview4;
	private ImageView imageview5;
	private FrameLayout frameDownload;
	private LinearLayout downloadLinear;
	private FrameLayout frameLoading;
	private ImageView imageview4;
	private TextView textview3;
	private ProgressBar progressbar2;
	private TextView lodingText;
	private TextView textview_time;
	private TextView textview_what_is;
	private TextView textview_data_uplode;
	private TextView textview_des;
	private LinearLayout sessions;
	private LinearLayout linear30;
	private LinearLayout linear18;
	private LinearLayout linear36;
	private RecyclerView recyclerview1;
	private RecyclerView recyclerview2;
	private LinearLayout actors;
	private LinearLayout linear38;
	private RecyclerView recyclerview3;
	private TextView textview22;
	
	/**
	 * The first RequestNetwork serves the link, season and series requests through
	 * _r_request_listener; translationRequest serves the subtitle request through
	 * _tr_request_listener.
	 */
	private RequestNetwork requestNetwork;
	/**
	 * "later" holds the watch-later and downloaded lists; "sh" holds the theme setting, the
	 * recently watched lists and the per-link download flags.
	 */
	private SharedPreferences later;
	private SharedPreferences settingsPrefs;
	private RequestNetwork translationRequest;
	private RequestNetwork.RequestListener _r_request_listener;
	private RequestNetwork.RequestListener _tr_request_listener;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.watch);
		// initialize must run before initializeLogic, because the request listeners it builds are
		// passed to the requests started there.
		initialize(_savedInstanceState);
		
		// Initialize the Google Mobile Ads SDK
		MobileAds.initialize(this);
		// Sets the list of devices for testing
		List<String> testDeviceIds = Arrays.asList(new String[]{});
		RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linear_down_poster = findViewById(R.id.linear_down_poster);
		linear_poster = findViewById(R.id.linear_poster);
		progressbar1 = findViewById(R.id.progressbar1);
		linear_desp_cast = findViewById(R.id.linear_desp_cast);
		linear2 = findViewById(R.id.linear2);
		linear_play_download_watch = findViewById(R.id.linear_play_download_watch);
		imageview2 = findViewById(R.id.imageview2);
		title = findViewById(R.id.title);
		linear3 = findViewById(R.id.linear3);
		linear_imbd_view = findViewById(R.id.linear_imbd_view);
		linear10 = findViewById(R.id.linear10);
		linear_tiem_upload = findViewById(R.id.linear_tiem_upload);
		imageview10 = findViewById(R.id.imageview10);
		textview19 = findViewById(R.id.textview19);
		imageview9 = findViewById(R.id.imageview9);
		textview16 = findViewById(R.id.textview16);
		linear_watch_l = findViewById(R.id.linear_watch_l);
		linear_play = findViewById(R.id.linear_play);
		linear_download = findViewById(R.id.linear_download);
		imageview3 = findViewById(R.id.imageview3);
		textview2 = findViewById(R.id.textview2);
		textview4 = findViewById(R.id.textview4);
		imageview5 = findViewById(R.id.imageview5);
		frameDownload = findViewById(R.id.frameDownload);
		downloadLinear = findViewById(R.id.downloadLinear);
		frameLoading = findViewById(R.id.frameLoading);
		imageview4 = findViewById(R.id.imageview4);
		textview3 = findViewById(R.id.textview3);
		progressbar2 = findViewById(R.id.progressbar2);
		lodingText = findViewById(R.id.lodingText);
		textview_time = findViewById(R.id.textview_time);
		textview_what_is = findViewById(R.id.textview_what_is);
		textview_data_uplode = findViewById(R.id.textview_data_uplode);
		textview_des = findViewById(R.id.textview_des);
		sessions = findViewById(R.id.sessions);
		linear30 = findViewById(R.id.linear30);
		linear18 = findViewById(R.id.linear18);
		linear36 = findViewById(R.id.linear36);
		recyclerview1 = findViewById(R.id.recyclerview1);
		recyclerview2 = findViewById(R.id.recyclerview2);
		actors = findViewById(R.id.actors);
		linear38 = findViewById(R.id.linear38);
		recyclerview3 = findViewById(R.id.recyclerview3);
		textview22 = findViewById(R.id.textview22);
		requestNetwork = new RequestNetwork(this);
		later = getSharedPreferences("later", Context.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("sh", Context.MODE_PRIVATE);
		translationRequest = new RequestNetwork(this);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Closes the screen with a fade instead of the default transition.
				finish();
				overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
			
			;
			}
		});
		
		linear_watch_l.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Turns the icon 45 degrees from wherever it stands, so the angle shows the state;
				// initializeLogic starts a saved title at 45.
				rotationAnimator.setTarget(imageview3);
				rotationAnimator.setPropertyName("rotation");
				rotationAnimator.setFloatValues(imageview3.getRotation(), imageview3.getRotation() + 45f);
				rotationAnimator.setDuration(500);
				rotationAnimator.start();
				// contains and remove compare maps by content, so a saved entry matches only when
				// all seven keys built in initializeLogic are equal. The list is then written back
				// synchronously with commit.
				if (laterwatch.contains(latermap)) {
					laterwatch.remove(latermap);
					textview2.setText("المشاهدة لاحقا");
				}
				else {
					laterwatch.add(latermap);
					textview2.setText("حذف");
				}
				later.edit().putString("later", new Gson().toJson(laterwatch)).commit();
			}
		});
		
		linear_play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Title and position are forwarded only for episodes, which are launched with a
				// pos extra; films pass only the link.
				if (getIntent().hasExtra("pos")) {
					intent.putExtra("title", getIntent().getStringExtra("title"));
				}
				if (getIntent().hasExtra("pos")) {
					// Hands the current season's episode list to DataHolder before WaitActivity
					// starts.
					_saveEpis(seasonSelected);
					intent.putExtra("pos", getIntent().getStringExtra("pos"));
				}
				intent.putExtra("link", getIntent().getStringExtra("link"));
				intent.setClass(getApplicationContext(), WaitActivity.class
						);
				startActivity(intent);
			}
		});
		
		linear_download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});
		
		downloadLinear.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true; // إيقاف أي حدث إضافي
			}
		});
		// Starts the video and subtitle downloads. Nothing happens until the translation response
		// has set traIsReady, or when the link already carries its done flag.
		downloadLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// 1️⃣ التحقق من إذن الإشعارات (Android 13+)
				if (Build.VERSION.SDK_INT >= 33) {
					// The permission request is asynchronous; the code carries on and starts the
					// download without waiting for the user's answer.
					if (ContextCompat.checkSelfPermission(WatchActivity.this, Manifest.permission.POST_NOTIFICATIONS) !=
					android.content.pm.PackageManager.PERMISSION_GRANTED) {
						
						// طلب الإذن إذا لم يتم منحه
						ActivityCompat.requestPermissions(
								WatchActivity.this,
								new String[]{Manifest.permission.POST_NOTIFICATIONS},
								100
						);
					}
				}
				
				
				
				// 2️⃣ حفظ المسار العام
				downloadedFileSaveFolder = FileUtil.getPackageDataDir(getApplicationContext());
				
				// 3️⃣ بدء التحميل
				try {
					if (traIsReady) {
						// For link "abc" this looks up "abc/download", the key that _downloaded
						// writes with the value "done".
						if (!settingsPrefs.contains(getIntent().getStringExtra("link").concat("/download"))) {
							if (linkList.get((int)(0)).containsKey("videoUrl")) {
								// The button is hidden before the download starts; the start
								// listener hides it again, and completion or final failure shows
								// it.
								downloadLinear.setVisibility(View.GONE);
								// The file is named after the link, for example "abc.mp4";
								// _downloadFile lowercases the name before use.
								_downloadFile(
										linkList.get((int)(0)).get("videoUrl").toString(),
										downloadedFileSaveFolder,
										getIntent().getStringExtra("link").concat(".mp4")
								);
							}
							// Matches a URL ending in .srt with an optional query: "x/a.srt" and
							// "x/a.srt?t=1" pass, "x/a.srt.txt" does not. The video and the
							// subtitle then download in parallel.
							if (arTranslationPath.matches(".*\\.srt(\\?.*)?$")) {
								_downloadSub(
										arTranslationPath,
										downloadedFileSaveFolder,
										getIntent().getStringExtra("link").concat(".srt")
								);
							}
						}
					}
				} catch (Exception e) {
					// Any exception in the checks above, such as a missing link extra, shows this
					// message instead of ending the activity.
					SketchwareUtil.showMessage(
							getApplicationContext(),
							"انتضر قليلا ثم عاود"
					);
				}
			}
		});
		
		// An empty listener still makes the loading overlay clickable, so taps on it are consumed
		// instead of reaching the views beneath.
		frameLoading.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Routes the three responses from requestNetwork by their tag; they may arrive in any
		// order.
		_r_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				if (_tag.equals("season")) {
					try {
						// A body that fails to parse hides the season tabs; an empty array changes
						// no visibility.
						seasonList = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						if (seasonList.size() > 0) {
							recyclerview2.setAdapter(new Recyclerview2Adapter(seasonList));
							sessions.setVisibility(View.VISIBLE);
						}
					} catch (Exception e) {
						sessions.setVisibility(View.GONE);
					}
				}
				else {
					// Only the season response leaves the spinner running; the first series or
					// link response hides it.
					progressbar1.setVisibility(View.GONE);
					if (_tag.equals("series")) {
						try {
							// Keeps the episodes whose "season" string equals selectedSeason + 1
							// written as a whole number, so selectedSeason 1.0 matches "2".
							// Matches are appended to seasonSelected without clearing it first.
							seriesList = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							if (seriesList.size() > 0) {
								seasonIndex = 0;
								// The loop counter and seasonIndex advance together; seasonIndex
								// is the one used as the list index.
								for(int _repeat48 = 0; _repeat48 < (int)(seriesList.size()); _repeat48++) {
									// A map without a "season" key throws here, and the catch then
									// hides the section.
									if (seriesList.get((int)seasonIndex).get("season").toString().equals(String.valueOf((long)(selectedSeason + 1)))) {
										seasonMap = seriesList.get((int)seasonIndex);
										seasonSelected.add(seasonMap);
									}
									seasonIndex++;
								}
								// The episode row is shown even when no episode matched, since the
								// only check is that seriesList is non-empty.
								recyclerview1.setAdapter(new Recyclerview1Adapter(seasonSelected));
								sessions.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							sessions.setVisibility(View.GONE);
						}
					}
					else {
						if (_tag.equals("link")) {
							// A body that does not parse leaves linkList as it was. The download
							// click relies on its own catch when linkList is still empty.
							try {
								linkList = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							} catch (Exception e) {
							}
						}
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_tr_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Expects a JSON object with an arTranslationFilePath string. If the key is
				// missing, get returns null and the call throws, so traIsReady stays false and
				// downloads stay blocked.
				try {
					// --- تحليل الرد من السيرفر ---
					JsonObject rootObj = JsonParser.parseString(_response).getAsJsonObject();
					
					// --- الحصول على رابط ملف الترجمة ---
					arTranslationPath = rootObj.get("arTranslationFilePath").getAsString();
					
					// --- تأكيد جاهزية الترجمة ---
					traIsReady = true;
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "خطا بجلب الترجمة");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Order matters: the saved lists are loaded and latermap is built before the watch-later label
	 * is set. The requests start before _ui, and their responses arrive later on callbacks.
	 */
	private void initializeLogic() {
		// In light mode, _ui later adds the light-status-bar flag to these flags.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Pairs with the "sharedImage" transition that Recyclerview1Adapter starts when it opens
		// another episode.
		getWindow().setSharedElementEnterTransition(new ChangeBounds());
		_watchVpn();
		// Enables the downloader's database, where the library keeps records of unfinished
		// downloads.
		PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
		PRDownloader.initialize(getApplicationContext(), config);
		// Seeding an empty JSON array makes sure the read below always finds a stored array.
		if (!later.contains("later")) {
			later.edit().putString("later", "[]").commit();
		}
		laterwatch = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(later.getString("later", ""), 
			new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		if (!later.contains("downloaded")) {
			later.edit().putString("downloaded", "[]").commit();
		}
		dlist = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(later.getString("downloaded", ""), 
		new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// The same "<link>/download" flag that _downloaded writes; when it is set, the download
		// button starts in its done state.
		if(settingsPrefs.contains(getIntent().getStringExtra("link").concat("/download"))) {
			imageview4.setImageResource(R.drawable.icon_check_circle_outline_round);
			imageview4.setPadding((int)(5),(int)(5),(int)(5),(int)(5));
			imageview4.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			textview3.setText("تم التحميل");
		}
		// Built fresh from the intent extras with the keys the episode maps use, so HashMap
		// equality can find this title in the saved lists.
		latermap = new HashMap<>();
		latermap.put("ar_title", getIntent().getStringExtra("title"));
		latermap.put("imgObjUrl", getIntent().getStringExtra("poster"));
		latermap.put("imgMediumThumbObjUrl", getIntent().getStringExtra("sdPoster"));
		latermap.put("imgThumbObjUrl", getIntent().getStringExtra("sdPoster"));
		latermap.put("nb", getIntent().getStringExtra("link"));
		latermap.put("year", getIntent().getStringExtra("year"));
		latermap.put("stars", getIntent().getStringExtra("stars"));
		// fromSearch "s" records the title in lastWatchS, any other value records it in
		// lastWatchF, and a missing extra records nothing. Removing and re-adding moves an
		// existing entry to the end, so each list runs from oldest to most recent.
		if (getIntent().hasExtra("fromSearch")) {
			if(getIntent().getStringExtra("fromSearch").equals("s")) {
				if(settingsPrefs.contains("lastWatchS")) {
					lastWatch = new Gson().fromJson(settingsPrefs.getString("lastWatchS", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				}
				if(lastWatch.contains(latermap)) {
					lastWatch.remove(latermap);
					lastWatch.add(latermap);
				}else {
					lastWatch.add(latermap);
				}
				settingsPrefs.edit().putString("lastWatchS", new Gson().toJson(lastWatch)).commit();
			}else {
				if(settingsPrefs.contains("lastWatchF")) {
					lastWatch = new Gson().fromJson(settingsPrefs.getString("lastWatchF", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				}
				if(lastWatch.contains(latermap)) {
					lastWatch.remove(latermap);
					lastWatch.add(latermap);
				}else {
					lastWatch.add(latermap);
				}
				settingsPrefs.edit().putString("lastWatchF", new Gson().toJson(lastWatch)).commit();
			}
		}
		// Restores the watch-later state: a saved title starts with the icon at 45 degrees, as
		// after one toggle.
		if (laterwatch.contains(latermap)) {
			imageview3.setRotation((float)(45));
			textview2.setText("حذف");
		}
		else {
			textview2.setText("المشاهدة لاحقا");
		}
		// The season extra is the zero-based index sent by the episode adapter, for example "1"
		// for the second season; without it selectedSeason stays 0.
		if (getIntent().hasExtra("season")) {
			selectedSeason = Double.parseDouble(getIntent().getStringExtra("season"));
		}
		// Each URL is a StringsHolder prefix followed by the link; the tag decides which branch of
		// _r_request_listener handles the response.
		requestNetwork.startRequestNetwork("GET", StringsHolder.getVideoUrl().concat(getIntent().getStringExtra("link")), "link", _r_request_listener);
		requestNetwork.startRequestNetwork("GET", StringsHolder.getSeasonNumber().concat(getIntent().getStringExtra("link")), "season", _r_request_listener);
		requestNetwork.startRequestNetwork("GET", StringsHolder.getVideoSeason().concat(getIntent().getStringExtra("link")), "series", _r_request_listener);
		translationRequest.startRequestNetwork("GET", StringsHolder.getTranslationUrl().concat(getIntent().getStringExtra("link")), "sub", _tr_request_listener);
		_ui();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// A blank images URL sends the user to SplashActivity and closes this screen; the check
		// runs on every start, including returns from other screens.
		if (StringsHolder.getImagesUrl().trim().equals("")) {
			intent.setClass(getApplicationContext(), SplashActivity.class
					);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * Rebuilds the episode row for season index _ss and refreshes the tabs so the underline moves,
	 * while keeping the tab row at its scroll position.
	 */
	public void _seasonSelect(final double _ss) {
		try {
			// Cleared first, so switching seasons replaces the shown episodes instead of appending
			// to them.
			seasonSelected.clear();
			if (seriesList.size() > 0) {
				seasonIndex = 0;
				for(int _repeat17 = 0; _repeat17 < (int)(seriesList.size()); _repeat17++) {
					if (seriesList.get((int)seasonIndex).get("season").toString().equals(String.valueOf((long)(_ss + 1)))) {
						seasonMap = seriesList.get((int)seasonIndex);
						seasonSelected.add(seasonMap);
					}
					seasonIndex++;
				}
				recyclerview1.setAdapter(new Recyclerview1Adapter(seasonSelected));
				sessions.setVisibility(View.VISIBLE);
			}
			// The first visible position is read before the adapter is replaced, because a new
			// adapter resets the scroll; scrollToPosition then restores it.
			LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview2.getLayoutManager();
			int currentFirstPosition = layoutManager.findFirstVisibleItemPosition();

			// Must be set before the new Recyclerview2Adapter binds, because onBindViewHolder
			// compares each position with it.
			selectedSeason = _ss;
			recyclerview2.setAdapter(new Recyclerview2Adapter(seasonList));
			recyclerview2.getLayoutManager().scrollToPosition(currentFirstPosition);
		} catch (Exception e) {
			// A null layout manager or a map without "season" ends here and hides the whole
			// section.
			sessions.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Sets the view's size in dp, converted to pixels for the screen density: at density 2.0, a
	 * height of 180 dp and a width of 130 dp become 360 px by 260 px.
	 */
	public void _Screen_Resolution(final View _img, final double _height, final double _width) {
		_img.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)_height, _img.getContext().getResources().getDisplayMetrics());
		_img.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)_width, _img.getContext().getResources().getDisplayMetrics());
		_img.requestLayout();
	}
	
	
	/**
	 * Downloads the video with up to MAX_RETRY_COUNT retries, shows progress both on the screen
	 * and in one notification, and passes the saved path to _downloaded on success.
	 */
	public void _downloadFile(final String _fileURL, final String _downloadedFileSaveFolder, final String _fileName) {
		try {
			// 1️⃣ إنشاء قناة الإشعارات لـ Android 8+
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Creating a channel that already exists is allowed, so this can run on every
				// download.
				NotificationChannel channel = new NotificationChannel(
						"download_channel",
						"Download Notifications",
						NotificationManager.IMPORTANCE_LOW // ← إشعار بدون صوت
				);
				channel.setDescription("Notifications for download progress");
				channel.setSound(null, null);           // ← إلغاء الصوت
				channel.enableVibration(false);         // ← إلغاء الاهتزاز
				channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
				
				NotificationManager manager = getSystemService(NotificationManager.class);
				if (manager != null) {
					manager.createNotificationChannel(channel);
				}
			}
			
			// 2️⃣ تحويل الاسم إلى أحرف صغيرة
			String downloadFileName = _fileName.toLowerCase();
			
			// 3️⃣ المسار الكامل
			String fullFilePath = _downloadedFileSaveFolder + "/" + downloadFileName;
			
			// 4️⃣ معرف الإشعار لهذا التحميل
			final int notificationId = (int) System.currentTimeMillis();
			
			// notificationId is fixed for this call, so the start, progress, retry and result
			// notifications all replace one entry. Each run of the runnable issues a fresh request
			// with the same URL, folder and name.
			startDownload = new Runnable() {
				public void run() {
					// The lowercased name is used both here and in fullFilePath, so _downloaded
					// records the path actually written.
					PRDownloader.download(_fileURL, _downloadedFileSaveFolder, downloadFileName)
					.build()
					
					// عند البدء أو الاستئناف
					.setOnStartOrResumeListener(() -> {
						// Runs on each start or resume, including after a retry; once three errors
						// have occurred, the title reads attempt 3/25.
						frameLoading.setVisibility(View.VISIBLE);
						downloadLinear.setVisibility(View.GONE);
						
						// عرض رسالة المحاولة إن وجدت
						String statusText = retryCount > 0 ?
						"استئناف التحميل (محاولة " + retryCount + "/" + MAX_RETRY_COUNT + ")" :
						"تحميل جاري";
						
						NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "download_channel")
						.setSmallIcon(R.drawable.small)
						.setContentTitle(statusText)
						.setContentText("جاري تنزيل الملف...")
						.setProgress(100, 0, true)
						.setOngoing(true)
						.setSound(null)
						.setDefaults(0);
						
						NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, builder.build());
					})
					
					// عند التقدم
					.setOnProgressListener(progress -> {
						// The percent is computed in long arithmetic before the cast: 512 of 2048
						// bytes gives 51200 / 2048 = 25.
						int percent = (int) ((progress.currentBytes * 100) / progress.totalBytes);
						progressbar2.setProgress(percent);
						lodingText.setText(percent + "%");
						
						// إظهار رقم المحاولة في الإشعار أيضاً
						String titleText = getIntent().getStringExtra("title");
						// The title extra becomes the notification title, with the retry count
						// appended once an error has occurred.
						String statusText = retryCount > 0 ? titleText + " (محاولة " + retryCount + ")" : titleText;
						
						NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "download_channel")
						.setSmallIcon(R.drawable.appicon)
						.setContentTitle(statusText)
						.setContentText("تم تحميل..." + percent + "٪")
						.setProgress(100, percent, false)
						.setOngoing(true)
						.setSound(null)
						.setDefaults(0);
						
						NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, builder.build());
					})
					
					// عند الانتهاء
					.start(new OnDownloadListener() {
						@Override
						public void onDownloadComplete() {
							// Restores the button and fills the bar before recording the file; the
							// done icon appears only when _downloaded runs.
							frameLoading.setVisibility(View.GONE);
							downloadLinear.setVisibility(View.VISIBLE);
							progressbar2.setProgress(100);
							lodingText.setText("100%");
							
							_downloaded(fullFilePath);
							
							NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "download_channel")
							.setSmallIcon(R.drawable.appicon)
							.setContentTitle("تم التحميل بنجاح")
							.setContentText("تم تنزيل الملف بنجاح")
							.setOngoing(false)
							.setAutoCancel(true)
							.setSound(null)
							.setDefaults(0);
							
							NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
							manager.notify(notificationId, builder.build());
							
							// The success notification is removed 3000 ms later through the
							// main-thread handler.
							retryHandler.postDelayed(() -> manager.cancel(notificationId), 3000);
						}
						
						// Each error either posts the same runnable again after RETRY_DELAY, or,
						// once retryCount has reached MAX_RETRY_COUNT, resets the screen and posts
						// a dismissible failure notification.
						@Override
						public void onError(com.downloader.Error error) {
							// ⚠️ اطبع الخطأ لمساعدتك في التشخيص
							Log.e("Download", "خطأ في التحميل: " + error.toString() + " - المحاولة " + (retryCount + 1));
							
							// 🔄 إذا لم نصل للحد الأقصى، أعد المحاولة
							if (retryCount < MAX_RETRY_COUNT) {
								// 🔁 زيادة عدد المحاولات
								retryCount++;
								
								// 📝 عرض رسالة المحاولة الجديدة
								lodingText.setText("إعادة المحاولة " + retryCount + "...");
								
								NotificationCompat.Builder retryBuilder = new NotificationCompat.Builder(getApplicationContext(), "download_channel")
								.setSmallIcon(R.drawable.appicon)
								.setContentTitle("إعادة المحاولة " + retryCount + "/" + MAX_RETRY_COUNT)
								.setContentText("فشل الاتصال، جاري إعادة المحاولة...")
								.setProgress(100, 0, true)
								.setOngoing(true)
								.setSound(null)
								.setDefaults(0);
								
								NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, retryBuilder.build());
								
								// 🕐 انتظر 2 ثانية قبل المحاولة مرة أخرى
								retryHandler.postDelayed(startDownload, RETRY_DELAY);
								
							} else {
								// ❌ فشل بعد 25 محاولة
								frameLoading.setVisibility(View.GONE);
								// On final failure the download button is shown again and the bar
								// resets to 0.
								downloadLinear.setVisibility(View.VISIBLE);
								progressbar2.setProgress(0);
								lodingText.setText("0%");
								
								String errorMsg = "فشل التحميل نهائياً بعد " + MAX_RETRY_COUNT + " محاولات: " + error.toString();
								SketchwareUtil.showMessage(getApplicationContext(), errorMsg);
								
								NotificationCompat.Builder errorBuilder = new NotificationCompat.Builder(getApplicationContext(), "download_channel")
								.setSmallIcon(R.drawable.appicon)
								.setContentTitle("فشل التحميل")
								.setContentText("فشل في التحميل بعد " + MAX_RETRY_COUNT + " محاولات")
								.setOngoing(false)
								.setAutoCancel(true)
								.setSound(null)
								.setDefaults(0);
								
								NotificationManagerCompat.from(getApplicationContext()).notify(notificationId, errorBuilder.build());
							}
						}
					});
				}
			};
			
			// ابدأ التحميل لأول مرة
			startDownload.run();
		}
		
		catch (Exception e) {
			// Catches errors thrown while setting up the download; failures during the download
			// arrive in onError instead.
			SketchwareUtil.showMessage(getApplicationContext(), "خطأ بالتحميل");
		
		}
	}
	
	
	/**
	 * Registers a default-network callback. Whenever the reported capabilities include a VPN
	 * transport, it opens CannaryActivity with the vpn extra "i" and closes this screen.
	 */
	public void _watchVpn() {
		android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		callback = new android.net.ConnectivityManager.NetworkCallback() {
			@Override
			public void onCapabilitiesChanged(android.net.Network network, android.net.NetworkCapabilities networkCapabilities) {
				if (networkCapabilities != null) {
					boolean vpnUsed = networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN);
					if (vpnUsed) {
						intent.putExtra("vpn", "i");
						intent.setClass(getApplicationContext(), CannaryActivity.class
						);
						startActivity(intent);
						finish();
					}
				}
			}
		};
		// The callback stays registered until onDestroy unregisters it.
		cm.registerDefaultNetworkCallback(callback);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((android.net.ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(callback);
	}
	
	
	/**
	 * Records a finished download. An .srt path only goes into latermap under "sub". Any other
	 * path goes in under "path", latermap is appended to the stored downloaded list, and the
	 * link's done flag is set. Because dlist holds this same map object, a subtitle that finishes
	 * before the video is saved with it, while one that finishes later changes only the in-memory
	 * map.
	 */
	public void _downloaded(final String _path) {
		if (_path.matches(".*\\.srt(\\?.*)?$")) {
			latermap.put("sub", _path);
			
		}
		else {
			latermap.put("path", _path);
			dlist.add(latermap);
			later.edit().putString("downloaded", new Gson().toJson(dlist)).commit();
			// This is the flag that initializeLogic and the download click check to treat the link
			// as downloaded.
			settingsPrefs.edit().putString(getIntent().getStringExtra("link").concat("/download"), "done").commit();
			imageview4.setImageResource(R.drawable.icon_check_circle_outline_round);
			imageview4.setPadding((int)(5),(int)(5),(int)(5),(int)(5));
			imageview4.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			textview3.setText("تم التحميل");
		}
	}
	
	
	/**
	 * Called only from the play click, with the current season's episodes.
	 */
	public void _saveEpis(final ArrayList<HashMap<String, Object>> _list) {
		DataHolder.setData(_list);
		
	}
	
	
	/**
	 * Downloads the subtitle once, without retries, on its own "sub" channel with the fixed
	 * notification id 1. It shares the loading overlay and progress bar with the video download.
	 */
	public void _downloadSub(final String _fileURL, final String _downloadedFileSaveFolder, final String _fileName) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel(
						"sub",
						"Download Subtitle",
						NotificationManager.IMPORTANCE_LOW
				);
				channel.setDescription("Notifications for download progress");
				channel.setSound(null, null);
				channel.enableVibration(false);
				channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
				
				NotificationManager manager = getSystemService(NotificationManager.class);
				if (manager != null) {
					manager.createNotificationChannel(channel);
				}
			}
			
			// 2️⃣ تحويل الاسم إلى أحرف صغيرة
			String downloadFileName = _fileName.toLowerCase();
			PRDownloader.download(_fileURL, _downloadedFileSaveFolder, downloadFileName)
			.build()
			
			.setOnStartOrResumeListener(new OnStartOrResumeListener() {
				@Override
				public void onStartOrResume() {
					// Shows the shared overlay and resets the bar, which overwrites the video's
					// progress display when both downloads run together.
					frameLoading.setVisibility(View.VISIBLE);
					downloadLinear.setVisibility(View.GONE);
					progressbar2.setProgress(0);
					lodingText.setText("0%");
					
					NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "sub")
					.setSmallIcon(R.drawable.appicon)
					.setContentTitle("تحميل جاري")
					.setContentText("جاري تنزيل الملف...")
					.setProgress(100, 0, false)
					.setOngoing(true)
					.setSound(null)
					.setDefaults(0);
					
					NotificationManagerCompat.from(getApplicationContext()).notify(1, builder.build());
				}
			})
			
			.setOnProgressListener(new OnProgressListener() {
				// Starts at -1 so the first callback always posts; later callbacks post only when
				// the whole percent has changed.
				int lastProgress = -1;
				@Override
				public void onProgress(Progress progress) {
					int percent = (int) ((progress.currentBytes * 100) / progress.totalBytes);
					if (Math.abs(percent - lastProgress) >= 1) {
						lastProgress = percent;
						NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "sub")
						.setSmallIcon(R.drawable.appicon)
						.setContentTitle("تحميل جاري")
						.setContentText("تم تحميل..." + percent + "٪")
						.setProgress(100, percent, false)
						.setOngoing(true)
						.setSound(null)
						.setDefaults(0);
						
						NotificationManagerCompat.from(getApplicationContext()).notify(1, builder.build());
					}
				}
			})
			
			.start(new OnDownloadListener() {
				@Override
				public void onDownloadComplete() {
					// Resets the shared bar to 0 and leaves the overlay as it is.
					progressbar2.setProgress(0);
					lodingText.setText("0%");
					_downloaded(_downloadedFileSaveFolder + "/" + downloadFileName);
					// Notification 1 is removed on success here and on error below.
					NotificationManagerCompat.from(getApplicationContext()).cancel(1);
				}
				
				@Override
				public void onError(com.downloader.Error error) {
					progressbar2.setProgress(0);
					lodingText.setText("0%");
					SketchwareUtil.showMessage(getApplicationContext(), "فشل التحميل : " + error.toString());
					NotificationManagerCompat.from(getApplicationContext()).cancel(1);
				}
			});
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "خطأ بالتحميل");
		}
	}
	
	
	/**
	 * Styles the screen: loads the poster in two stages, sets up both horizontal lists, applies
	 * the bundled font, fills the texts from the extras, and colours everything for the light or
	 * dark theme.
	 */
	public void _ui() {
		if (getIntent().hasExtra("poster")) {
			sdImageUrl = getIntent().getStringExtra("sdPoster");
			imageUrl = getIntent().getStringExtra("poster");
			// The standard poster loads first and becomes the background; only when it is ready is
			// the full poster requested, and it then replaces the first one.
			Glide.with(this).asBitmap().load(sdImageUrl).centerCrop().into(new CustomTarget<Bitmap>() 
				{
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
						linear_poster.setBackground(bitmapDrawable);
						Glide.with(linear_poster.getContext()).asBitmap().load(imageUrl).centerCrop().into(new CustomTarget<Bitmap>() 
							{
								@Override
								public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
									BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
									linear_poster.setBackground(bitmapDrawable);
								}
								@Override
								public void onLoadCleared(Drawable placeholder) {}
							}
						);
					}
					@Override
					public void onLoadCleared(Drawable placeholder) {}
				}
			);
		}
		
		// Layout direction 1 is View.LAYOUT_DIRECTION_RTL, combined here with a reversed
		// horizontal layout.
		recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
		recyclerview2.setLayoutDirection(1);
		recyclerview2.setHasFixedSize(true);
		recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
		recyclerview1.setLayoutDirection(1);
		recyclerview1.setHasFixedSize(true);
		vscroll1.setVerticalScrollBarEnabled(false);
		// The overlay, cast and seasons sections start hidden; the season and series responses
		// reveal the seasons section.
		frameLoading.setVisibility(View.GONE);
		actors.setVisibility(View.GONE);
		sessions.setVisibility(View.GONE);
		// Every text uses fonts/any.ttf from assets, with only the title in bold.
		title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), Typeface.BOLD);
		textview19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview_time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview_what_is.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview_data_uplode.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview_des.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		textview22.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		if (getIntent().hasExtra("title")) {
			title.setText(getIntent().getStringExtra("title"));
		}
		if (getIntent().hasExtra("year")) {
			textview_data_uplode.setText(getIntent().getStringExtra("year"));
		}
		if (getIntent().hasExtra("stars")) {
			textview19.setText(getIntent().getStringExtra("stars"));
		}
		if (Build.VERSION.SDK_INT >= 21) {
			progressbar1.getIndeterminateDrawable() .setColorFilter(Color.parseColor("#FF8F00"), PorterDuff.Mode.SRC_IN);
		}
		// Both colours are equal, so the play button gets a solid amber fill with 100 px corner
		// radii.
		GradientDrawable _GD = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0xFFFF8F00, (int)0xFFFF8F00});
		_GD.setCornerRadii(new float[]{(int)100, (int)100, (int)100, (int)100, (int)100, (int)100, (int)100, (int)100});
		linear_play.setBackground(_GD);
		// Only the exact string "false" selects the light theme; a missing or different value
		// keeps the dark one.
		if (settingsPrefs.getString("dark", ("")).equals("false")) {
			if (Build.VERSION.SDK_INT > 19) {
				Window w = getWindow();
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(Color.parseColor("#FFFFFF"));
			}
			// Adds the light-status-bar flag to the flags already set, so the immersive flags from
			// initializeLogic are kept.
			getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
			// The two gradients run between the page colour and transparent in opposite
			// directions, above and below the poster area.
			GradientDrawable _GD_BACK_UI = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0x00000000, (int)0xFFFFFFFF});
			_GD_BACK_UI.setCornerRadii(new float[]{(int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0});
			linear2.setBackground(_GD_BACK_UI);
			GradientDrawable _GD_BACK_DOWN = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0xFFFFFFFF, (int)0x00000000});
			_GD_BACK_DOWN.setCornerRadii(new float[]{(int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0});
			linear3.setBackground(_GD_BACK_DOWN);
			vscroll1.setBackgroundColor(0xFFFFFFFF);
			imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview5.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview9.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview10.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview4.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			title.setTextColor(0xFF000000);
			textview_des.setTextColor(0xFF000000);
			textview_data_uplode.setTextColor(0xFF000000);
			textview_what_is.setTextColor(0xFF000000);
			textview_time.setTextColor(0xFF000000);
			lodingText.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
			textview4.setTextColor(0xFF000000);
			textview2.setTextColor(0xFF000000);
			textview16.setTextColor(0xFF000000);
			textview19.setTextColor(0xFF000000);
			textview22.setTextColor(0xFF000000);
		}
		else {
			if (Build.VERSION.SDK_INT > 19) {
				Window w = getWindow();
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(Color.parseColor("#000000"));
			}
			GradientDrawable _GD_BACK_UI = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0x00000000, (int)0xFF000000});
			_GD_BACK_UI.setCornerRadii(new float[]{(int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0});
			linear2.setBackground(_GD_BACK_UI);
			GradientDrawable _GD_BACK_DOWN = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0xFF000000, (int)0x00000000});
			_GD_BACK_DOWN.setCornerRadii(new float[]{(int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0});
			linear3.setBackground(_GD_BACK_DOWN);
		}
	}
	
	public void _cagf() {
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * The range is inclusive: min 3 and max 5 give nextInt(3) + 3, so 3, 4 or 5.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects only the positions whose checked value is true, as doubles.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx)) {
				_result.add((double)_arr.keyAt(_iIdx));
			}
		}
		return _result;
	}
	
	/**
	 * Converts a dp value to pixels for the current display density.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Episode cards for seasonSelected; tapping one reopens this activity for that episode and
	 * closes the current one.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout l = _view.findViewById(R.id.linear4);
			final ImageView poster = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout down = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView t = _view.findViewById(R.id.textview2);
			
			// Replaces the MATCH_PARENT params set at creation with WRAP_CONTENT on every bind.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			_Screen_Resolution(chan, 180, 130);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), Typeface.BOLD);
			textview1.setTextSize(14.0f);
			// Labels are numbered by position, not by any field of the map, so position 0 reads
			// episode 1.
			textview1.setText("الحلقة ".concat(String.valueOf((long)(_position + 1))));
			GradientDrawable _GD_BACK_DOWN = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0xFF000000, (int)0x00000000});
			_GD_BACK_DOWN.setCornerRadii(new float[]{(int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0});
			down.setBackground(_GD_BACK_DOWN);
			l.setPadding(0, 0, 0, 0);
			// The card for the link shown now is highlighted with an amber gradient and a 2 px
			// inset.
			if (getIntent().getStringExtra("link").equals(_data.get((int)_position).get("nb").toString())) {
				GradientDrawable _GD_BACK_DOWN2 = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {(int)0xFFFFA000, (int)0x00000000});
				_GD_BACK_DOWN2.setCornerRadii(new float[]{(int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0, (int)0});
				down.setBackground(_GD_BACK_DOWN2);
				l.setPadding(2, 2, 2, 2);
			}
			// The secondary text is hidden, and the medium thumbnail loaded, only for maps that
			// carry ar_title.
			if (_data.get((int)_position).containsKey("ar_title")) {
				t.setVisibility(View.GONE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(poster);
				}
			}
			l.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Every key read below must be present, or the click throws.
					if (_data.get((int)_position).containsKey("nb")) {
						intent.putExtra("pos", String.valueOf((long)(_position)));
						intent.putExtra("link", _data.get((int)_position).get("nb").toString());
						intent.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						intent.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						intent.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						intent.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						intent.putExtra("year", _data.get((int)_position).get("year").toString());
						intent.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Sends the current season index, so the new screen opens on the same
						// season.
						intent.putExtra("season", String.valueOf((long)(selectedSeason)));
						intent.setClass(getApplicationContext(), WatchActivity.class
						);
						// Animates the card into the new screen's shared element named
						// "sharedImage".
						ActivityOptionsCompat options =ActivityOptionsCompat.makeSceneTransitionAnimation(WatchActivity.this, chan, "sharedImage");
						startActivity(intent, options.toBundle());
						finish();
					}
				}
			});
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	
	/**
	 * Season tabs labelled season 1, 2 and so on by position; the tab whose position equals
	 * selectedSeason is underlined and bold.
	 */
	public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview2Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.seasons, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout namec = _view.findViewById(R.id.linear1);
			final TextView textview = _view.findViewById(R.id.textview1);
			final LinearLayout under = _view.findViewById(R.id.under);
			
			textview.setTextColor(0xFFFFFFFF);
			// White text is the default; only the light theme switches it to black.
			if (settingsPrefs.getString("dark", ("")).equals("false")) {
				textview.setTextColor(0xFF000000);
			}
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			textview.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			textview.setText("الموسم ".concat(String.valueOf((long)(_position + 1))));
			under.setVisibility(View.INVISIBLE);
			// The int position is compared with the double selectedSeason, so position 1 matches
			// 1.0.
			if (_position == selectedSeason) {
				under.setVisibility(View.VISIBLE);
				textview.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
			}
			namec.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_seasonSelect(_position);
				}
			});
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
