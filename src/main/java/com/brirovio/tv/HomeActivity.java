package com.brirovio.tv;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;



/**
 * Home screen activity. Each feed has its own RequestNetwork, listener and list of row maps, so
 * feeds load and fill independently.
 *
 * This is the main screen, with four tabs. Home, series and movie all draw up to nine
 * server-defined groups from one stored response. Sport draws eleven fixed channel sections, each
 * filled by its own request listener. The screen also hosts a settings bottom sheet and an
 * interstitial ad with an ad-block notice.
 *
 * Home screen with the image slider and eleven horizontal rows. It sends the user to
 * SplashActivity when the image list URL is empty, and to CannaryActivity when a traffic-sniffing
 * app or a VPN is found.
 */
public class HomeActivity extends AppCompatActivity {
	
	/**
	 * Created with the activity, this Timer starts its background thread at once. Tasks scheduled
	 * on it run off the UI thread, so they must post any view changes back to the main thread.
	 *
	 * Timer threads are not the UI thread, so the slider task has to post its work through
	 * runOnUiThread. onDestroy cancels it, with the VPN callback that _watchVpn registers.
	 */
	private Timer _timer = new Timer();
	private ConnectivityManager.NetworkCallback vpnCallback;
	
	private String _ad_unit_id;
	/**
	 * num and position both hold the selected pager page, and each tab switch resets them to 0.
	 *
	 * num is the index of the next slider page. It is kept as a double and wraps to 0 once it
	 * reaches the list size.
	 */
	private double num = 0;
	private double tm = 0;
	private double position = 0;
	private String decryptedOutput;
	private String cryptedOutput;
	private double nnn = 0;
	/**
	 * This is the group count from the last parsed response. It is set before the groups are read,
	 * so after a failed parse it can exceed groupsTitles.size().
	 */
	private double groupsLegth = 0;
	private HashMap<String, Object> groupsMap = new HashMap<>();
	/**
	 * This holds the raw body of the last response to the all listener, which the home, series and
	 * movie tabs parse again.
	 */
	private String ceeImagesResponse = "";
	/**
	 * Only the sport tab sets this true, and the channel listeners redraw their sections only
	 * while it is set.
	 */
	private boolean sports = false;
	private HashMap<String, Object> m = new HashMap<>();
	/**
	 * Home, series and movie set this true and sport sets it false. It gates redraws from the all
	 * and ceeimages listeners.
	 */
	private boolean isHome = false;
	private TimerTask timer;
	private TimerTask tumer;
	
	private ArrayList<HashMap<String, Object>> images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> beinm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> arlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> adlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> kslm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ssclm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> osnlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> flmlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> msllm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> chlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> erthlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> todlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> flm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ceeImages = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> groupsContent = new ArrayList<>();
	/**
	 * The titles are kept in response order, and index i is the section that group i fills.
	 */
	private ArrayList<String> groupsTitles = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> q = new ArrayList<>();
	private HashMap<String, Object> params = new HashMap<>();
	
	private LinearLayout home;
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private ViewPager viewpager1;
	private LinearLayout linear60;
	private RecyclerView recyclerview4;
	private LinearLayout linear2;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear3;
	private LinearLayout linear107;
	private LinearLayout linear113;
	private RecyclerView recyclerview5;
	private LinearLayout linear82;
	private LinearLayout linear108;
	private LinearLayout linear114;
	private RecyclerView recyclerview6;
	private LinearLayout linear91;
	private LinearLayout linear109;
	private LinearLayout linear115;
	private RecyclerView recyclerview7;
	private LinearLayout linear64;
	private LinearLayout sl2;
	private LinearLayout linear110;
	private LinearLayout linear116;
	private RecyclerView recyclerview8;
	private LinearLayout linear134;
	private FrameLayout linear135;
	private LinearLayout linear111;
	private LinearLayout linear117;
	private RecyclerView recyclerview1;
	private LinearLayout linear131;
	private LinearLayout linear102;
	private LinearLayout linear104;
	private LinearLayout linear103;
	private LinearLayout linear105;
	private LinearLayout linear118;
	private LinearLayout linear106;
	private LinearLayout linear119;
	private LinearLayout linear120;
	private LinearLayout linear112;
	private LinearLayout linear121;
	private RecyclerView recyclerview9;
	private LinearLayout linear122;
	private LinearLayout linear123;
	private LinearLayout linear124;
	private LinearLayout linear125;
	private RecyclerView recyclerview2;
	private LinearLayout linear126;
	private LinearLayout linear129;
	private RecyclerView recyclerview10;
	private LinearLayout linear127;
	private LinearLayout linear128;
	private LinearLayout linear130;
	private RecyclerView recyclerview11;
	private RecyclerView recyclerview3;
	private ImageView imageview2;
	private TextView textview3;
	private ImageView imageview4;
	private TextView textview30;
	private ImageView imageview5;
	private TextView textview31;
	private TextView textview32;
	private TextView textview33;
	private TextView textview34;
	private TextView textview35;
	private TextView textview36;
	private TextView textview37;
	private TextView textview38;
	private TextView textview39;
	private LinearLayout under1;
	private LinearLayout under4;
	private LinearLayout under2;
	private LinearLayout under3;
	private LinearLayout movie;
	private LinearLayout series;
	private LinearLayout sport;
	private TextView t_home;
	private TextView t_movie;
	private TextView t_sreies;
	private TextView t_sport;
	
	private RequestNetwork ceeimages;
	private RequestNetwork beinn;
	private RequestNetwork arr;
	private RequestNetwork kss;
	private RequestNetwork all;
	private RequestNetwork osnn;
	private RequestNetwork flmm;
	private RequestNetwork msll;
	private RequestNetwork chh;
	private RequestNetwork erthh;
	private RequestNetwork todd;
	private SharedPreferences ssh;
	/**
	 * Stays null until an interstitial finishes loading, so check it before showing.
	 */
	private InterstitialAd ints;
	/**
	 * hh opens the same "sh" file as sh, so the "dark" value written through hh is the one sh
	 * reads in the tab handlers.
	 */
	private SharedPreferences hh;
	private SharedPreferences sh;
	private RequestNetwork imagess;
	private RequestNetwork add;
	private RequestNetwork sscc;
	private Intent intent_marvel = new Intent();
	/**
	 * This single Intent is reused for every click. Each list or card click first replaces its
	 * extras with an empty set, so nothing from an earlier item reaches the next launch.
	 */
	private Intent i = new Intent();
	/**
	 * Captured once when the activity is constructed and never refreshed, so it does not track the
	 * current time.
	 */
	private Calendar c = Calendar.getInstance();
	
	private RequestNetwork.RequestListener _ceeimages_request_listener;
	private RequestNetwork.RequestListener _beinn_request_listener;
	private RequestNetwork.RequestListener _arr_request_listener;
	private RequestNetwork.RequestListener _kss_request_listener;
	private RequestNetwork.RequestListener _all_request_listener;
	private RequestNetwork.RequestListener _osnn_request_listener;
	private RequestNetwork.RequestListener _flmm_request_listener;
	private RequestNetwork.RequestListener _msll_request_listener;
	private RequestNetwork.RequestListener _chh_request_listener;
	private RequestNetwork.RequestListener _erthh_request_listener;
	private RequestNetwork.RequestListener _todd_request_listener;
	private InterstitialAdLoadCallback _ints_interstitial_ad_load_callback;
	private FullScreenContentCallback _ints_full_screen_content_callback;
	private RequestNetwork.RequestListener _imagess_request_listener;
	private RequestNetwork.RequestListener _add_request_listener;
	private RequestNetwork.RequestListener _sscc_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, so that any view looked up by id already
		// exists.
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		// Ads are initialized before any request configuration or ad request below.
		MobileAds.initialize(this);
		// This is assigned only after initialize returns, so code in initialize that reads
		// _ad_unit_id still sees null.
		_ad_unit_id = "ca-app-pub-3940256099942544/1033173712";
		
		// With an empty list, no device is registered as a test device.
		List<String> testDeviceIdsList = Arrays.asList(new String[0]);
		RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdsList).build(); 
		// This configuration applies to every later ad request in the app, so it must be set
		// before initializeLogic.
		MobileAds.setRequestConfiguration(requestConfiguration);
		
		// This runs last so it sees the ad unit id and request configuration already in place.
		initializeLogic();
	}
	
	
	/**
	 * This binds the views, opens the preferences and request objects, and installs every click,
	 * page, network and ad callback. The request listeners are only built here; nothing in this
	 * method starts a request.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear135 = findViewById(R.id.linear135);
		linear91 = findViewById(R.id.linear91);
		linear129 = findViewById(R.id.linear129);
		linear102 = findViewById(R.id.linear102);
		linear105 = findViewById(R.id.linear105);
		linear108 = findViewById(R.id.linear108);
		linear111 = findViewById(R.id.linear111);
		linear114 = findViewById(R.id.linear114);
		linear117 = findViewById(R.id.linear117);
		linear120 = findViewById(R.id.linear120);
		linear123 = findViewById(R.id.linear123);
		linear126 = findViewById(R.id.linear126);
		imageview2 = findViewById(R.id.imageview2);
		linear64 = findViewById(R.id.linear64);
		imageview5 = findViewById(R.id.imageview5);
		imageview4 = findViewById(R.id.imageview4);
		viewpager1 = findViewById(R.id.viewpager1);
		linear82 = findViewById(R.id.linear82);
		hscroll1 = findViewById(R.id.hscroll1);
		linear134 = findViewById(R.id.linear134);
		series = findViewById(R.id.series);
		movie = findViewById(R.id.movie);
		sport = findViewById(R.id.sport);
		home = findViewById(R.id.home);
		t_sreies = findViewById(R.id.t_sreies);
		under4 = findViewById(R.id.under4);
		t_movie = findViewById(R.id.t_movie);
		under3 = findViewById(R.id.under3);
		t_sport = findViewById(R.id.t_sport);
		under2 = findViewById(R.id.under2);
		t_home = findViewById(R.id.t_home);
		under1 = findViewById(R.id.under1);
		linear60 = findViewById(R.id.linear60);
		recyclerview1 = findViewById(R.id.recyclerview1);
		textview3 = findViewById(R.id.textview3);
		sl2 = findViewById(R.id.sl2);
		linear130 = findViewById(R.id.linear130);
		recyclerview11 = findViewById(R.id.recyclerview11);
		textview39 = findViewById(R.id.textview39);
		linear131 = findViewById(R.id.linear131);
		linear103 = findViewById(R.id.linear103);
		recyclerview2 = findViewById(R.id.recyclerview2);
		textview30 = findViewById(R.id.textview30);
		linear104 = findViewById(R.id.linear104);
		linear106 = findViewById(R.id.linear106);
		recyclerview3 = findViewById(R.id.recyclerview3);
		textview31 = findViewById(R.id.textview31);
		linear107 = findViewById(R.id.linear107);
		linear109 = findViewById(R.id.linear109);
		recyclerview4 = findViewById(R.id.recyclerview4);
		textview32 = findViewById(R.id.textview32);
		linear110 = findViewById(R.id.linear110);
		linear112 = findViewById(R.id.linear112);
		recyclerview5 = findViewById(R.id.recyclerview5);
		textview33 = findViewById(R.id.textview33);
		linear113 = findViewById(R.id.linear113);
		linear115 = findViewById(R.id.linear115);
		recyclerview6 = findViewById(R.id.recyclerview6);
		textview34 = findViewById(R.id.textview34);
		linear116 = findViewById(R.id.linear116);
		linear118 = findViewById(R.id.linear118);
		recyclerview7 = findViewById(R.id.recyclerview7);
		textview35 = findViewById(R.id.textview35);
		linear119 = findViewById(R.id.linear119);
		linear121 = findViewById(R.id.linear121);
		recyclerview8 = findViewById(R.id.recyclerview8);
		textview36 = findViewById(R.id.textview36);
		linear122 = findViewById(R.id.linear122);
		linear124 = findViewById(R.id.linear124);
		recyclerview9 = findViewById(R.id.recyclerview9);
		textview37 = findViewById(R.id.textview37);
		linear125 = findViewById(R.id.linear125);
		linear127 = findViewById(R.id.linear127);
		recyclerview10 = findViewById(R.id.recyclerview10);
		textview38 = findViewById(R.id.textview38);
		linear128 = findViewById(R.id.linear128);
		sh = getSharedPreferences("sh", MODE_PRIVATE);
		beinn = new RequestNetwork(this);
		imagess = new RequestNetwork(this);
		arr = new RequestNetwork(this);
		add = new RequestNetwork(this);
		kss = new RequestNetwork(this);
		sscc = new RequestNetwork(this);
		osnn = new RequestNetwork(this);
		flmm = new RequestNetwork(this);
		msll = new RequestNetwork(this);
		chh = new RequestNetwork(this);
		erthh = new RequestNetwork(this);
		todd = new RequestNetwork(this);
		ssh = getSharedPreferences("ssh", MODE_PRIVATE);
		hh = getSharedPreferences("sh", MODE_PRIVATE);
		ceeimages = new RequestNetwork(this);
		all = new RequestNetwork(this);
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The sheet is built fresh on each tap, so it reflects the current theme, code and
				// time values.
				final BottomSheetDialog dialog = new BottomSheetDialog(HomeActivity.this);
				View sheetView = getLayoutInflater().inflate(R.layout.hevoteam, null);
				dialog.setContentView(sheetView);
				dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
				LinearLayout bg = (LinearLayout) sheetView.findViewById(R.id.bg);
				LinearLayout b1 = (LinearLayout) sheetView.findViewById(R.id.b1);
				ImageView iconSetting = (ImageView) sheetView.findViewById(R.id.i1);
				final TextView textSetting = (TextView) sheetView.findViewById(R.id.t1);
				LinearLayout b2 = (LinearLayout) sheetView.findViewById(R.id.b2);
				TextView textOut = (TextView) sheetView.findViewById(R.id.t2);
				ImageView iconOut = (ImageView) sheetView.findViewById(R.id.i2);
				final LinearLayout b3 = (LinearLayout) sheetView.findViewById(R.id.b3);
				TextView textTime = (TextView) sheetView.findViewById(R.id.t3);
				ImageView iconTime = (ImageView)sheetView.findViewById(R.id.i3);
				final TextView textTime2 = (TextView) sheetView.findViewById(R.id.textview1);
				LinearLayout bd = (LinearLayout) sheetView.findViewById(R.id.bd);
				final TextView textDark = (TextView) sheetView.findViewById(R.id.td);
				LinearLayout bt = (LinearLayout) sheetView.findViewById(R.id.bt);
				TextView textKey = (TextView) sheetView.findViewById(R.id.tt);
				TextView teText = (TextView) sheetView.findViewById(R.id.te);
				ImageView id_ico = (ImageView) sheetView.findViewById(R.id.cancel);
				ImageView dl_ico = (ImageView) sheetView.findViewById(R.id.id);
				LinearLayout bk = (LinearLayout) sheetView.findViewById(R.id.d_linear);
				TextView dl_text = (TextView) sheetView.findViewById(R.id.d_text);
				ImageView dl_icon = (ImageView) sheetView.findViewById(R.id.d_icon);
				final TextView t0 = (TextView) sheetView.findViewById(R.id.t0);
				final TextView tcode = (TextView) sheetView.findViewById(R.id.textview0);
				textSetting.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				textOut.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				textTime.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				textDark.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				textKey.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				teText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				t0.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				textTime2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				tcode.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				dl_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
				// This shows the stored code, or nothing if none is saved. Tapping it copies
				// exactly what is shown, empty or not.
				tcode.setText(getSharedPreferences("SubscriptionData", MODE_PRIVATE).getString("subscription_code", ""));
				// With no stored "ttime", a fixed "unknown" label is shown instead.
				if (!ssh.contains("ttime")) {
					textTime2.setText("غير معروف");
				}
				else {
					textTime2.setText(ssh.getString("ttime", ""));
					textTime2.setText(ssh.getString("ttime", ""));
				}
				_tintImage(iconSetting, "#F9A825", "#757575");
				_tintImage(iconOut, "#C62828", "#757575");
				// hh reads the same file as sh. Any value other than "false", including a missing
				// key, gets the dark styling.
				if (hh.getString("dark", "").equals("false")) {
					_rippleRoundStroke(bg, "#D8D8D8", "#FFFFFF", 30, 0, "#000000");
					_rippleRoundStroke(b1, "#F2F2F2", "#FFFFFF", 30, 0, "#FF242424");
					_rippleRoundStroke(b2, "#F2F2F2", "#FFFFFF", 30, 0, "#FF242424");
					_rippleRoundStroke(bd, "#F2F2F2", "#FFFFFF", 30, 0, "#FF242424");
					_rippleRoundStroke(bt, "#F2F2F2", "#FFFFFF", 30, 0, "#FF242424");
					_rippleRoundStroke(bk, "#F2F2F2", "#FFFFFF", 30, 0, "#FF242424");
					textSetting.setTextColor(0xFF000000);
					textOut.setTextColor(0xFF000000);
					textTime.setTextColor(0xFF000000);
					textDark.setTextColor(0xFF000000);
					textKey.setTextColor(0xFF000000);
					teText.setTextColor(0xFF000000);
					textTime2.setTextColor(0xFF000000);
					tcode.setTextColor(0xFF000000);
					t0.setTextColor(0xFF000000);
					dl_text.setTextColor(0xFF000000);
					iconTime.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
					dl_icon.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
					dl_ico.setImageResource(R.drawable.swi_2);
				}
				else {
					_rippleRoundStroke(bg, "#000000", "#000000", 30, 0, "#000000");
					_rippleRoundStroke(b1, "#10FFFFFF", "#EEEEEE", 30, 0, "#FF242424");
					_rippleRoundStroke(b2, "#10FFFFFF", "#EEEEEE", 30, 0, "#FF242424");
					_rippleRoundStroke(bd, "#10FFFFFF", "#EEEEEE", 30, 0, "#FF242424");
					_rippleRoundStroke(bt, "#10FFFFFF", "#EEEEEE", 30, 0, "#FF242424");
					_rippleRoundStroke(bk, "#10FFFFFF", "#EEEEEE", 30, 0, "#FF242424");
					textSetting.setTextColor(0xFFFFFFFF);
					textOut.setTextColor(0xFFFFFFFF);
					textTime.setTextColor(0xFFFFFFFF);
					textDark.setTextColor(0xFFFFFFFF);
					textKey.setTextColor(0xFFFFFFFF);
					teText.setTextColor(0xFFFFFFFF);
					textTime2.setTextColor(0xFFFFFFFF);
					tcode.setTextColor(0xFFFFFFFF);
					t0.setTextColor(0xFFFFFFFF);
					dl_text.setTextColor(0xFFFFFFFF);
					dl_icon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
					dl_ico.setImageResource(R.drawable.swi_1);
				}
				b1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
						intent_marvel.putExtra("title", "المحفوظات");
						intent_marvel.setClass(getApplicationContext(), GroupActivity.class);
						startActivity(intent_marvel);
					}
				});
				b2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
						// This clears the subscription code, "sub" and the stored time before
						// going to MainActivity, so that screen finds no saved subscription.
						// finish() drops this screen so back does not return to it.
						SharedPreferences prefs = getSharedPreferences("SubscriptionData", MODE_PRIVATE);
						prefs.edit().remove("subscription_code").apply();
						ssh.edit().remove("ttime").commit();
						prefs.edit().remove("sub").commit();
						i.setClass(getApplicationContext(), MainActivity.class);
						startActivity(i);
						finish();
					}
				});
				bd.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
						if (hh.getString("dark", "").equals("false")) {
							// commit() writes before returning, so the value is in place when the
							// new HomeActivity starts. finish() removes the current one so only
							// one instance remains.
							hh.edit().putString("dark", "true").commit();
							i.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(i);
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							finish();
						}
						else {
							hh.edit().putString("dark", "false").commit();
							i.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(i);
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							finish();
						}
					}
				});
				bk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
						intent_marvel.putExtra("title", "التنزيلات");
						intent_marvel.setClass(getApplicationContext(), GroupActivity.class);
						startActivity(intent_marvel);
					}
				});
				id_ico.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
					}
				});
				tcode.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
						((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", tcode.getText().toString()));
						SketchwareUtil.showMessage(getApplicationContext(), "تم نسخ الكود");
					}
				});
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), SearchActivity.class);
				startActivity(i);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		imageview4.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				// Returning true consumes the long press, so no click is delivered after it.
				return true;
			}
		});
		viewpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrolled(int _param1, float _param2, int _param3) {
				
			}
			
			public void onPageScrollStateChanged(int _param1) {
				
			}
			
			public void onPageSelected(int _param1) {
				// Both fields follow the selected page; the tab handlers reset them with each new
				// adapter.
				position = (double)(_param1);
				num = (double)(_param1);
			}
		});
		series.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Every section is hidden first, and the group loop below shows again only indices
				// that have a group. With 4 groups, the fifth section onward stays hidden, and
				// linear126 and linear129 are never shown on this tab.
				linear91.setVisibility(View.GONE);
				linear102.setVisibility(View.GONE);
				linear105.setVisibility(View.GONE);
				linear108.setVisibility(View. GONE);
				linear111.setVisibility(View. GONE);
				linear114.setVisibility(View. GONE);
				linear117.setVisibility(View. GONE);
				linear120.setVisibility(View. GONE);
				linear123.setVisibility(View. GONE);
				linear126.setVisibility(View. GONE);
				linear129.setVisibility(View. GONE);
				// Both are reset because a new pager adapter is set below, and it starts at page
				// 0.
				position = 0;
				num = 0;
				   // With sports false, the channel listeners stop swapping adapters. With isHome
				   // true, the all and ceeimages listeners may redraw this tab.
				   sports = false;
				
				isHome = true;
				// Any value other than "false" takes the dark branch, including the "" returned
				// when the key was never written.
				if (sh.getString("dark", "").equals("false")) {
					t_home.setTextColor(0xFF000000);
					t_sport.setTextColor(0xFF000000);
					t_movie.setTextColor(0xFF000000);
					t_sreies.setTextColor(0xFFFBC02D);
					under1.setVisibility(View.INVISIBLE);
					under2.setVisibility(View.INVISIBLE);
					under3.setVisibility(View.INVISIBLE);
					under4.setVisibility(View.VISIBLE);
					
				}
				else {
					
					t_home.setTextColor(0xFFFFFFFF);
					t_sport.setTextColor(0xFFFFFFFF);
					t_movie.setTextColor(0xFFFFFFFF);
					t_sreies.setTextColor(0xFFFBC02D);
					under1.setVisibility(View.INVISIBLE);
					under2.setVisibility(View.INVISIBLE);
					under3.setVisibility(View.INVISIBLE);
					under4.setVisibility(View.VISIBLE);
				}
				// These adapters are interim. Each section whose index has a group gets its
				// adapter replaced below, and the rest are hidden anyway.
				viewpager1.setAdapter(new Viewpager1Adapter(flm));
				recyclerview1.setAdapter(new Recyclerview1Adapter(flm));
				recyclerview2.setAdapter(new Recyclerview2Adapter(flm));
				recyclerview3.setAdapter(new Recyclerview3Adapter(flm));
				recyclerview4.setAdapter(new Recyclerview4Adapter(flm));
				recyclerview5.setAdapter(new Recyclerview5Adapter(flm));
				recyclerview6.setAdapter(new Recyclerview6Adapter(flm));
				viewpager1.setAdapter(new Viewpager1Adapter(ceeImages));
				// Series and movie rebuild the same groups from the stored response as home does;
				// only the highlighted tab label differs.
				try {
					groupsContent = new ArrayList<HashMap<String, Object>>();
					groupsTitles = new ArrayList<String>();
					groupsMap = new HashMap<String, Object>();

					JSONObject json = null;
					try {
					    json = new JSONObject(ceeImagesResponse);
					    // A body without a "groups" array throws here, before groupsLegth is
					    // updated, so the previous count survives.
					    JSONArray groupsArray = json.getJSONArray("groups");
					    groupsLegth = groupsArray.length();
					
					    // جمع كل الـ content من كل المجموعات
					    for (int groupIndex = 0; groupIndex < groupsArray.length(); groupIndex++) {
					        JSONObject groupObj = groupsArray.getJSONObject(groupIndex);
					        String title = groupObj.getString("title");
					        // groupsID keeps the type org.json gives it. A numeric 12 comes back
					        // as Integer, so the toString() in the title handlers sends "12"; a
					        // number parsed by Gson as Object would print "12.0". A repeated title
					        // overwrites the earlier ID, so both sections with that title open the
					        // last group.
					        Object groupID = groupObj.get("groupsID");
					        groupsMap.put(title, groupID);
					        groupsTitles.add(title);
					
					        // استخراج المحتوى من داخل المجموعة
					        JSONArray contentArray = groupObj.getJSONArray("content");
					        ArrayList<HashMap<String, Object>> temp = new ArrayList<>();
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                // Values are stored as org.json returns them. Nested objects
					                // and arrays stay JSONObject and JSONArray, and a JSON null
					                // becomes JSONObject.NULL, not Java null.
					                map.put(key, contentObj.get(key));
					            }
					
					            temp.add(map);
					        }
					
					        // نضيف المحتوى لكل المجموعات في القائمة الموحدة
					        groupsContent.addAll(temp);
					    }
					} catch (Exception e) {
					}
					
					// The loop runs to groupsLegth, which is set from the full "groups" length
					// before any group is read, while groupsTitles only grows for groups read
					// without error. With 5 groups where group 3 lacks "groupsID", titles holds 2
					// entries, so indices 2 to 4 show the not-found message for groups 3, 4 and 5.
					// If group 3 lacks "content" instead, its title is already added, rebuilding
					// it below throws, and the outer catch ends the loop with groups 4 and 5 left
					// hidden.
					for (int i = 0; i < groupsLegth; i++) {
					    // When ceeImagesResponse did not parse, json is still null and groupsLegth
					    // keeps the count from the last good parse. The first json access below
					    // then throws into the outer catch, and every section stays hidden.
					    if (i < groupsTitles.size()) {
					        String currentTitle = groupsTitles.get(i);
					        Object groupID = groupsMap.get(currentTitle);
					
					        ArrayList<HashMap<String, Object>> content = new ArrayList<>();
					        // Each section's items are rebuilt from json by group index rather
					        // than taken from groupsContent, so a section holds only its own
					        // group's items.
					        JSONArray groupsArray = json.getJSONArray("groups");
					        JSONObject groupObj = groupsArray.getJSONObject(i);
					        JSONArray contentArray = groupObj.getJSONArray("content");
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            content.add(map);
					        }
					
					        // Only indices 0 to 8 have a section. A tenth or later group is still
					        // parsed and kept in groupsMap, but it gets no row here. Index 0 fills
					        // textview3, recyclerview1 and linear91, and each later index moves
					        // one step along the same pattern.
					        switch (i) {
					            case 0:
					                textview3.setText(currentTitle);
					                recyclerview1.setAdapter(new Recyclerview1Adapter(content));
					                linear91.setVisibility(View.VISIBLE);
					                break;
					            case 1:
					                textview30.setText(currentTitle);
					                recyclerview2.setAdapter(new Recyclerview2Adapter(content));
					                linear102.setVisibility(View.VISIBLE);
					                break;
					            case 2:
					                textview31.setText(currentTitle);
					                recyclerview3.setAdapter(new Recyclerview3Adapter(content));
					                linear105.setVisibility(View.VISIBLE);
					                break;
					            case 3:
					                textview32.setText(currentTitle);
					                recyclerview4.setAdapter(new Recyclerview4Adapter(content));
					                linear108.setVisibility(View.VISIBLE);
					                break;
					            case 4:
					                textview33.setText(currentTitle);
					                recyclerview5.setAdapter(new Recyclerview5Adapter(content));
					                linear111.setVisibility(View.VISIBLE);
					                break;
					            case 5:
					                textview34.setText(currentTitle);
					                recyclerview6.setAdapter(new Recyclerview6Adapter(content));
					                linear114.setVisibility(View.VISIBLE);
					                break;
					            case 6:
					                textview35.setText(currentTitle);
					                recyclerview7.setAdapter(new Recyclerview7Adapter(content));
					                linear117.setVisibility(View.VISIBLE);
					                break;
					            case 7:
					                textview36.setText(currentTitle);
					                recyclerview8.setAdapter(new Recyclerview8Adapter(content));
					                linear120.setVisibility(View.VISIBLE);
					                break;
					            case 8:
					                textview37.setText(currentTitle);
					                recyclerview9.setAdapter(new Recyclerview9Adapter(content));
					                linear123.setVisibility(View.VISIBLE);
					                break;
					            
					        }
					    } else {
					        SketchwareUtil.showMessage(getApplicationContext(), "المجموعة " + (i + 1) + " غير موجودة");
					    }
					}
				} catch (Exception e) {
				}
			}
		});
		movie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// These are the same steps as the series tab; only t_movie and under3 are
				// highlighted.
				linear91.setVisibility(View.GONE);
				linear102.setVisibility(View.GONE);
				linear105.setVisibility(View.GONE);
				linear108.setVisibility(View. GONE);
				linear111.setVisibility(View. GONE);
				linear114.setVisibility(View. GONE);
				linear117.setVisibility(View. GONE);
				linear120.setVisibility(View. GONE);
				linear123.setVisibility(View. GONE);
				linear126.setVisibility(View. GONE);
				linear129.setVisibility(View. GONE);
				position = 0;
				num = 0;
				   sports = false;
				
				isHome = true;
				if (sh.getString("dark", "").equals("false")) {
					t_home.setTextColor(0xFF000000);
					t_sport.setTextColor(0xFF000000);
					t_movie.setTextColor(0xFFFBC02D);
					t_sreies.setTextColor(0xFF000000);
					under1.setVisibility(View.INVISIBLE);
					under2.setVisibility(View.INVISIBLE);
					under3.setVisibility(View.VISIBLE);
					under4.setVisibility(View.INVISIBLE);
					
				}
				else {
					
					t_home.setTextColor(0xFFFFFFFF);
					t_sport.setTextColor(0xFFFFFFFF);
					t_movie.setTextColor(0xFFFBC02D);
					t_sreies.setTextColor(0xFFFFFFFF);
					under1.setVisibility(View.INVISIBLE);
					under2.setVisibility(View.INVISIBLE);
					under3.setVisibility(View.VISIBLE);
					under4.setVisibility(View.INVISIBLE);
				}
				viewpager1.setAdapter(new Viewpager1Adapter(flm));
				recyclerview1.setAdapter(new Recyclerview1Adapter(flm));
				recyclerview2.setAdapter(new Recyclerview2Adapter(flm));
				recyclerview3.setAdapter(new Recyclerview3Adapter(flm));
				recyclerview4.setAdapter(new Recyclerview4Adapter(flm));
				recyclerview5.setAdapter(new Recyclerview5Adapter(flm));
				recyclerview6.setAdapter(new Recyclerview6Adapter(flm));
				viewpager1.setAdapter(new Viewpager1Adapter(ceeImages));
				try {
					groupsContent = new ArrayList<HashMap<String, Object>>();
					groupsTitles = new ArrayList<String>();
					groupsMap = new HashMap<String, Object>();

					JSONObject json = null;
					try {
					    json = new JSONObject(ceeImagesResponse);
					    JSONArray groupsArray = json.getJSONArray("groups");
					    groupsLegth = groupsArray.length();
					
					    // جمع كل الـ content من كل المجموعات
					    for (int groupIndex = 0; groupIndex < groupsArray.length(); groupIndex++) {
					        JSONObject groupObj = groupsArray.getJSONObject(groupIndex);
					        String title = groupObj.getString("title");
					        Object groupID = groupObj.get("groupsID");
					        groupsMap.put(title, groupID);
					        groupsTitles.add(title);
					
					        // استخراج المحتوى من داخل المجموعة
					        JSONArray contentArray = groupObj.getJSONArray("content");
					        ArrayList<HashMap<String, Object>> temp = new ArrayList<>();
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            temp.add(map);
					        }
					
					        // نضيف المحتوى لكل المجموعات في القائمة الموحدة
					        groupsContent.addAll(temp);
					    }
					} catch (Exception e) {
					}
					
					// The bounds and failure cases are the same as in the series handler's render
					// loop.
					for (int i = 0; i < groupsLegth; i++) {
					    if (i < groupsTitles.size()) {
					        String currentTitle = groupsTitles.get(i);
					        Object groupID = groupsMap.get(currentTitle);
					
					        ArrayList<HashMap<String, Object>> content = new ArrayList<>();
					        JSONArray groupsArray = json.getJSONArray("groups");
					        JSONObject groupObj = groupsArray.getJSONObject(i);
					        JSONArray contentArray = groupObj.getJSONArray("content");
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            content.add(map);
					        }
					
					        switch (i) {
					            case 0:
					                textview3.setText(currentTitle);
					                recyclerview1.setAdapter(new Recyclerview1Adapter(content));
					                linear91.setVisibility(View.VISIBLE);
					                break;
					            case 1:
					                textview30.setText(currentTitle);
					                recyclerview2.setAdapter(new Recyclerview2Adapter(content));
					                linear102.setVisibility(View.VISIBLE);
					                break;
					            case 2:
					                textview31.setText(currentTitle);
					                recyclerview3.setAdapter(new Recyclerview3Adapter(content));
					                linear105.setVisibility(View.VISIBLE);
					                break;
					            case 3:
					                textview32.setText(currentTitle);
					                recyclerview4.setAdapter(new Recyclerview4Adapter(content));
					                linear108.setVisibility(View.VISIBLE);
					                break;
					            case 4:
					                textview33.setText(currentTitle);
					                recyclerview5.setAdapter(new Recyclerview5Adapter(content));
					                linear111.setVisibility(View.VISIBLE);
					                break;
					            case 5:
					                textview34.setText(currentTitle);
					                recyclerview6.setAdapter(new Recyclerview6Adapter(content));
					                linear114.setVisibility(View.VISIBLE);
					                break;
					            case 6:
					                textview35.setText(currentTitle);
					                recyclerview7.setAdapter(new Recyclerview7Adapter(content));
					                linear117.setVisibility(View.VISIBLE);
					                break;
					            case 7:
					                textview36.setText(currentTitle);
					                recyclerview8.setAdapter(new Recyclerview8Adapter(content));
					                linear120.setVisibility(View.VISIBLE);
					                break;
					            case 8:
					                textview37.setText(currentTitle);
					                recyclerview9.setAdapter(new Recyclerview9Adapter(content));
					                linear123.setVisibility(View.VISIBLE);
					                break;
					            
					        }
					    } else {
					        SketchwareUtil.showMessage(getApplicationContext(), "المجموعة " + (i + 1) + " غير موجودة");
					    }
					}
				} catch (Exception e) {
				}
			}
		});
		sport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sport shows all eleven sections, including linear126 and linear129, which the
				// other tabs keep hidden.
				linear91.setVisibility(View.VISIBLE);
				linear102.setVisibility(View.VISIBLE);
				linear105.setVisibility(View.VISIBLE);
				linear108.setVisibility(View. VISIBLE);
				linear111.setVisibility(View. VISIBLE);
				linear114.setVisibility(View. VISIBLE);
				linear117.setVisibility(View. VISIBLE);
				linear120.setVisibility(View. VISIBLE);
				linear123.setVisibility(View. VISIBLE);
				linear126.setVisibility(View. VISIBLE);
				linear129.setVisibility(View. VISIBLE);
				position = 0;
				num = 0;
				   // With sports true, the channel listeners update their sections as responses
				   // arrive. With isHome false, the all and ceeimages listeners do not redraw over
				   // them.
				   sports = true;
				
				isHome = false;
				if (sh.getString("dark", "").equals("false")) {
					t_home.setTextColor(0xFF000000);
					t_sport.setTextColor(0xFFFBC02D);
					t_movie.setTextColor(0xFF000000);
					t_sreies.setTextColor(0xFF000000);
					under1.setVisibility(View.INVISIBLE);
					under2.setVisibility(View.VISIBLE);
					under3.setVisibility(View.INVISIBLE);
					under4.setVisibility(View.INVISIBLE);
					
				}
				else {
					
					t_home.setTextColor(0xFFFFFFFF);
					t_sport.setTextColor(0xFFFBC02D);
					t_movie.setTextColor(0xFFFFFFFF);
					t_sreies.setTextColor(0xFFFFFFFF);
					under1.setVisibility(View.INVISIBLE);
					under2.setVisibility(View.VISIBLE);
					under3.setVisibility(View.INVISIBLE);
					under4.setVisibility(View.INVISIBLE);
				}
				viewpager1.setAdapter(new Viewpager1Adapter(flm));
				recyclerview1.setAdapter(new Recyclerview1Adapter(flm));
				recyclerview2.setAdapter(new Recyclerview2Adapter(flm));
				recyclerview3.setAdapter(new Recyclerview3Adapter(flm));
				recyclerview4.setAdapter(new Recyclerview4Adapter(flm));
				recyclerview5.setAdapter(new Recyclerview5Adapter(flm));
				recyclerview6.setAdapter(new Recyclerview6Adapter(flm));
				// These titles are fixed. The title click handlers look titles up in groupsMap, so
				// a tap does nothing here unless a group shares the same name.
				textview3.setText("قنوات بي ان سبورت");
				textview30.setText("قنوات الرياضة العربية");
				textview31.setText("قنوات ابو ظبي");
				textview32.setText("قنوات الكاس");
				textview33.setText("قنوات SSC");
				textview34.setText("قنوات ترفيهية");
				textview35.setText("قنوات الافلام");
				textview36.setText("قنوات المسلسلات");
				textview37.setText("قنوات الاطفال");
				textview38.setText("قنوات ايرثلنك");
				viewpager1.setAdapter(new Viewpager1Adapter(images));
				
				// Each section shows the list its listener stored last. A list whose response has
				// not arrived yet is shown as it stands, and its listener replaces it later
				// because sports is now true.
				recyclerview1.setAdapter(new Recyclerview1Adapter(beinm));
				recyclerview1.smoothScrollToPosition(0);
				recyclerview2.setAdapter(new Recyclerview2Adapter(arlm));
				recyclerview2.smoothScrollToPosition(0);
				recyclerview3.setAdapter(new Recyclerview3Adapter(adlm));
				recyclerview3.smoothScrollToPosition(0);
				recyclerview4.setAdapter(new Recyclerview4Adapter(kslm));
				recyclerview4.smoothScrollToPosition(0);
				recyclerview5.setAdapter(new Recyclerview5Adapter(ssclm));
				recyclerview5.smoothScrollToPosition(0);
				recyclerview6.setAdapter(new Recyclerview6Adapter(osnlm));
				recyclerview6.smoothScrollToPosition(0);
				recyclerview7.setAdapter(new Recyclerview7Adapter(flmlm));
				recyclerview7.smoothScrollToPosition(0);
				recyclerview8.setAdapter(new Recyclerview8Adapter(msllm));
				recyclerview8.smoothScrollToPosition(0);
				recyclerview9.setAdapter(new Recyclerview9Adapter(chlm));
				recyclerview9.smoothScrollToPosition(0);
				recyclerview10.setAdapter(new Recyclerview10Adapter(erthlm));
				recyclerview10.smoothScrollToPosition(0);
				recyclerview11.setAdapter(new Recyclerview11Adapter(todlm));
				recyclerview11.smoothScrollToPosition(0);
			}
		});
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// These are the same steps as the series tab; only t_home and under1 are
				// highlighted.
				linear91.setVisibility(View.GONE);
				linear102.setVisibility(View.GONE);
				linear105.setVisibility(View.GONE);
				linear108.setVisibility(View. GONE);
				linear111.setVisibility(View. GONE);
				linear114.setVisibility(View. GONE);
				linear117.setVisibility(View. GONE);
				linear120.setVisibility(View. GONE);
				linear123.setVisibility(View. GONE);
				linear126.setVisibility(View. GONE);
				linear129.setVisibility(View. GONE);
				position = 0;
				num = 0;
				   sports = false;
				
				isHome = true;
				if (sh.getString("dark", "").equals("false")) {
					t_home.setTextColor(0xFFFBC02D);
					t_sport.setTextColor(0xFF000000);
					t_movie.setTextColor(0xFF000000);
					t_sreies.setTextColor(0xFF000000);
					under1.setVisibility(View.VISIBLE);
					under2.setVisibility(View.INVISIBLE);
					under3.setVisibility(View.INVISIBLE);
					under4.setVisibility(View.INVISIBLE);
					
				}
				else {
					
					t_home.setTextColor(0xFFFBC02D);
					t_sport.setTextColor(0xFFFFFFFF);
					t_movie.setTextColor(0xFFFFFFFF);
					t_sreies.setTextColor(0xFFFFFFFF);
					under1.setVisibility(View.VISIBLE);
					under2.setVisibility(View.INVISIBLE);
					under3.setVisibility(View.INVISIBLE);
					under4.setVisibility(View.INVISIBLE);
				}
				viewpager1.setAdapter(new Viewpager1Adapter(flm));
				recyclerview1.setAdapter(new Recyclerview1Adapter(flm));
				recyclerview2.setAdapter(new Recyclerview2Adapter(flm));
				recyclerview3.setAdapter(new Recyclerview3Adapter(flm));
				recyclerview4.setAdapter(new Recyclerview4Adapter(flm));
				recyclerview5.setAdapter(new Recyclerview5Adapter(flm));
				recyclerview6.setAdapter(new Recyclerview6Adapter(flm));
				viewpager1.setAdapter(new Viewpager1Adapter(ceeImages));
				try {
					groupsContent = new ArrayList<HashMap<String, Object>>();
					groupsTitles = new ArrayList<String>();
					groupsMap = new HashMap<String, Object>();

					JSONObject json = null;
					try {
					    json = new JSONObject(ceeImagesResponse);
					    JSONArray groupsArray = json.getJSONArray("groups");
					    groupsLegth = groupsArray.length();
					
					    // جمع كل الـ content من كل المجموعات
					    for (int groupIndex = 0; groupIndex < groupsArray.length(); groupIndex++) {
					        JSONObject groupObj = groupsArray.getJSONObject(groupIndex);
					        String title = groupObj.getString("title");
					        Object groupID = groupObj.get("groupsID");
					        groupsMap.put(title, groupID);
					        groupsTitles.add(title);
					
					        // استخراج المحتوى من داخل المجموعة
					        JSONArray contentArray = groupObj.getJSONArray("content");
					        ArrayList<HashMap<String, Object>> temp = new ArrayList<>();
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            temp.add(map);
					        }
					
					        // نضيف المحتوى لكل المجموعات في القائمة الموحدة
					        groupsContent.addAll(temp);
					    }
					} catch (Exception e) {
					}
					
					// The bounds and failure cases are the same as in the series handler's render
					// loop.
					for (int i = 0; i < groupsLegth; i++) {
					    if (i < groupsTitles.size()) {
					        String currentTitle = groupsTitles.get(i);
					        Object groupID = groupsMap.get(currentTitle);
					
					        ArrayList<HashMap<String, Object>> content = new ArrayList<>();
					        JSONArray groupsArray = json.getJSONArray("groups");
					        JSONObject groupObj = groupsArray.getJSONObject(i);
					        JSONArray contentArray = groupObj.getJSONArray("content");
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            content.add(map);
					        }
					
					        switch (i) {
					            case 0:
					                textview3.setText(currentTitle);
					                recyclerview1.setAdapter(new Recyclerview1Adapter(content));
					                linear91.setVisibility(View.VISIBLE);
					                break;
					            case 1:
					                textview30.setText(currentTitle);
					                recyclerview2.setAdapter(new Recyclerview2Adapter(content));
					                linear102.setVisibility(View.VISIBLE);
					                break;
					            case 2:
					                textview31.setText(currentTitle);
					                recyclerview3.setAdapter(new Recyclerview3Adapter(content));
					                linear105.setVisibility(View.VISIBLE);
					                break;
					            case 3:
					                textview32.setText(currentTitle);
					                recyclerview4.setAdapter(new Recyclerview4Adapter(content));
					                linear108.setVisibility(View.VISIBLE);
					                break;
					            case 4:
					                textview33.setText(currentTitle);
					                recyclerview5.setAdapter(new Recyclerview5Adapter(content));
					                linear111.setVisibility(View.VISIBLE);
					                break;
					            case 5:
					                textview34.setText(currentTitle);
					                recyclerview6.setAdapter(new Recyclerview6Adapter(content));
					                linear114.setVisibility(View.VISIBLE);
					                break;
					            case 6:
					                textview35.setText(currentTitle);
					                recyclerview7.setAdapter(new Recyclerview7Adapter(content));
					                linear117.setVisibility(View.VISIBLE);
					                break;
					            case 7:
					                textview36.setText(currentTitle);
					                recyclerview8.setAdapter(new Recyclerview8Adapter(content));
					                linear120.setVisibility(View.VISIBLE);
					                break;
					            case 8:
					                textview37.setText(currentTitle);
					                recyclerview9.setAdapter(new Recyclerview9Adapter(content));
					                linear123.setVisibility(View.VISIBLE);
					                break;
					            
					        }
					    } else {
					        SketchwareUtil.showMessage(getApplicationContext(), "المجموعة " + (i + 1) + " غير موجودة");
					    }
					}
				} catch (Exception e) {
				}
			}
		});
		
		recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		
		textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A section is identified by the title it shows, and the ID comes from groupsMap.
				// A title with no group, such as the sport tab's fixed ones, makes the tap do
				// nothing.
				if (groupsMap.containsKey(textview3.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview3.getText().toString()).toString());
				    i.putExtra("title", textview3.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview30.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview30.getText().toString()).toString());
				    i.putExtra("title", textview30.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview31.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview31.getText().toString()).toString());
				    i.putExtra("title", textview31.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview32.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview32.getText().toString()).toString());
				    i.putExtra("title", textview32.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview33.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview33.getText().toString()).toString());
				    i.putExtra("title", textview33.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview34.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview34.getText().toString()).toString());
				    i.putExtra("title", textview34.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview35.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview35.getText().toString()).toString());
				    i.putExtra("title", textview35.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview36.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview36.getText().toString()).toString());
				    i.putExtra("title", textview36.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		textview37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (groupsMap.containsKey(textview37.getText().toString())) {
				    i.putExtra("id", groupsMap.get(textview37.getText().toString()).toString());
				    i.putExtra("title", textview37.getText().toString());
				    i.setClass(getApplicationContext(), GroupActivity.class);
				    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				    startActivity(i);
				}
			}
		});
		
		_osnn_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// The body is Base64 text holding a JSON array, and java.util.Base64 needs
				    	// API level 26 or later. The basic decoder rejects line breaks and
				    	// URL-safe characters with IllegalArgumentException. That error, or a Gson
				    	// parse error, lands in the catch, and osnlm keeps its previous value.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	osnlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	// osnlm is always replaced, but the adapter is swapped only while the
				    	// sport tab is active. This stops a late response from overwriting a home
				    	// group shown in the same RecyclerView. The sport handler picks up the
				    	// stored list on its next tap.
				    	if (sports) {
				    		recyclerview6.setAdapter(new Recyclerview6Adapter(osnlm));
				    		recyclerview6.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_chh_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview9.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	chlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview9.setAdapter(new Recyclerview9Adapter(chlm));
				    		recyclerview9.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_ceeimages_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Unlike the channel lists, this body is plain JSON with no Base64 step. The
					// pager is updated only while isHome is set, because the sport tab shows its
					// own images list there.
					ceeImages = new Gson().fromJson(_param2,new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					if (isHome) {
					viewpager1.setAdapter(new Viewpager1Adapter(ceeImages));
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_erthh_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview10.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	erthlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview10.setAdapter(new Recyclerview10Adapter(erthlm));
				    		recyclerview10.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_imagess_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// The body is a JSON object whose "data" member holds the slide list. If
				    	// "data" is missing, dataList is null, the loop throws, and images keeps
				    	// its previous value.
				    	m = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
				
				    	// Gson turns a nested JSON array into an ArrayList and each nested object
				    	// into a LinkedTreeMap. That is why this cast holds while the entries
				    	// still need copying below.
				    	ArrayList<HashMap<String, Object>> dataList = (ArrayList<HashMap<String, Object>>) m.get("data");
				
				    	// Copies each entry of "data" into a plain HashMap
				    	ArrayList<HashMap<String, Object>> cleanData = new ArrayList<>();
				    	for (Object obj : dataList) {
				    		HashMap<String, Object> map = new HashMap<>();
				    		map.putAll((Map<String, Object>) obj);
				    	cleanData.add(map);
				    }
				
				    // Serializing and parsing again yields a list typed as
				    // ArrayList<HashMap<String, Object>>. Nested values inside each entry stay as
				    // Gson produced them, so numbers are Double.
				    images = new Gson().fromJson(new Gson().toJson(cleanData), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		viewpager1.setAdapter(new Viewpager1Adapter(images));
				    	}
				
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_todd_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview11.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	todlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview11.setAdapter(new Recyclerview11Adapter(todlm));
				    		recyclerview11.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_flmm_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview7.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	flmlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview7.setAdapter(new Recyclerview7Adapter(flmlm));
				    		recyclerview7.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_sscc_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview5.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	ssclm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview5.setAdapter(new Recyclerview5Adapter(ssclm));
				    		recyclerview5.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_arr_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview2.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	arlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview2.setAdapter(new Recyclerview2Adapter(arlm));
				    		recyclerview2.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_all_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// These are replaced on every response, so titles and IDs from an earlier response
				// never mix with the new ones.
				try {
					groupsContent = new ArrayList<HashMap<String, Object>>();
					groupsTitles = new ArrayList<String>();
					groupsMap = new HashMap<String, Object>();
					
					// The raw body is kept so the home, series and movie tabs can rebuild their
					// sections later without a new request. It is stored before parsing, so even a
					// body that cannot be parsed replaces the previous one.
					ceeImagesResponse = _param2;
					
					JSONObject json = null;
					try {
					    json = new JSONObject(_param2);
					    JSONArray groupsArray = json.getJSONArray("groups");
					    groupsLegth = groupsArray.length();
					
					    // جمع كل الـ content من كل المجموعات
					    for (int groupIndex = 0; groupIndex < groupsArray.length(); groupIndex++) {
					        JSONObject groupObj = groupsArray.getJSONObject(groupIndex);
					        String title = groupObj.getString("title");
					        Object groupID = groupObj.get("groupsID");
					        groupsMap.put(title, groupID);
					        groupsTitles.add(title);
					
					        // استخراج المحتوى من داخل المجموعة
					        JSONArray contentArray = groupObj.getJSONArray("content");
					        ArrayList<HashMap<String, Object>> temp = new ArrayList<>();
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            temp.add(map);
					        }
					
					        // نضيف المحتوى لكل المجموعات في القائمة الموحدة
					        groupsContent.addAll(temp);
					    }
					} catch (Exception e) {
					    // After this message the render step below still runs. With json null, its
					    // first access throws into the outer catch.
					    SketchwareUtil.showMessage(getApplicationContext(), "خطأ في تحليل JSON");
					}
					// Parsing and storing happen on every response, but sections are redrawn only
					// while a non-sport tab is active. The sport tab keeps its channel sections
					// until the user switches back, and the switch then rebuilds them from
					// ceeImagesResponse.
					if (isHome) {
					// json is null here when the body failed to parse, and the first access throws
					// into the outer catch.
					for (int i = 0; i < groupsLegth; i++) {
					    if (i < groupsTitles.size()) {
					        String currentTitle = groupsTitles.get(i);
					        Object groupID = groupsMap.get(currentTitle);
					
					        ArrayList<HashMap<String, Object>> content = new ArrayList<>();
					        JSONArray groupsArray = json.getJSONArray("groups");
					        JSONObject groupObj = groupsArray.getJSONObject(i);
					        JSONArray contentArray = groupObj.getJSONArray("content");
					
					        for (int j = 0; j < contentArray.length(); j++) {
					            JSONObject contentObj = contentArray.getJSONObject(j);
					            HashMap<String, Object> map = new HashMap<>();
					
					            Iterator<String> keys = contentObj.keys();
					            while (keys.hasNext()) {
					                String key = keys.next();
					                map.put(key, contentObj.get(key));
					            }
					
					            content.add(map);
					        }
					
					        switch (i) {
					            case 0:
					                textview3.setText(currentTitle);
					                recyclerview1.setAdapter(new Recyclerview1Adapter(content));
					                linear91.setVisibility(View.VISIBLE);
					                break;
					            case 1:
					                textview30.setText(currentTitle);
					                recyclerview2.setAdapter(new Recyclerview2Adapter(content));
					                linear102.setVisibility(View.VISIBLE);
					                break;
					            case 2:
					                textview31.setText(currentTitle);
					                recyclerview3.setAdapter(new Recyclerview3Adapter(content));
					                linear105.setVisibility(View.VISIBLE);
					                break;
					            case 3:
					                textview32.setText(currentTitle);
					                recyclerview4.setAdapter(new Recyclerview4Adapter(content));
					                linear108.setVisibility(View.VISIBLE);
					                break;
					            case 4:
					                textview33.setText(currentTitle);
					                recyclerview5.setAdapter(new Recyclerview5Adapter(content));
					                linear111.setVisibility(View.VISIBLE);
					                break;
					            case 5:
					                textview34.setText(currentTitle);
					                recyclerview6.setAdapter(new Recyclerview6Adapter(content));
					                linear114.setVisibility(View.VISIBLE);
					                break;
					            case 6:
					                textview35.setText(currentTitle);
					                recyclerview7.setAdapter(new Recyclerview7Adapter(content));
					                linear117.setVisibility(View.VISIBLE);
					                break;
					            case 7:
					                textview36.setText(currentTitle);
					                recyclerview8.setAdapter(new Recyclerview8Adapter(content));
					                linear120.setVisibility(View.VISIBLE);
					                break;
					            case 8:
					                textview37.setText(currentTitle);
					                recyclerview9.setAdapter(new Recyclerview9Adapter(content));
					                linear123.setVisibility(View.VISIBLE);
					                break;
					            
					        }
					    } else {
					        SketchwareUtil.showMessage(getApplicationContext(), "المجموعة " + (i + 1) + " غير موجودة");
					    }
					}
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_kss_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview4.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	kslm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview4.setAdapter(new Recyclerview4Adapter(kslm));
				    		recyclerview4.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_beinn_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview1.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	beinm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview1.setAdapter(new Recyclerview1Adapter(beinm));
				    		recyclerview1.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_msll_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview8.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	msllm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview8.setAdapter(new Recyclerview8Adapter(msllm));
				    		recyclerview8.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_add_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
				    	// This uses the same decode and sport-only gating as the osnn listener and
				    	// feeds recyclerview3.
				    	String decoded = new String(Base64.getDecoder().decode(_param2));
				    	adlm = new Gson().fromJson(decoded, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				
				    	if (sports) {
				    		recyclerview3.setAdapter(new Recyclerview3Adapter(adlm));
				    		recyclerview3.smoothScrollToPosition(0);
				    	}
				    } catch (Exception e) {
				    }
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_ints_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				
				// The ad is shown as soon as it loads. The content callback is attached before
				// show() so that dismissal and show-failure events reach it. The callback field is
				// read at this moment, so it already holds the object assigned later in initialize
				// as long as loading finishes after initialize returns.
				ints = interstitialAd;
				// This is attached before show() so the callbacks apply to this showing.
				ints.setFullScreenContentCallback(_ints_full_screen_content_callback);
				if (ints != null) {
					ints.show(HomeActivity.this);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd ints hasn't been loaded yet!");
				}
			}
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// A blocked ad server shows a full-screen notice asking to disable the ad blocker
				if (loadAdError.getMessage().equals("Error while connecting to ad server: Failed to connect to googleads.g.doubleclick.net/0.0.0.0:443")) {
				    Dialog blockDialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				    blockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
				    // The dialog cannot be cancelled, so back presses and outside taps do nothing.
				    // The close button is the only way out, and it stays hidden until the
				    // countdown ends.
				    blockDialog.setCancelable(false);
				
				    RelativeLayout root = new RelativeLayout(HomeActivity.this);
				    root.setLayoutParams(new RelativeLayout.LayoutParams(
				            RelativeLayout.LayoutParams.MATCH_PARENT,
				            RelativeLayout.LayoutParams.MATCH_PARENT));
				    root.setBackgroundColor(Color.parseColor("#CC000000"));
				
				    // نص الرسالة
				    TextView msg = new TextView(HomeActivity.this);
				    msg.setText("يرجى إيقاف مانع الإعلانات لدعمنا");
				    msg.setTextSize(18);
				    msg.setTextColor(Color.WHITE);
				    msg.setGravity(Gravity.CENTER);
				    msg.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
				    RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
				            RelativeLayout.LayoutParams.WRAP_CONTENT,
				            RelativeLayout.LayoutParams.WRAP_CONTENT);
				    msgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				    msg.setLayoutParams(msgParams);
				    root.addView(msg);
				
				    // زر الإغلاق
				    TextView close = new TextView(HomeActivity.this);
				    close.setText("✕");
				    close.setTextSize(22);
				    close.setTextColor(Color.WHITE);
				    close.setPadding(25, 15, 25, 15);
				    close.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
				    close.setBackgroundColor(Color.TRANSPARENT);
				    close.setGravity(Gravity.CENTER);
				    close.setVisibility(View.GONE);
				
				    RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				            RelativeLayout.LayoutParams.WRAP_CONTENT,
				            RelativeLayout.LayoutParams.WRAP_CONTENT);
				    closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				    closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				    closeParams.setMargins(20, 40, 20, 0);
				    close.setLayoutParams(closeParams);
				    root.addView(close);
				
				    // العد التنازلي داخل دائرة شبه شفافة
				    TextView timer = new TextView(HomeActivity.this);
				    timer.setTextSize(22);
				    timer.setTextColor(Color.WHITE);
				    timer.setPadding(25, 25, 25, 25);
				    timer.setGravity(Gravity.CENTER);
				    timer.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
				    // A 100 px corner radius on a box this small rounds its short sides fully,
				    // giving a circle or pill behind the number.
				    GradientDrawable timerBg = new GradientDrawable() {{
				        setColor(Color.parseColor("#66000000"));
				        setCornerRadius(100);
				    }};
				    timer.setBackgroundDrawable(timerBg);
				
				    RelativeLayout.LayoutParams timerParams = new RelativeLayout.LayoutParams(
				            RelativeLayout.LayoutParams.WRAP_CONTENT,
				            RelativeLayout.LayoutParams.WRAP_CONTENT);
				    timerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				    timerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				    timerParams.setMargins(30, 40, 0, 0);
				    timer.setLayoutParams(timerParams);
				    root.addView(timer);
				
				    blockDialog.setContentView(root);
				    blockDialog.show();
				
				    // زر الإغلاق
				    close.setOnClickListener(new View.OnClickListener() {
				        @Override
				        public void onClick(View v) {
				            blockDialog.dismiss();
				        }
				    });
				
				    // العد التنازلي
				    new CountDownTimer(15000, 1000) {
				        public void onTick(long millisUntilFinished) {
				            timer.setText((millisUntilFinished / 1000) + "");
				        }
				
				        public void onFinish() {
				            // The timer occupies the same top-right corner as the close button. It
				            // is removed before the button appears so the two never overlap.
				            root.removeView(timer);
				            close.setVisibility(View.VISIBLE);
				        }
				    }.start();
				}
			}
		};
		
		_ints_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				
			}
			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				int code = adError.getCode(); // كود الخطأ
				String message = adError.getMessage(); // رسالة الخطأ
				
			}
			@Override
			public void onAdShowedFullScreenContent() {
				
			}
		};
	}

	
	private void initializeLogic() {
		_watchVpn();
		InterstitialAd.load(HomeActivity.this, _ad_unit_id, new AdRequest.Builder().build(), _ints_interstitial_ad_load_callback);
		// The join dialog shows on every start until the "join_clicked" key exists. Only the key's
		// presence is checked, not its value.
		if (!hh.contains("join_clicked")) {
			View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.join, null);
			Button join = view.findViewById(R.id.join);
			LinearLayout back = view.findViewById(R.id.back);
			TextView text = view.findViewById(R.id.text);
			AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).setView(view).create();
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
			join.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
			text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
			back.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}.getIns((int)(18), (int)0xFF000000));
			back.setElevation(10);
			GradientDrawable joinGradient = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
			new int[] {0xFFFF8F00,0xFFFBC02D});
			joinGradient.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
			join.setBackground(joinGradient);
			join.setElevation(10);
			join.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// commit() writes synchronously, so the key is saved before this screen hands
					// off to the link.
					hh.edit().putString("join_clicked", "done").commit();
					intent_marvel.setAction(Intent.ACTION_VIEW);
					intent_marvel.setData(Uri.parse("https://t.me/example_channel"));
					startActivity(intent_marvel);
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					dialog.dismiss();
				}
			});
			dialog.show();
		}
		try {
			// Both values are decrypted before the put. If either decryption throws, params stays
			// empty and the requests below are still sent, just without these params.
			params.put(AESCrypt.decrypt("19Mb11Li20Ru80Xb3Xh123", "Fi1YSvCdqMSRg+/FCwgAst=="), AESCrypt.decrypt("19Mb11Li20Ru80Xb3Xh", "rN/OhtPfFHBg0ENfKculIsgPsCT/wo6JaSqSmI76FZX="));
		} catch (GeneralSecurityException e) {
			showMessage("password incorrect !\n" + e.toString());
		}
		// The counter is reset before the task is scheduled, so the first tick always shows page
		// 0.
		position = 0;
		num = 0;
		// Advances the slider every 5 seconds and wraps around at the end of the current image list
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The page wraps once num reaches the size of the active list. With 3
						// images the pages go 0, 1, 2 and then num goes from 3 back to 0. While
						// the list is still empty, num goes back to 0 on every tick.
						viewpager1.setCurrentItem((int)num);
						num++;
						if (sports) {
							if (num >= images.size()) {
								num = 0;
							}
						} else {
							if (num >= ceeImages.size()) {
								num = 0;
							}
						}
					}
				});
			}
		};
		// The first tick runs right away and then every 5000 ms. At a fixed rate, ticks that were
		// delayed are run back to back to catch up.
		_timer.scheduleAtFixedRate(timer, (int)(0), (int)(5000));
		vscroll1.setVerticalScrollBarEnabled(false);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		recyclerview1.setHasFixedSize(true);
		recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview2.setHasFixedSize(true);
		recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview3.setHasFixedSize(true);
		recyclerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview4.setHasFixedSize(true);
		recyclerview4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview5.setHasFixedSize(true);
		recyclerview5.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview6.setHasFixedSize(true);
		recyclerview6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview7.setHasFixedSize(true);
		recyclerview7.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview8.setHasFixedSize(true);
		recyclerview8.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview9.setHasFixedSize(true);
		recyclerview9.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview10.setHasFixedSize(true);
		recyclerview10.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerview11.setHasFixedSize(true);
		recyclerview11.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// The light theme is used only when "dark" is exactly "false". A missing key reads as ""
		// and gets the dark branch.
		if (sh.getString("dark", "").equals("false")) {
			if (Build.VERSION.SDK_INT > 19) {
				Window window = HomeActivity.this.getWindow();
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(0xFFFFFFFF);
			}
			getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(0xFFFFFFFF);
			linear1.setBackgroundColor(0xFFFFFFFF);
			textview30.setTextColor(0xFF000000);
			textview31.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
			textview32.setTextColor(0xFF000000);
			textview33.setTextColor(0xFF000000);
			textview34.setTextColor(0xFF000000);
			textview35.setTextColor(0xFF000000);
			textview36.setTextColor(0xFF000000);
			textview37.setTextColor(0xFF000000);
			textview38.setTextColor(0xFF000000);
			textview39.setTextColor(0xFF000000);
			sl2.setBackgroundColor(0xFF000000);
			sl2.setBackgroundColor(0xFF000000);
			linear104.setBackgroundColor(0xFF000000);
			linear107.setBackgroundColor(0xFF000000);
			linear110.setBackgroundColor(0xFF000000);
			linear113.setBackgroundColor(0xFF000000);
			linear116.setBackgroundColor(0xFF000000);
			linear119.setBackgroundColor(0xFF000000);
			linear122.setBackgroundColor(0xFF000000);
			linear125.setBackgroundColor(0xFF000000);
			linear128.setBackgroundColor(0xFF000000);
			// The gradient fades from transparent at the bottom to white at the top, behind
			// linear82.
			GradientDrawable fadeGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
			new int[] {0x00000000,0xFFFFFFFF});
			fadeGradient.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			linear82.setBackground(fadeGradient);
			imageview2.setColorFilter(0, PorterDuff.Mode.SRC_ATOP);
			imageview5.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			if (Build.VERSION.SDK_INT > 19) {
				Window window = HomeActivity.this.getWindow();
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(0xFF000000);
			}
			GradientDrawable fadeGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
			new int[] {0x00000000,0xFF000000});
			fadeGradient.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			linear82.setBackground(fadeGradient);
		}
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview30.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview31.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview32.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview33.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview34.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview35.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview36.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview37.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview38.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		textview39.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		t_home.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		t_sport.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		t_movie.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		t_sreies.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
		// The feeds are requested only when no tunnel interface is up. The first eleven send the
		// same params and tag "g". The last three send no params and tag "v".
		if (! isVpnUp()) {
			beinn.setParams(params, RequestNetworkController.REQUEST_PARAM);
			beinn.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/bein.php", "g", _beinn_request_listener);
			todd.setParams(params, RequestNetworkController.REQUEST_PARAM);
			todd.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/tod.php", "g", _todd_request_listener);
			arr.setParams(params, RequestNetworkController.REQUEST_PARAM);
			arr.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/ar.php", "g", _arr_request_listener);
			add.setParams(params, RequestNetworkController.REQUEST_PARAM);
			add.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/ad.php", "g", _add_request_listener);
			kss.setParams(params, RequestNetworkController.REQUEST_PARAM);
			kss.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/ks.php", "g", _kss_request_listener);
			sscc.setParams(params, RequestNetworkController.REQUEST_PARAM);
			sscc.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/ssc.php", "g", _sscc_request_listener);
			osnn.setParams(params, RequestNetworkController.REQUEST_PARAM);
			osnn.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/osn.php", "g", _osnn_request_listener);
			flmm.setParams(params, RequestNetworkController.REQUEST_PARAM);
			flmm.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/flm.php", "g", _flmm_request_listener);
			msll.setParams(params, RequestNetworkController.REQUEST_PARAM);
			msll.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/msl.php", "g", _msll_request_listener);
			chh.setParams(params, RequestNetworkController.REQUEST_PARAM);
			chh.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/ch.php", "g", _chh_request_listener);
			erthh.setParams(params, RequestNetworkController.REQUEST_PARAM);
			erthh.startRequestNetwork(RequestNetworkController.GET, "https://media-host.example/phpFiles/erth.php", "g", _erthh_request_listener);
			imagess.startRequestNetwork(RequestNetworkController.GET, StringsHolder.getSport(), "v", _imagess_request_listener);
			ceeimages.startRequestNetwork(RequestNetworkController.GET, StringsHolder.getImagesUrl(), "v", _ceeimages_request_listener);
			all.startRequestNetwork(RequestNetworkController.GET, StringsHolder.getAllUrl(), "v", _all_request_listener);
		}
		// This runs last, so the home click listener acts on views and requests that are already
		// set up.
		home.performClick();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(vpnCallback);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Both run on every start, and each can start its own activity; the first returns after
		// finish().
		if (StringsHolder.getImagesUrl().trim().equals("")) {
			i.setClass(getApplicationContext(), SplashActivity.class);
			startActivity(i);
			finish();
			return;
		}
		// This clears the "vpn" extra that _watchVpn puts on the shared intent i, so a launch from
		// here does not carry it.
		i.replaceExtras(new Bundle());
		// Leaves when a known traffic-sniffing app is installed
		if (appInstalledOrNot("com.guoshi.httpcanary")) {
			i.setClass(getApplicationContext(), CannaryActivity.class);
			startActivity(i);
			finish();
		}
	}
	
	/**
	 * Returns true when a package with this name is installed. Any lookup that does not find it
	 * returns false.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}
	
	/**
	 * Sets the tint for the not-pressed and pressed states. Color.parseColor throws
	 * IllegalArgumentException on a string it cannot parse.
	 */
	public void _tintImage(final ImageView _imageView, final String _normalColor, final String _pressedColor) {
		_imageView.setImageTintList(new ColorStateList(
		new int[][] {
			new int[] {-android.R.attr.state_pressed},
			new int[] {android.R.attr.state_pressed}
		},
		new int[] {
			 Color.parseColor(_normalColor),
			Color.parseColor(_pressedColor)
		}
		));
	}
	
	
	/**
	 * The stroke color works with or without a leading '#', so "FF0000" and "#FF0000" both become
	 * "#FF0000". _focus and _pressed must already include '#'.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke,
		Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * The password comes first in the AESCrypt call. On failure cryptedOutput keeps its previous
	 * value.
	 */
	public void encryptText(final String _encryptTXT, final String _encryptPSW) {
		try {
			cryptedOutput = AESCrypt.encrypt(_encryptPSW, _encryptTXT);
		} catch (GeneralSecurityException e) {
			showMessage("password not correct !\n" + e.toString());
		}
	}
	
	
	/**
	 * On failure decryptedOutput keeps its previous value, and a toast shows the error.
	 */
	public void decryptCode(final String _decryptTXT, final String _decryptPSW) {
		try {
			decryptedOutput = AESCrypt.decrypt(_decryptPSW, _decryptTXT);
		} catch (GeneralSecurityException e) {
			showMessage("password incorrect !\n" + e.toString());
		}
	}
	
	
	/**
	 * Characters outside the Base64 alphabet are removed before decoding, so "ab!cd" is tested as
	 * "abcd" and passes. An empty string also passes. A lone leftover character such as "a" fails.
	 */
	public boolean _isBase64(final String _txt) {
		try {
			String safeBase64 = _txt.replaceAll("[^A-Za-z0-9+/=]", "");
			java.util.Base64.getDecoder().decode(safeBase64);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
	
	
	/**
	 * Both sizes are given in dp and turned into pixels. At density 2.0, 100 dp becomes 200 px.
	 * The view must already have layout params.
	 */
	public void _Screen_Resolution(final View _view, final double _height, final double _width) {
		_view.getLayoutParams().height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)_height, _view.getContext().getResources().getDisplayMetrics());
		_view.getLayoutParams().width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)_width, _view.getContext().getResources().getDisplayMetrics());
		_view.requestLayout();
	}
	
	// Leaves for CannaryActivity as soon as the default network goes through a VPN
	public void _watchVpn(){ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);connectivityManager.registerDefaultNetworkCallback(vpnCallback = new ConnectivityManager.NetworkCallback() {@Override public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {i.putExtra("vpn","i");i.setClass(getApplicationContext(),CannaryActivity.class);startActivity(i);finish();}}});}
	
	// Tells whether a tunnel interface (tun, ppp, pptp) is up
	public boolean isVpnUp() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			String iName = "";
			for (NetworkInterface networkInterface : interfaces) {
				if (networkInterface.isUp()) {
					iName = networkInterface.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iName);
				// This is a substring match, so names like "tun0" or "ppp0" count.
				if ( iName.contains("tun") || iName.contains("ppp") || iName.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Hands the list to DataHolder for other screens to read.
	 */
	public void _saveEpis(final ArrayList<HashMap<String, Object>> _data) {
		DataHolder.setData(_data);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the window, not the screen.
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are included, so 1 and 6 give 1 to 6. If _max is below _min the bound is not
		// positive and nextInt throws. A range wider than int overflows.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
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
	

	public void _extra () {
	}
	public void _update () {
	}
	
	
	public void _vp () {
	}public static final class AESCrypt {

    private static final String HASH_ALGORITHM = "SHA-256";

    private static final String AES_MODE = "AES/CBC/PKCS7Padding";

    private static final String CHARSET = "UTF-8";

    // All-zero initialization vector
    private static final byte[] ivBytes = new byte[16];

    public static boolean DEBUG_LOG_ENABLED = false;

    private AESCrypt() {
        // static helpers only, no instances
    }

    /**
     * Generates SHA256 hash of the password which is used as key
     *
     * @param password used to generated key
     * @return SHA256 of the password
     */
    private static SecretKeySpec generateKey(final String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        byte[] bytes = password.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        byte[] key = digest.digest();
        log("SHA-256 key ", key);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        return secretKeySpec;
    }

    /**
     * Encrypt and encode message using 256-bit AES with key generated from password.
     *
     *
     * @param password used to generated key
     * @param message the thing you want to encrypt assumed String UTF-8
     * @return Base64 encoded CipherText
     * @throws GeneralSecurityException if problems occur during encryption
     */
    public static String encrypt(final String password, final String message)
            throws GeneralSecurityException {

        try {
            final SecretKeySpec key = generateKey(password);

            log("message", message);

            final byte[] cipherText = encrypt(key, ivBytes, message.getBytes("UTF-8"));

            // NO_WRAP keeps the output free of line breaks
            String encoded = android.util.Base64.encodeToString(cipherText, android.util.Base64.NO_WRAP);
            log("Base64.NO_WRAP", encoded);
            return encoded;
        } catch (UnsupportedEncodingException e) {
            if (DEBUG_LOG_ENABLED)
                Log.e(TAG, "UnsupportedEncodingException ", e);
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * More flexible AES encrypt that doesn't encode
     *
     * @param key AES key typically 128, 192 or 256 bit
     * @param iv Initiation Vector
     * @param message in bytes (assumed it's already been decoded)
     * @return Encrypted cipher text (not encoded)
     * @throws GeneralSecurityException if something goes wrong during encryption
     */
    public static byte[] encrypt(final SecretKeySpec key, final byte[] iv, final byte[] message)
            throws GeneralSecurityException {

        final Cipher cipher = Cipher.getInstance(AES_MODE);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        byte[] cipherText = cipher.doFinal(message);
        log("cipherText", cipherText);

        return cipherText;
    }

    /**
     * Decrypt and decode ciphertext using 256-bit AES with key generated from password
     *
     * @param password used to generated key
     * @param base64EncodedCipherText the encrypted message encoded with base64
     * @return message in Plain text (String UTF-8)
     * @throws GeneralSecurityException if there's an issue decrypting
     */
    public static String decrypt(final String password, String base64EncodedCipherText)
            throws GeneralSecurityException {

        try {
            final SecretKeySpec key = generateKey(password);
            log("base64EncodedCipherText", base64EncodedCipherText);
            byte[] decodedCipherText = android.util.Base64.decode(base64EncodedCipherText, android.util.Base64.NO_WRAP);
            log("decodedCipherText", decodedCipherText);
            byte[] decryptedBytes = decrypt(key, ivBytes, decodedCipherText);
            log("decryptedBytes", decryptedBytes);
            final String message = new String(decryptedBytes, CHARSET);
            log("message", message);
            return message;
        } catch (UnsupportedEncodingException e) {
            if (DEBUG_LOG_ENABLED)
                Log.e(TAG, "UnsupportedEncodingException ", e);
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * More flexible AES decrypt that doesn't encode
     *
     * @param key AES key typically 128, 192 or 256 bit
     * @param iv Initiation Vector
     * @param decodedCipherText in bytes (assumed it's already been decoded)
     * @return Decrypted message cipher text (not encoded)
     * @throws GeneralSecurityException if something goes wrong during encryption
     */
    public static byte[] decrypt(final SecretKeySpec key, final byte[] iv, final byte[] decodedCipherText)
            throws GeneralSecurityException {

        final Cipher cipher = Cipher.getInstance(AES_MODE);

        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

        byte[] decryptedBytes = cipher.doFinal(decodedCipherText);

        log("decryptedBytes", decryptedBytes);

        return decryptedBytes;
    }

    private static final String TAG = "AESCrypt";

    private static void log(String what, byte[] bytes) {
        if (DEBUG_LOG_ENABLED)
            Log.d(TAG, what + "[" + bytes.length + "] [" + bytesToHex(bytes) + "]");
    }

    private static void log(String what, String value) {
        if (DEBUG_LOG_ENABLED)
            Log.d(TAG, what + "[" + value.length() + "] [" + value + "]");
    }

    /**
     * Converts byte array to hexidecimal useful for logging and fault finding
     */
    private static String bytesToHex(byte[] bytes) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
public class Recyclerview10Adapter extends RecyclerView.Adapter<Recyclerview10Adapter.ViewHolder> {
	
	ArrayList<HashMap<String, Object>> _data;
	
	public Recyclerview10Adapter (ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	}
	
	@Override
	public Recyclerview10Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
		LayoutInflater _inflater = getLayoutInflater();
		View _v = _inflater.inflate(R.layout.chan, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new Recyclerview10Adapter.ViewHolder(_v);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		
		final CardView chan = _view.findViewById(R.id.chan);
		final FrameLayout linear4 = _view.findViewById(R.id.linear4);
		final ImageView imageview1 = _view.findViewById(R.id.imageview1);
		final LinearLayout linear2 = _view.findViewById(R.id.linear2);
		final LinearLayout linear3 = _view.findViewById(R.id.linear3);
		final TextView textview1 = _view.findViewById(R.id.textview1);
		final TextView textview2 = _view.findViewById(R.id.textview2);
		
		_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		if (_data.get(_position).containsKey("ar_title")) {
			_Screen_Resolution(chan, 180d, 130d);
			linear3.setVisibility(View.INVISIBLE);
			if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
			}
			if (_data.get((int)_position).containsKey("ar_title")) {
				textview1.setText(_data.get((int)_position).get("ar_title").toString());
			}
		}else{
			linear3.setVisibility(View.VISIBLE);
			if (_data.get((int)_position).containsKey("image")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
			}
			if (_data.get((int)_position).containsKey("title")) {
				textview1.setText(_data.get((int)_position).get("title").toString());
			}
		}linear4.setOnClickListener(new View.OnClickListener() { 
						@Override 
						public void onClick(View view){
							_saveEpis(_data);
							i.replaceExtras(new Bundle());
							i.putExtra("pos", String.valueOf((long)(_position)));
							if (_data.get((int)_position).containsKey("nb")) {
									i.putExtra("link", _data.get((int)_position).get("nb").toString());
									i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
									i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
									i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
									i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
									i.putExtra("year", _data.get((int)_position).get("year").toString());
										i.putExtra("stars", _data.get((int)_position).get("stars").toString());
										i.putExtra("pos", "0");
									i.setClass(getApplicationContext(), WatchActivity.class);
									ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this,chan, "sharedImage");
				       startActivity(i,options.toBundle());
								}else{
								if (_data.get((int)_position).containsKey("link")) {
									if (_data.get((int)_position).containsKey("title")) {
										i.putExtra("title", _data.get((int)_position).get("title").toString());
									}
									if (_data.get((int)_position).containsKey("tod")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
										i.putExtra("url", _data.get((int)_position).get("link").toString());
										i.setClass(getApplicationContext(), TodActivity.class);
										startActivity(i);
									}
									else{
										if (_data.get((int)_position).containsKey("web")) {
											i.putExtra("url", _data.get((int)_position).get("link").toString());
											i.setClass(getApplicationContext(), WebplayerActivity.class);
											startActivity(i);
										}
										else{
											i.putExtra("uri", _data.get((int)_position).get("link").toString());
											if (_data.get((int)_position).containsKey("1coo")) {
												i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
												i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
											}
											if (_data.get((int)_position).containsKey("2coo")) {
												i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
											}
											if (_data.get((int)_position).containsKey("3coo")) {
												i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
											}
											if (_data.get((int)_position).containsKey("4coo")) {
												i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
											}
											if (_data.get((int)_position).containsKey("5coo")) {
												i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
											}
											if (_data.get((int)_position).containsKey("1ref")) {
												i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
												i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
											}
											if (_data.get((int)_position).containsKey("2ref")) {
												i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
											}
											if (_data.get((int)_position).containsKey("3ref")) {
												i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
											}
											if (_data.get((int)_position).containsKey("4ref")) {
												i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
											}
											if (_data.get((int)_position).containsKey("5ref")) {
												i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
											}
											if (_data.get((int)_position).containsKey("1org")) {
												i.putExtra("org1", _data.get((int)_position).get("1org").toString());
												i.putExtra("org", _data.get((int)_position).get("1org").toString());
											}
											if (_data.get((int)_position).containsKey("2org")) {
												i.putExtra("org2", _data.get((int)_position).get("2org").toString());
											}
											if (_data.get((int)_position).containsKey("3org")) {
												i.putExtra("org3", _data.get((int)_position).get("3org").toString());
											}
											if (_data.get((int)_position).containsKey("4org")) {
												i.putExtra("org4", _data.get((int)_position).get("4org").toString());
											}
											if (_data.get((int)_position).containsKey("5org")) {
												i.putExtra("org5", _data.get((int)_position).get("5org").toString());
											}
											if (_data.get((int)_position).containsKey("1drm")) {
												i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
											}
											if (_data.get((int)_position).containsKey("1ag")) {
												i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
											}
											if (_data.get((int)_position).containsKey("1drm")) {
												i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
											}
											if (_data.get((int)_position).containsKey("2drm")) {
												i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
											}
											if (_data.get((int)_position).containsKey("3drm")) {
												i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
											}
											if (_data.get((int)_position).containsKey("4drm")) {
												i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
											}
											if (_data.get((int)_position).containsKey("5drm")) {
												i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
											}
											if (_data.get((int)_position).containsKey("agent")) {
												i.putExtra("agent", _data.get((int)_position).get("agent").toString());
											}
			if (_data.get((int)_position).containsKey("1q")) {


												i.putExtra("q1", _data.get((int)_position).get("1q").toString());
												i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
												if (_data.get((int)_position).containsKey("1ag") && !_data.get((int)_position).get("1ag").toString().trim().equals("")) {
													i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("2q")) {


												i.putExtra("q2", _data.get((int)_position).get("2q").toString());
												i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
												if (_data.get((int)_position).containsKey("2ag") && !_data.get((int)_position).get("2ag").toString().trim().equals("")) {
													i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("3q")) {


												i.putExtra("q3", _data.get((int)_position).get("3q").toString());
												i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
												if (_data.get((int)_position).containsKey("3ag") && !_data.get((int)_position).get("3ag").toString().trim().equals("")) {
													i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("4q")) {


												i.putExtra("q4", _data.get((int)_position).get("4q").toString());
												i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
												if (_data.get((int)_position).containsKey("4ag") && !_data.get((int)_position).get("4ag").toString().trim().equals("")) {
													i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("5q")) {


												i.putExtra("q5", _data.get((int)_position).get("5q").toString());
												i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
												if (_data.get((int)_position).containsKey("5ag") && !_data.get((int)_position).get("5ag").toString().trim().equals("")) {
													i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
												}
			}
											
											i.setClass(getApplicationContext(), WaitActivity.class);
											startActivity(i);
										}
									}
								}
								}
							}   }); 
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

	
	public class Recyclerview11Adapter extends RecyclerView.Adapter<Recyclerview11Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		/**
		 * The caller's list is kept by reference, not copied, so later changes to it show here
		 * after a notify call.
		 */
		public Recyclerview11Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the root layout params from XML, so they are set
			// explicitly below.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			final androidx.cardview.widget.CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);

			// Binding replaces the MATCH_PARENT width set at creation with WRAP_CONTENT on every
			// bind.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			// Items with ar_title use the resized card and the medium thumbnail. Other items use
			// the image and title keys.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				// INVISIBLE keeps linear3's space in the layout, unlike GONE.
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					// Glide is given the application context, so the load is not tied to this
					// activity's lifecycle.
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			} else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			// Each click is routed by key, with the first match winning: "nb" opens WatchActivity,
			// "link" with "tod" opens TodActivity, "link" with "web" opens WebplayerActivity, and
			// any other "link" opens WaitActivity. An item with none of these only has _saveEpis
			// called and "pos" set.
			linear4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_saveEpis(_data);
						i.replaceExtras(new Bundle());
						i.putExtra("pos", String.valueOf((long)(_position)));
						// Items with "nb" must also hold ar_title, imgThumbObjUrl,
						// imgMediumThumbObjUrl, imgObjUrl, year and stars; any missing key throws
						// NullPointerException.
						if (_data.get((int)_position).containsKey("nb")) {
							i.putExtra("link", _data.get((int)_position).get("nb").toString());
							i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
							i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
							i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
							i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
							i.putExtra("year", _data.get((int)_position).get("year").toString());
							i.putExtra("stars", _data.get((int)_position).get("stars").toString());
							// This overwrites the "pos" set above, so the watch screen always gets
							// "0" here.
							i.putExtra("pos", "0");
							i.setClass(getApplicationContext(), WatchActivity.class);
							// The shared-element animation only pairs if the target screen gives a
							// view the same "sharedImage" transition name.
							ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this,
									
							chan, "sharedImage" );
							startActivity(i, options.toBundle());
						}
						else {
							if (_data.get((int)_position).containsKey("link")) {
								if (_data.get((int)_position).containsKey("title")) {
									i.putExtra("title", _data.get((int)_position).get("title").toString());
								}
								if (_data.get((int)_position).containsKey("tod")) {
									// This branch reads "1drm" though it tests for "tod", so a
									// "tod" item must also carry "1drm" or toString() throws
									// NullPointerException.
									i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), TodActivity.class);
									startActivity(i);
								}
								else {
									if (_data.get((int)_position).containsKey("web")) {
										i.putExtra("url", _data.get((int)_position).get("link").toString());
										i.setClass(getApplicationContext(), WebplayerActivity.class);
										startActivity(i);
									}
									else {
										i.putExtra("uri", _data.get((int)_position).get("link").toString());
										// The first cookie, referer and origin are sent twice,
										// numbered and unnumbered. The same holds for "1drm" as
										// both drm and drm1.
										if (_data.get((int)_position).containsKey("1coo")) {
											i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
											i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
										}
										if (_data.get((int)_position).containsKey("2coo")) {
											i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
										}
										if (_data.get((int)_position).containsKey("3coo")) {
											i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
										}
										if (_data.get((int)_position).containsKey("4coo")) {
											i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
										}
										if (_data.get((int)_position).containsKey("5coo")) {
											i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
										}
										if (_data.get((int)_position).containsKey("1ref")) {
											i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
											i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
										}
										if (_data.get((int)_position).containsKey("2ref")) {
											i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
										}
										if (_data.get((int)_position).containsKey("3ref")) {
											i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
										}
										if (_data.get((int)_position).containsKey("4ref")) {
											i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
										}
										if (_data.get((int)_position).containsKey("5ref")) {
											i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
										}
										if (_data.get((int)_position).containsKey("1org")) {
											i.putExtra("org1", _data.get((int)_position).get("1org").toString());
											i.putExtra("org", _data.get((int)_position).get("1org").toString());
										}
										if (_data.get((int)_position).containsKey("2org")) {
											i.putExtra("org2", _data.get((int)_position).get("2org").toString());
										}
										if (_data.get((int)_position).containsKey("3org")) {
											i.putExtra("org3", _data.get((int)_position).get("3org").toString());
										}
										if (_data.get((int)_position).containsKey("4org")) {
											i.putExtra("org4", _data.get((int)_position).get("4org").toString());
										}
										if (_data.get((int)_position).containsKey("5org")) {
											i.putExtra("org5", _data.get((int)_position).get("5org").toString());
										}
										if (_data.get((int)_position).containsKey("1drm")) {
											i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
										}
										if (_data.get((int)_position).containsKey("1ag")) {
											i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
										}
										if (_data.get((int)_position).containsKey("1drm")) {
											i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
										}
										if (_data.get((int)_position).containsKey("2drm")) {
											i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
										}
										if (_data.get((int)_position).containsKey("3drm")) {
											i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
										}
										if (_data.get((int)_position).containsKey("4drm")) {
											i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
										}
										if (_data.get((int)_position).containsKey("5drm")) {
											i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
										}
										// This runs after the "1ag" step, so an item with both
										// keys sends "agent" from "agent", not from "1ag".
										if (_data.get((int)_position).containsKey("agent")) {
											i.putExtra("agent", _data.get((int)_position).get("agent").toString());
										}
										// Each "Nq" key needs its matching "Nnq" key, for N from 1
										// to 5. An agent is only passed for that quality when its
										// "Nag" value is not blank after trimming.
										if (_data.get((int)_position).containsKey("1q")) {
											i.putExtra("q1", _data.get((int)_position).get("1q").toString());
											i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
											if (_data.get((int)_position).containsKey("1ag")) {
												if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
													i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("2q")) {
											i.putExtra("q2", _data.get((int)_position).get("2q").toString());
											i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
											if (_data.get((int)_position).containsKey("2ag")) {
												if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
													i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("3q")) {
											i.putExtra("q3", _data.get((int)_position).get("3q").toString());
											i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
											if (_data.get((int)_position).containsKey("3ag")) {
												if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
													i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("4q")) {
											i.putExtra("q4", _data.get((int)_position).get("4q").toString());
											i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
											if (_data.get((int)_position).containsKey("4ag")) {
												if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
													i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("5q")) {
											i.putExtra("q5", _data.get((int)_position).get("5q").toString());
											i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
											if (_data.get((int)_position).containsKey("5ag")) {
												if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
													i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
												}
											}
										}
										i.setClass(getApplicationContext(), WaitActivity.class);
										startActivity(i);
									}
								}
							}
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
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list reference, so changes to that list show up here.
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the layout params set below are the only ones the row
			// gets.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final androidx.cardview.widget.CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// Replaces the MATCH_PARENT width set in onCreateViewHolder, so bound rows wrap their
			// content in both directions.
			_view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			
			// Items with "ar_title" use the sized card with linear3 hidden. INVISIBLE keeps its
			// space in the layout.
			if (_data.get((int)_position).containsKey("ar_title")) {
				// Card size 180 by 130 for this row style.
				_Screen_Resolution(chan, 180d, 130d);
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					// Glide is bound to the application context, so the load is not tied to this
					// activity's lifecycle.
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// The Intent is a single field reused by every click; the line above drops
					// the extras of an earlier click.
					i.putExtra("pos", String.valueOf((long)(_position)));
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// Items with "nb" must also carry "ar_title", the three image URLs, "year"
						// and "stars", since each value is read with toString().
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Overwrites the "pos" set above, so this screen always receives "0".
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, activityOptions.toBundle());
						
					}
					else {
						// An item with neither "nb" nor "link" starts nothing; the click only runs
						// _saveEpis and sets "pos".
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// The value comes from "1drm", not "drm", so "tod" items must
								// carry that key.
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									// Copy the numbered extras 1..10; number 1 is also passed under the plain key
									for(int _repeat66 = 0; _repeat66 < (int)(10); _repeat66++) {
										// Item keys put the number first and extras put it last:
										// item key "2ref" becomes extra "ref2", and only numbers 1
										// to 10 are copied.
										if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("coo"))) {
											i.putExtra("coo".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("coo")).toString());
											if (_repeat66 + 1 == 1) {
												i.putExtra("coo", _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("coo")).toString());
											}
										}
										if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("ref"))) {
											i.putExtra("ref".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("ref")).toString());
											if (_repeat66 + 1 == 1) {
												i.putExtra("ref", _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("ref")).toString());
											}
										}
										if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("org"))) {
											i.putExtra("org".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("org")).toString());
											if (_repeat66 + 1 == 1) {
												i.putExtra("org", _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("org")).toString());
											}
										}
										if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("drm"))) {
											i.putExtra("drm".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("drm")).toString());
											if (_repeat66 + 1 == 1) {
												i.putExtra("drm", _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("drm")).toString());
											}
										}
										if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("ag"))) {
											// Agent values are trimmed, and blank ones are skipped
											// entirely. Number 1 goes under "agent" rather than
											// "ag".
											if (!_data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("ag")).toString().trim().isEmpty()) {
												i.putExtra("ag".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("ag")).toString().trim());
												if (_repeat66 + 1 == 1) {
													i.putExtra("agent", _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("ag")).toString().trim());
												}
											}
										}
										if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("q"))) {
											i.putExtra("q".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("q")).toString());
											// "nq" is copied only when the matching "q" exists.
											if (_data.get((int)_position).containsKey(String.valueOf((long)(_repeat66 + 1)).concat("nq"))) {
												i.putExtra("nq".concat(String.valueOf((long)(_repeat66 + 1))), _data.get((int)_position).get(String.valueOf((long)(_repeat66 + 1)).concat("nq")).toString());
											}
										}
									}
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
	 * Each row is one HashMap. Its keys decide both how the card is drawn and which screen a click
	 * opens.
	 */
	public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		public Recyclerview2Adapter (ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			// With no parent at inflate time the root gets no layout params, so they are set right
			// after.
			View _v = getLayoutInflater().inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final androidx.cardview.widget.CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// This replaces the MATCH_PARENT params from onCreateViewHolder on every bind, so
			// bound rows wrap their width.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			// Rows with "ar_title" use the sized card, "imgMediumThumbObjUrl" and "ar_title".
			// Other rows use "image" and "title".
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				// INVISIBLE keeps linear3's space in the layout, unlike GONE.
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			
			// _position is fixed when the row is bound. If the list changes without a rebind, the
			// click reads a different row.
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// This runs on every click, before any extras are set and whatever branch
					// follows. A row with neither "nb" nor "link" only reaches this call and the
					// "pos" extra.
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// The same Intent field i is reused for every click, with the extras of
					// earlier clicks dropped above. Example: position 3
					// gives "3".
					i.putExtra("pos", String.valueOf((long)(_position)));
					// In this branch "ar_title", "imgThumbObjUrl", "imgMediumThumbObjUrl",
					// "imgObjUrl", "year" and "stars" must all be present. A missing key makes
					// toString throw.
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// This overwrites the "pos" value set above, so WatchActivity always gets
						// "0".
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						// The card is the shared element under "sharedImage". The target view
						// needs the same transition name for the animation to match.
						ActivityOptionsCompat animation = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, animation.toBundle());
					}
					else {
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							// A "tod" row must also carry "1drm", because it is read here without
							// a check.
							if (_data.get((int)_position).containsKey("tod")) {
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// Slot 1 of cookie, referer and origin is also sent under
										// the unnumbered key.
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									if (_data.get((int)_position).containsKey("2coo")) {
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									if (_data.get((int)_position).containsKey("3coo")) {
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									if (_data.get((int)_position).containsKey("4coo")) {
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									if (_data.get((int)_position).containsKey("5coo")) {
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									if (_data.get((int)_position).containsKey("1ref")) {
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									if (_data.get((int)_position).containsKey("2ref")) {
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									if (_data.get((int)_position).containsKey("3ref")) {
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									if (_data.get((int)_position).containsKey("4ref")) {
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									if (_data.get((int)_position).containsKey("5ref")) {
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									if (_data.get((int)_position).containsKey("1org")) {
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									if (_data.get((int)_position).containsKey("2org")) {
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									if (_data.get((int)_position).containsKey("3org")) {
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									if (_data.get((int)_position).containsKey("4org")) {
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									if (_data.get((int)_position).containsKey("5org")) {
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("1ag")) {
										// Any "agent" key in the row is written later and replaces
										// this value.
										i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("2drm")) {
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									if (_data.get((int)_position).containsKey("3drm")) {
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									if (_data.get((int)_position).containsKey("4drm")) {
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									if (_data.get((int)_position).containsKey("5drm")) {
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									// Each "Nq" key needs a matching "Nnq" key, which is read
									// unchecked. "agN" is sent only if it is not blank after
									// trimming.
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
												i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("2q")) {
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
										if (_data.get((int)_position).containsKey("2ag")) {
											if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
												i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("3q")) {
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
										if (_data.get((int)_position).containsKey("3ag")) {
											if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
												i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("4q")) {
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
										if (_data.get((int)_position).containsKey("4ag")) {
											if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
												i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("5q")) {
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
										if (_data.get((int)_position).containsKey("5ag")) {
											if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
												i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
											}
										}
									}
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
	 * Adapter over a list of maps. What a row shows, and which screen a tap opens, depends only on
	 * which keys its map contains.
	 */
	public class Recyclerview3Adapter extends RecyclerView.Adapter<Recyclerview3Adapter.ViewHolder> {

		ArrayList<HashMap<String, Object>> _data;

		public Recyclerview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// The adapter keeps a reference to the caller's list, not a copy, so later changes to
			// that list show up in getItemCount and in clicks.
			_data = _arr;
		}

		@Override
		public Recyclerview3Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The view is inflated with a null parent, so the root layout params from the XML are
			// dropped and have to be set by hand.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			final androidx.cardview.widget.CardView chan = (androidx.cardview.widget.CardView) _view.findViewById(R.id.chan);
			final FrameLayout linear4 = (FrameLayout) _view.findViewById(R.id.linear4);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);

			// Each bind replaces the MATCH_PARENT width from onCreateViewHolder with WRAP_CONTENT.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			// ar_title rows get a fixed card size and a hidden linear3. INVISIBLE keeps linear3's
			// space in the layout.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					// Glide is given the application context, so the load is not tied to this
					// activity's lifecycle.
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// The position is sent as a decimal string, for example 3 becomes "3".
					i.putExtra("pos", String.valueOf((long)(_position)));
					// An nb row must also hold ar_title, imgThumbObjUrl, imgMediumThumbObjUrl,
					// imgObjUrl, year and stars, because get() returns null for a missing key and
					// toString() then throws.
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// This overwrites the position stored just above, so WatchActivity always
						// receives "0" for nb rows.
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);

    // The card is the shared element under the name "sharedImage". The target screen must give a
    // view the same transition name for the animation to link up.
    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
    startActivity(i, options.toBundle());
					}
					else {
						// A row with neither nb nor link does nothing when tapped, apart from the
						// _saveEpis call and the pos extra.
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							// A tod row must also hold 1drm. tod is checked before web, so a row
							// with both opens TodActivity.
							if (_data.get((int)_position).containsKey("tod")) {
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									// Slot 1 of coo, ref and org is also sent under the unnumbered
									// key.
									if (_data.get((int)_position).containsKey("1coo")) {
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									if (_data.get((int)_position).containsKey("2coo")) {
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									if (_data.get((int)_position).containsKey("3coo")) {
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									if (_data.get((int)_position).containsKey("4coo")) {
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									if (_data.get((int)_position).containsKey("5coo")) {
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									if (_data.get((int)_position).containsKey("1ref")) {
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									if (_data.get((int)_position).containsKey("2ref")) {
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									if (_data.get((int)_position).containsKey("3ref")) {
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									if (_data.get((int)_position).containsKey("4ref")) {
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									if (_data.get((int)_position).containsKey("5ref")) {
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									if (_data.get((int)_position).containsKey("1org")) {
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									if (_data.get((int)_position).containsKey("2org")) {
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									if (_data.get((int)_position).containsKey("3org")) {
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									if (_data.get((int)_position).containsKey("4org")) {
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									if (_data.get((int)_position).containsKey("5org")) {
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									// 1drm is sent under both "drm" and "drm1".
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
									// The agent set here is replaced further down if the row also
									// has an "agent" key.
									if (_data.get((int)_position).containsKey("1ag")) {
										i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("2drm")) {
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									if (_data.get((int)_position).containsKey("3drm")) {
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									if (_data.get((int)_position).containsKey("4drm")) {
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									if (_data.get((int)_position).containsKey("5drm")) {
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									// Each Nq slot needs its matching Nnq key. agN is sent only
									// when it is not blank after trimming.
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
												i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("2q")) {
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
										if (_data.get((int)_position).containsKey("2ag")) {
											if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
												i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("3q")) {
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
										if (_data.get((int)_position).containsKey("3ag")) {
											if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
												i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("4q")) {
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
										if (_data.get((int)_position).containsKey("4ag")) {
											if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
												i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("5q")) {
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
										if (_data.get((int)_position).containsKey("5ag")) {
											if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
												i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
											}
										}
									}
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
	 * Adapter over a list of string-keyed maps, one map per card. It keeps the list passed in and
	 * does not copy it, and the click listener reads the same list.
	 */
	public class Recyclerview4Adapter extends RecyclerView.Adapter<Recyclerview4Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// Inflating with a null parent discards the root layout params from the XML, so
			// explicit ones are set next.
			View _v = getLayoutInflater().inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// Replaces the MATCH_PARENT width from onCreateViewHolder with WRAP_CONTENT on every
			// bind.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			
			// The presence of "ar_title" picks the layout: these items are sized through
			// _Screen_Resolution with 180 and 130 and hide linear3, while the rest use "image" and
			// "title".
			if(_data.get((int)_position).containsKey("ar_title")){
				_Screen_Resolution(chan, (double)(180), (double)(130));
				linear3.setVisibility(View.INVISIBLE);
				if(_data.get((int)_position).containsKey("imgMediumThumbObjUrl")){
					// Glide is bound to the application context, so the load is not tied to this
					// activity's lifecycle.
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if(_data.get((int)_position).containsKey("ar_title")){
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}else {
				linear3.setVisibility(View.VISIBLE);
				if(_data.get((int)_position).containsKey("image")){
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if(_data.get((int)_position).containsKey("title")){
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			
			// Clicks share the one field intent `i`; each click first drops the extras set by
			// an earlier item. Routing order: "nb" goes to
			// WatchActivity; otherwise "link" with "tod" goes to TodActivity, with "web" to
			// WebplayerActivity, and with neither to WaitActivity. An item with neither "nb" nor
			// "link" starts nothing.
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// The position is sent as a decimal string, for example 3 becomes "3".
					i.putExtra("pos", String.valueOf((long)(_position)));
					if(_data.get((int)_position).containsKey("nb")){
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// Items with "nb" must carry ar_title, imgThumbObjUrl,
						// imgMediumThumbObjUrl, imgObjUrl, year and stars; a missing key returns
						// null and toString throws.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Overwrites the "pos" set above, so WatchActivity always receives "0" on
						// this path.
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						android.app.Activity _currentActivity = HomeActivity.this;
						// The shared-element name must match the transition name on the target
						// view for the card animation to connect.
						ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(_currentActivity, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						if(_data.get((int)_position).containsKey("link")){
							if(_data.get((int)_position).containsKey("title")){
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if(_data.get((int)_position).containsKey("tod")){
								// The "tod" path reads "1drm" without checking for it, so such
								// items must include that key.
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if(_data.get((int)_position).containsKey("web")){
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if(_data.get((int)_position).containsKey("1coo")){
										// The first slot is also sent under the bare key ("coo",
										// and likewise "ref" and "org"), so receivers can read
										// either name.
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									if(_data.get((int)_position).containsKey("2coo")){
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									if(_data.get((int)_position).containsKey("3coo")){
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									if(_data.get((int)_position).containsKey("4coo")){
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									if(_data.get((int)_position).containsKey("5coo")){
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									if(_data.get((int)_position).containsKey("1ref")){
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									if(_data.get((int)_position).containsKey("2ref")){
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									if(_data.get((int)_position).containsKey("3ref")){
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									if(_data.get((int)_position).containsKey("4ref")){
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									if(_data.get((int)_position).containsKey("5ref")){
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									if(_data.get((int)_position).containsKey("1org")){
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									if(_data.get((int)_position).containsKey("2org")){
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									if(_data.get((int)_position).containsKey("3org")){
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									if(_data.get((int)_position).containsKey("4org")){
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									if(_data.get((int)_position).containsKey("5org")){
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									// "1drm" is sent as both "drm" and "drm1".
									if(_data.get((int)_position).containsKey("1drm")){
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
									if(_data.get((int)_position).containsKey("1ag")){
										i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
									}
									if(_data.get((int)_position).containsKey("1drm")){
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									if(_data.get((int)_position).containsKey("2drm")){
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									if(_data.get((int)_position).containsKey("3drm")){
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									if(_data.get((int)_position).containsKey("4drm")){
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									if(_data.get((int)_position).containsKey("5drm")){
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									// Runs after the "1ag" step, so an "agent" key on the item
									// replaces the agent taken from "1ag".
									if(_data.get((int)_position).containsKey("agent")){
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									if(_data.get((int)_position).containsKey("1q")){
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										// A present "1q" requires a matching "1nq"; the same
										// pairing holds for slots 2 to 5.
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if(_data.get((int)_position).containsKey("1ag")){
											// The slot's agent is passed only when it is
											// non-blank; whitespace-only values are dropped.
											if(!_data.get((int)_position).get("1ag").toString().trim().equals("")){
												i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
											}
										}
									}
									if(_data.get((int)_position).containsKey("2q")){
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
										if(_data.get((int)_position).containsKey("2ag")){
											if(!_data.get((int)_position).get("2ag").toString().trim().equals("")){
												i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
											}
										}
									}
									if(_data.get((int)_position).containsKey("3q")){
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
										if(_data.get((int)_position).containsKey("3ag")){
											if(!_data.get((int)_position).get("3ag").toString().trim().equals("")){
												i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
											}
										}
									}
									if(_data.get((int)_position).containsKey("4q")){
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
										if(_data.get((int)_position).containsKey("4ag")){
											if(!_data.get((int)_position).get("4ag").toString().trim().equals("")){
												i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
											}
										}
									}
									if(_data.get((int)_position).containsKey("5q")){
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
										if(_data.get((int)_position).containsKey("5ag")){
											if(!_data.get((int)_position).get("5ag").toString().trim().equals("")){
												i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
											}
										}
									}
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
	 * Routes a tapped item by its keys: "nb" opens WatchActivity; otherwise "link" with "tod"
	 * opens TodActivity, "link" with "web" opens WebplayerActivity, and any other "link" opens
	 * WaitActivity. An item with neither "nb" nor "link" launches nothing.
	 */
	public class Recyclerview5Adapter extends RecyclerView.Adapter<Recyclerview5Adapter.ViewHolder> {
		
		ArrayList<HashMap<String,Object>> _data;
		
		public Recyclerview5Adapter(ArrayList<HashMap<String,Object>> _arr) {
			// The list is kept by reference, so changes made to it elsewhere show up here without
			// a copy.
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// Inflated with no parent, the root's layout params from XML are dropped, which is why
			// they are set on the next two lines.
			View _view = getLayoutInflater().inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// -2 is WRAP_CONTENT, so each bound item wraps in both directions and replaces the
			// MATCH_PARENT width set at creation.
			_view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
			// Items with "ar_title" use the card sizing and the medium thumbnail. INVISIBLE hides
			// linear3 but keeps its space in the layout.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Runs on every tap with the whole list, even when the item matches no launch
					// branch.
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					i.putExtra("pos", String.valueOf((long)(_position)));
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// These reads are unguarded, so an "nb" item must also carry ar_title, all
						// three image URLs, year and stars. A missing key returns null, and
						// toString then throws.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						
						// The card is the shared element, so the target screen needs a view with
						// the name "sharedImage" for the transition to match.
						ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// A "tod" item must also have "1drm", or the unguarded read
								// throws.
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// The first cookie goes out under both "coo1" and the
										// unnumbered "coo". The same holds for "ref" and "org".
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									if (_data.get((int)_position).containsKey("2coo")) {
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									if (_data.get((int)_position).containsKey("3coo")) {
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									if (_data.get((int)_position).containsKey("4coo")) {
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									if (_data.get((int)_position).containsKey("5coo")) {
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									if (_data.get((int)_position).containsKey("1ref")) {
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									if (_data.get((int)_position).containsKey("2ref")) {
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									if (_data.get((int)_position).containsKey("3ref")) {
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									if (_data.get((int)_position).containsKey("4ref")) {
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									if (_data.get((int)_position).containsKey("5ref")) {
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									if (_data.get((int)_position).containsKey("1org")) {
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									if (_data.get((int)_position).containsKey("2org")) {
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									if (_data.get((int)_position).containsKey("3org")) {
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									if (_data.get((int)_position).containsKey("4org")) {
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									if (_data.get((int)_position).containsKey("5org")) {
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("1ag")) {
										i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("2drm")) {
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									if (_data.get((int)_position).containsKey("3drm")) {
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									if (_data.get((int)_position).containsKey("4drm")) {
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									if (_data.get((int)_position).containsKey("5drm")) {
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									// This runs after "1ag", so an item's "agent" key wins over
									// "1ag" for the "agent" extra.
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									// Each "Nq" entry must come with a matching "Nnq" key, or the
									// read on the next line throws.
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											// A blank or whitespace-only agent is not sent, so the
											// receiver sees no "agN" extra instead of an empty
											// one.
											if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
												i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("2q")) {
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
										if (_data.get((int)_position).containsKey("2ag")) {
											if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
												i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("3q")) {
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
										if (_data.get((int)_position).containsKey("3ag")) {
											if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
												i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("4q")) {
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
										if (_data.get((int)_position).containsKey("4ag")) {
											if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
												i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("5q")) {
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
										if (_data.get((int)_position).containsKey("5ag")) {
											if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
												i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
											}
										}
									}
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
 * Shows one card per map in _data and launches a player screen on tap. Which screen is used
 * depends on the keys the map holds: "nb", "tod", "web" or none of these.
 */
public class Recyclerview6Adapter extends RecyclerView.Adapter<Recyclerview6Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list rather than a copy, so later changes to it show after a
			// notify call.
			_data = _arr;
		}
		
		@Override
		public Recyclerview6Adapter.ViewHolder onCreateViewHolder (ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the root has no layout params from XML and they are
			// set right below.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder (ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = (CardView) _view.findViewById(R.id.chan);
			final FrameLayout linear4 = (FrameLayout) _view.findViewById(R.id.linear4);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// Replaces the MATCH_PARENT width set when the holder was created, so bound items size
			// to their content.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Items with "ar_title" use the fixed 180 x 130 card size and hide linear3. All other
			// items keep the layout defaults and read "image" and "title" instead.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180d, 130d);
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// _position is the bind-time index captured by the listener. It stays the same
					// until the view is bound again.
					i.putExtra("pos", String.valueOf((long)(_position)));
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// Every key read in this branch must exist once "nb" does, since a missing
						// key makes get() return null and toString() throw.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Overwrites the "pos" put above, so WatchActivity always receives "0".
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						
						// The card is the shared element under the name "sharedImage", so
						// WatchActivity's view needs the same transition name for the animation to
						// match.
						androidx.core.app.ActivityOptionsCompat options =  androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						// An item with neither "nb" nor "link" does nothing on click except the
						// _saveEpis call above.
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// Reads "1drm" even though only "tod" was checked, so entries with
								// "tod" must also carry "1drm".
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// The first slot is also copied to the unsuffixed key, so
										// readers of "coo" get the first cookie. "ref" and "org"
										// below follow the same rule.
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									if (_data.get((int)_position).containsKey("2coo")) {
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									if (_data.get((int)_position).containsKey("3coo")) {
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									if (_data.get((int)_position).containsKey("4coo")) {
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									if (_data.get((int)_position).containsKey("5coo")) {
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									if (_data.get((int)_position).containsKey("1ref")) {
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									if (_data.get((int)_position).containsKey("2ref")) {
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									if (_data.get((int)_position).containsKey("3ref")) {
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									if (_data.get((int)_position).containsKey("4ref")) {
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									if (_data.get((int)_position).containsKey("5ref")) {
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									if (_data.get((int)_position).containsKey("1org")) {
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									if (_data.get((int)_position).containsKey("2org")) {
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									if (_data.get((int)_position).containsKey("3org")) {
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									if (_data.get((int)_position).containsKey("4org")) {
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									if (_data.get((int)_position).containsKey("5org")) {
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("1ag")) {
										i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									if (_data.get((int)_position).containsKey("2drm")) {
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									if (_data.get((int)_position).containsKey("3drm")) {
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									if (_data.get((int)_position).containsKey("4drm")) {
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									if (_data.get((int)_position).containsKey("5drm")) {
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									// Runs after the "1ag" copy, so when an item has both keys,
									// "agent" wins.
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										// Items with "1q" must also carry "1nq". The same pairing
										// holds for the 2 to 5 slots below.
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											// Blank or whitespace-only agents are skipped, so the
											// "agN" extra is only present when it has content.
											if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
												i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("2q")) {
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
										if (_data.get((int)_position).containsKey("2ag")) {
											if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
												i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("3q")) {
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
										if (_data.get((int)_position).containsKey("3ag")) {
											if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
												i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("4q")) {
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
										if (_data.get((int)_position).containsKey("4ag")) {
											if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
												i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
											}
										}
									}
									if (_data.get((int)_position).containsKey("5q")) {
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
										if (_data.get((int)_position).containsKey("5ag")) {
											if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
												i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
											}
										}
									}
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
	 * Binds rows from a list of string-keyed maps. A row with "ar_title" gets the sized card
	 * layout; other rows use "image" and "title".
	 */
	public class Recyclerview7Adapter extends RecyclerView.Adapter<Recyclerview7Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview7Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// The list is kept by reference, not copied, so later changes to it need a notify call
			// before the view sees them.
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated with no parent, so the layout params must be set by hand on the next lines.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// -2 is WRAP_CONTENT, so this replaces the MATCH_PARENT width set when the holder was
			// created.
			_view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				// INVISIBLE rather than GONE, so the row keeps its space in the layout.
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Runs on every click with the whole list, even when the row has neither "nb"
					// nor "link" and no screen opens.
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					i.putExtra("pos", String.valueOf((long)(_position)));
					// Branch order: "nb" wins, then "link" with "tod", then "link" with "web",
					// then plain "link". A row with none of these opens nothing.
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// These keys are read without a containsKey check, so an "nb" row missing
						// ar_title, the three image URLs, year or stars throws a
						// NullPointerException.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Overwrites the "pos" set above, so WatchActivity always receives "0".
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						// The card is passed as the shared element under the name "sharedImage".
						ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// A "tod" row must also carry "1drm", or toString() on the missing
								// value throws.
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// The first cookie, referer and origin are sent both
										// numbered ("coo1") and unnumbered ("coo").
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("2coo")) {
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("3coo")) {
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("4coo")) {
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("5coo")) {
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("1ref")) {
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("2ref")) {
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("3ref")) {
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("4ref")) {
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("5ref")) {
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("1org")) {
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									
									if (_data.get((int)_position).containsKey("2org")) {
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									
									if (_data.get((int)_position).containsKey("3org")) {
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									
									if (_data.get((int)_position).containsKey("4org")) {
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									
									if (_data.get((int)_position).containsKey("5org")) {
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
									
									// Written before the "agent" key below, so a row with both
									// ends up with "agent" as the agent extra.
									if (_data.get((int)_position).containsKey("1ag")) {
										i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
									}
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("2drm")) {
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("3drm")) {
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("4drm")) {
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("5drm")) {
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										// A row with "Nq" must also have "Nnq", or this throws.
										// The same holds for slots 2 to 5.
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											// Only a non-blank agent is passed. Whitespace-only
											// values are dropped, and no earlier "agN" is left
											// on the shared Intent.
											if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
												i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
											}
										}
									}
									
									if (_data.get((int)_position).containsKey("2q")) {
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
										if (_data.get((int)_position).containsKey("2ag")) {
											if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
												i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
											}
										}
									}
									
									if (_data.get((int)_position).containsKey("3q")) {
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
										if (_data.get((int)_position).containsKey("3ag")) {
											if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
												i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
											}
										}
									}
									
									if (_data.get((int)_position).containsKey("4q")) {
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
										if (_data.get((int)_position).containsKey("4ag")) {
											if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
												i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
											}
										}
									}
									
									if (_data.get((int)_position).containsKey("5q")) {
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
										if (_data.get((int)_position).containsKey("5ag")) {
											if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
												i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
											}
										}
									}
									
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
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
    * Adapter that shows each map in _data as a card and, on click, opens a player screen chosen by
    * which keys that map has.
    */
   public class Recyclerview8Adapter extends RecyclerView.Adapter<Recyclerview8Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview8Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The view is inflated with no parent, so the root layout_* attributes in the layout
			// are dropped. That is why layout params are set by hand next.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = (CardView) _view.findViewById(R.id.chan);
			final FrameLayout layout = (FrameLayout) _view.findViewById(R.id.linear4);
			final ImageView v = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// This replaces the MATCH_PARENT width set at creation, so every bound row wraps its
			// content in both directions.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Rows with "ar_title" use the ar_title and imgMediumThumbObjUrl fields and hide
			// linear3. Other rows use "title" and "image".
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				linear3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					// Glide is tied to the application context, so the load is not cancelled when
					// this activity stops.
					Glide.with(getApplicationContext())
						.load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()))
						.into(v);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					textview1.setText(_data.get((int)_position).get("ar_title").toString());
				}
			}
			else {
				linear3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext())
						.load(Uri.parse(_data.get((int)_position).get("image").toString()))
						.into(v);
				}
				if (_data.get((int)_position).containsKey("title")) {
					textview1.setText(_data.get((int)_position).get("title").toString());
				}
			}
			// _position is fixed when the row is bound. The click reads _data at that index, so
			// the list must not shrink between binding and the click.
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// Every item first stores its own index as "pos". The "nb" branch below
					// overwrites it with "0".
					i.putExtra("pos", String.valueOf((long)(_position)));
					// Routing order: "nb" goes to WatchActivity. Otherwise "link" is required, and
					// "tod" beats "web", which beats the WaitActivity default. An item with
					// neither "nb" nor "link" only runs _saveEpis and records "pos".
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// The "nb" branch expects ar_title, imgThumbObjUrl, imgMediumThumbObjUrl,
						// imgObjUrl, year and stars to all be present. A missing key returns null
						// and toString throws.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						// The card is passed as the shared element under the name "sharedImage".
						// WatchActivity has to use the same transition name for the animation to
						// match.
						androidx.core.app.ActivityOptionsCompat options = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// This branch reads "1drm" without checking for it, so a "tod"
								// item must carry that key.
								i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
								i.putExtra("url", _data.get((int)_position).get("link").toString());
								i.setClass(getApplicationContext(), TodActivity.class);
								startActivity(i);
							}
							else {
								if (_data.get((int)_position).containsKey("web")) {
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
								}
								else {
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// Slot 1 of cookie, referer and origin is also sent under
										// the unnumbered key, for example coo as well as coo1.
										i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
										i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("2coo")) {
										i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("3coo")) {
										i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("4coo")) {
										i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("5coo")) {
										i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
									}
									
									if (_data.get((int)_position).containsKey("1ref")) {
										i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
										i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("2ref")) {
										i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("3ref")) {
										i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("4ref")) {
										i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("5ref")) {
										i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
									}
									
									if (_data.get((int)_position).containsKey("1org")) {
										i.putExtra("org1", _data.get((int)_position).get("1org").toString());
										i.putExtra("org", _data.get((int)_position).get("1org").toString());
									}
									
									if (_data.get((int)_position).containsKey("2org")) {
										i.putExtra("org2", _data.get((int)_position).get("2org").toString());
									}
									
									if (_data.get((int)_position).containsKey("3org")) {
										i.putExtra("org3", _data.get((int)_position).get("3org").toString());
									}
									
									if (_data.get((int)_position).containsKey("4org")) {
										i.putExtra("org4", _data.get((int)_position).get("4org").toString());
									}
									
									if (_data.get((int)_position).containsKey("5org")) {
										i.putExtra("org5", _data.get((int)_position).get("5org").toString());
									}
									
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									}
								// "agent" is first taken from "1ag". The check further down lets a
								// plain "agent" key replace it, because it runs later.
								if (_data.get((int)_position).containsKey("1ag")) {
									i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
								}
									
									
									
									if (_data.get((int)_position).containsKey("1drm")) {
										i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("2drm")) {
										i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("3drm")) {
										i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("4drm")) {
										i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("5drm")) {
										i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
									}
									
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									
									// Each quality slot n needs both "nq" and "q". A present "1q"
									// without "1nq" throws on toString.
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
									if (_data.get((int)_position).containsKey("1ag")) {
										// An agent is passed for a slot only if it is non-blank
										// after trimming, so "ag1" is never sent as whitespace.
										if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
											i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
										}
									}
									}
									
									if (_data.get((int)_position).containsKey("2q")) {
										i.putExtra("q2", _data.get((int)_position).get("2q").toString());
										i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
									if (_data.get((int)_position).containsKey("2ag")) {
										if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
											i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
										}
									}
									}
									
									if (_data.get((int)_position).containsKey("3q")) {
										i.putExtra("q3", _data.get((int)_position).get("3q").toString());
										i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
									if (_data.get((int)_position).containsKey("3ag")) {
										if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
											i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
										}
									}
									}
									
									if (_data.get((int)_position).containsKey("4q")) {
										i.putExtra("q4", _data.get((int)_position).get("4q").toString());
										i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
									if (_data.get((int)_position).containsKey("4ag")) {
										if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
											i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
										}
									}
									}
									
									if (_data.get((int)_position).containsKey("5q")) {
										i.putExtra("q5", _data.get((int)_position).get("5q").toString());
										i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
									if (_data.get((int)_position).containsKey("5ag")) {
										if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
											i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
										}
									}
									}
									
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
					}
					
				}
			});
		}
		
		@Override
		public int getItemCount() {
			// The list is held by reference rather than copied, so changes to the caller's list
			// show up here once the adapter is notified.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}

	
	public class Recyclerview9Adapter extends RecyclerView.Adapter<Recyclerview9Adapter.ViewHolder> {
		
		/**
		 * The adapter keeps the caller's list, not a copy, so later changes to it need the
		 * matching notify call.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview9Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// Inflating with a null parent drops the layout's root params, which is why params are
			// set explicitly on the next lines.
			View _v = getLayoutInflater().inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = (CardView) _view.findViewById(R.id.chan);
			final FrameLayout frameLayout4 = (FrameLayout) _view.findViewById(R.id.linear4);
			final ImageView thumbnail = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linearLayout2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linearLayout3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView titleText = (TextView) _view.findViewById(R.id.textview1);
			final TextView subtitleText = (TextView) _view.findViewById(R.id.textview2);
			
			// Binding swaps the MATCH_PARENT width from creation for WRAP_CONTENT on every bind.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			
			// A row with "ar_title" is drawn in the sized card style. Otherwise it falls back to
			// the "image" and "title" keys.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180d, 130d);
				// INVISIBLE keeps linearLayout3's space in the layout, unlike GONE.
				linearLayout3.setVisibility(View.INVISIBLE);
				if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(thumbnail);
				}
				if (_data.get((int)_position).containsKey("ar_title")) {
					titleText.setText(_data.get((int)_position).get("ar_title").toString());
				}
			} else {
				linearLayout3.setVisibility(View.VISIBLE);
				if (_data.get((int)_position).containsKey("image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(thumbnail);
				}
				if (_data.get((int)_position).containsKey("title")) {
					titleText.setText(_data.get((int)_position).get("title").toString());
				}
			}
			frameLayout4.setOnClickListener(new View.OnClickListener() { 
					@Override 
					public void onClick(View v){
						// This runs on every click, even when the row has neither "nb" nor "link"
						// and no screen is started.
						_saveEpis(_data);
						i.replaceExtras(new Bundle());
						// The position is captured when the row is bound, not read at click time.
						i.putExtra("pos", String.valueOf((long)(_position)));
						if (_data.get((int)_position).containsKey("nb")) {
							i.putExtra("link", _data.get((int)_position).get("nb").toString());
							// Rows with "nb" must also carry ar_title, imgThumbObjUrl,
							// imgMediumThumbObjUrl, imgObjUrl, year and stars. Any missing key
							// makes get() return null and toString() throw.
							i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
							i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
							i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
							i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
							i.putExtra("year", _data.get((int)_position).get("year").toString());
							i.putExtra("stars", _data.get((int)_position).get("stars").toString());
							// This replaces the "pos" set above, so WatchActivity always receives
							// "0" whatever row was tapped.
							i.putExtra("pos", "0");
							
							i.setClass(getApplicationContext(), WatchActivity.class);
							
							// The card is the shared element under the name "sharedImage". The
							// target screen has to use the same transition name for the animation
							// to match up.
							ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
							startActivity(i, options.toBundle());
						} else {
							// Branch order decides the target: "nb" goes to WatchActivity;
							// otherwise a row needs "link", then "tod" goes to TodActivity, "web"
							// to WebplayerActivity, and anything else to WaitActivity.
							if (_data.get((int)_position).containsKey("link")) {
								if (_data.get((int)_position).containsKey("title")) {
									i.putExtra("title", _data.get((int)_position).get("title").toString());
								}
								if (_data.get((int)_position).containsKey("tod")) {
									// A "tod" row must also have "1drm", or toString() on the null
									// value throws.
									i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
									i.putExtra("url", _data.get((int)_position).get("link").toString());
									i.setClass(getApplicationContext(), TodActivity.class);
									startActivity(i);
								} else {
									if (_data.get((int)_position).containsKey("web")) {
										i.putExtra("url", _data.get((int)_position).get("link").toString());
										i.setClass(getApplicationContext(), WebplayerActivity.class);
										startActivity(i);
									} else {
										i.putExtra("uri", _data.get((int)_position).get("link").toString());
										if (_data.get((int)_position).containsKey("1coo")) {
											// The first cookie goes both to its numbered key and
											// to the plain "coo" key. The first ref and org
											// entries below are handled the same way.
											i.putExtra("coo1", _data.get((int)_position).get("1coo").toString());
											i.putExtra("coo", _data.get((int)_position).get("1coo").toString());
										}
										if (_data.get((int)_position).containsKey("2coo")) {
											i.putExtra("coo2", _data.get((int)_position).get("2coo").toString());
										}
										if (_data.get((int)_position).containsKey("3coo")) {
											i.putExtra("coo3", _data.get((int)_position).get("3coo").toString());
										}
										if (_data.get((int)_position).containsKey("4coo")) {
											i.putExtra("coo4", _data.get((int)_position).get("4coo").toString());
										}
										if (_data.get((int)_position).containsKey("5coo")) {
											i.putExtra("coo5", _data.get((int)_position).get("5coo").toString());
										}
										if (_data.get((int)_position).containsKey("1ref")) {
											i.putExtra("ref1", _data.get((int)_position).get("1ref").toString());
											i.putExtra("ref", _data.get((int)_position).get("1ref").toString());
										}
										if (_data.get((int)_position).containsKey("2ref")) {
											i.putExtra("ref2", _data.get((int)_position).get("2ref").toString());
										}
										if (_data.get((int)_position).containsKey("3ref")) {
											i.putExtra("ref3", _data.get((int)_position).get("3ref").toString());
										}
										if (_data.get((int)_position).containsKey("4ref")) {
											i.putExtra("ref4", _data.get((int)_position).get("4ref").toString());
										}
										if (_data.get((int)_position).containsKey("5ref")) {
											i.putExtra("ref5", _data.get((int)_position).get("5ref").toString());
										}
										if (_data.get((int)_position).containsKey("1org")) {
											i.putExtra("org1", _data.get((int)_position).get("1org").toString());
											i.putExtra("org", _data.get((int)_position).get("1org").toString());
										}
										if (_data.get((int)_position).containsKey("2org")) {
											i.putExtra("org2", _data.get((int)_position).get("2org").toString());
										}
										if (_data.get((int)_position).containsKey("3org")) {
											i.putExtra("org3", _data.get((int)_position).get("3org").toString());
										}
										if (_data.get((int)_position).containsKey("4org")) {
											i.putExtra("org4", _data.get((int)_position).get("4org").toString());
										}
										if (_data.get((int)_position).containsKey("5org")) {
											i.putExtra("org5", _data.get((int)_position).get("5org").toString());
										}
										if (_data.get((int)_position).containsKey("1drm")) {
											i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
										}
										if (_data.get((int)_position).containsKey("1ag")) {
											i.putExtra("agent", _data.get((int)_position).get("1ag").toString());
										}
										// The same 1drm value is passed twice, under "drm" above
										// and "drm1" here.
										if (_data.get((int)_position).containsKey("1drm")) {
											i.putExtra("drm1", _data.get((int)_position).get("1drm").toString());
										}
										if (_data.get((int)_position).containsKey("2drm")) {
											i.putExtra("drm2", _data.get((int)_position).get("2drm").toString());
										}
										if (_data.get((int)_position).containsKey("3drm")) {
											i.putExtra("drm3", _data.get((int)_position).get("3drm").toString());
										}
										if (_data.get((int)_position).containsKey("4drm")) {
											i.putExtra("drm4", _data.get((int)_position).get("4drm").toString());
										}
										if (_data.get((int)_position).containsKey("5drm")) {
											i.putExtra("drm5", _data.get((int)_position).get("5drm").toString());
										}
										// This runs after the 1ag check, so when a row has both
										// keys the "agent" value wins.
										if (_data.get((int)_position).containsKey("agent")) {
											i.putExtra("agent", _data.get((int)_position).get("agent").toString());
										}
										if (_data.get((int)_position).containsKey("1q")) {
											i.putExtra("q1", _data.get((int)_position).get("1q").toString());
											// A row with "1q" must also have "1nq". The same
											// pairing holds for 2q to 5q below.
											i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
											if (_data.get((int)_position).containsKey("1ag")) {
												// The ag extra is added only when the value is
												// non-blank after trimming. With "  " nothing is
												// put, and no earlier ag1 is left on the shared
												// Intent.
												if (!_data.get((int)_position).get("1ag").toString().trim().equals("")) {
													i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("2q")) {
											i.putExtra("q2", _data.get((int)_position).get("2q").toString());
											i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
											if (_data.get((int)_position).containsKey("2ag")) {
												if (!_data.get((int)_position).get("2ag").toString().trim().equals("")) {
													i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("3q")) {
											i.putExtra("q3", _data.get((int)_position).get("3q").toString());
											i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
											if (_data.get((int)_position).containsKey("3ag")) {
												if (!_data.get((int)_position).get("3ag").toString().trim().equals("")) {
													i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("4q")) {
											i.putExtra("q4", _data.get((int)_position).get("4q").toString());
											i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
											if (_data.get((int)_position).containsKey("4ag")) {
												if (!_data.get((int)_position).get("4ag").toString().trim().equals("")) {
													i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
												}
											}
										}
										if (_data.get((int)_position).containsKey("5q")) {
											i.putExtra("q5", _data.get((int)_position).get("5q").toString());
											i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
											if (_data.get((int)_position).containsKey("5ag")) {
												if (!_data.get((int)_position).get("5ag").toString().trim().equals("")) {
													i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
												}
											}
										}
										i.setClass(getApplicationContext(), WaitActivity.class);
										startActivity(i);
									}
								}
							}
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
	
	public class Viewpager1Adapter extends PagerAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		Context _context;
		
		public Viewpager1Adapter (Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
			_context = _ctx;
			_data = _arr;
		}
		
		public Viewpager1Adapter (ArrayList<HashMap<String, Object>> _arr) {
			_context = getApplicationContext();
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public int getItemPosition(Object object) {
			// The default returns POSITION_UNCHANGED, so notifyDataSetChanged() does not rebuild
			// pages that already exist.
			return super.getItemPosition(object);
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Titles count from zero, giving "page 0" for the first page.
			String title = "page "+String.valueOf(position);
			return title;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int _position) {
			View view;
			LayoutInflater layoutInflater;
			layoutInflater = LayoutInflater.from(_context);
			view = layoutInflater.inflate(R.layout.card, container, false);
			
			final RelativeLayout linear2 = (RelativeLayout) view.findViewById(R.id.linear2);
			final ImageView imageview1 = (ImageView) view.findViewById(R.id.imageview1);
			final LinearLayout match = (LinearLayout) view.findViewById(R.id.match);
			final LinearLayout linear3 = (LinearLayout) view.findViewById(R.id.linear3);
			final LinearLayout linear7 = (LinearLayout) view.findViewById(R.id.linear7);
			final LinearLayout linear8 = (LinearLayout) view.findViewById(R.id.linear8);
			final LinearLayout linear9 = (LinearLayout) view.findViewById(R.id.linear9);
			final ImageView lf = (ImageView) view.findViewById(R.id.lf);
			final TextView vs = (TextView) view.findViewById(R.id.vs);
			final ImageView rf = (ImageView) view.findViewById(R.id.rf);
			final TextView textview4 = (TextView) view.findViewById(R.id.textview4);
			final ImageView imageview4 = (ImageView) view.findViewById(R.id.imageview4);
			final TextView textview3 = (TextView) view.findViewById(R.id.textview3);
			final ImageView imageview3 = (ImageView) view.findViewById(R.id.imageview3);
			final TextView time = (TextView) view.findViewById(R.id.time);
			final ImageView imageview6 = (ImageView) view.findViewById(R.id.imageview6);
			final LinearLayout bottom = (LinearLayout) view.findViewById(R.id.linear5);
			final LinearLayout trailer = (LinearLayout) view.findViewById(R.id.trailer);
			final LinearLayout linear4 = (LinearLayout) view.findViewById(R.id.linear4);
			final ImageView imageview2 = (ImageView) view.findViewById(R.id.imageview2);
			final TextView textview2 = (TextView) view.findViewById(R.id.textview2);
			final TextView textview1 = (TextView) view.findViewById(R.id.textview1);
			
			// The anonymous subclass lets radius 100 and the colour be set within a single
			// expression.
			linear4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)100, 0xFFF9A825));
			trailer.setVisibility(View.GONE);
			GradientDrawable bottomGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0x00000000,/*to*/0xFF000000});
			bottomGradient.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			bottom.setBackground(bottomGradient);
			textview2.setTextColor(0xFFFFFFFF);
			// Multiplying by opaque white leaves the icon's colours unchanged; the light branch
			// multiplies by black instead, which turns it black.
			imageview2.setColorFilter((0xFFFFFFFF), PorterDuff.Mode.MULTIPLY);
			match.setVisibility(View.GONE);
			// Only the exact stored value "false" switches the card to the light gradient and
			// black text and icon. Any other value, including a missing key, keeps the dark
			// defaults set above.
			if (sh.getString("dark", "").equals("false")) {
				GradientDrawable lightGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0x00000000,/*to*/0xFFFFFFFF});
				lightGradient.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
				bottom.setBackground(lightGradient);
				textview2.setTextColor(0xFF000000);
				imageview2.setColorFilter((0xFF000000), PorterDuff.Mode.MULTIPLY);
			}
			// The "imgObjUrl" key decides the card type. With it, the card shows a poster and
			// trailer button; without it, the card shows a match, and "ft_logo", "st_name",
			// "ft_name", "st_logo", "time", "channel" and "mic" must all be present or toString()
			// throws.
			if (_data.get((int)_position).containsKey("imgObjUrl")) {
				trailer.setVisibility(View.VISIBLE);
				// In portrait, the medium thumbnail is preferred, and its value is a path appended
				// to the media host. In landscape, "imgObjUrl" is always used as a full URL.
				if (SketchwareUtil.getDisplayHeightPixels(getApplicationContext()) > SketchwareUtil.getDisplayWidthPixels(getApplicationContext())) {
					if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
						Glide.with(getApplicationContext()).load(Uri.parse("http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()))).into(imageview1);
					}
					else {
						Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgObjUrl").toString())).into(imageview1);
					}
				}
				else {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgObjUrl").toString())).into(imageview1);
				}
			}
			else {
				match.setBackgroundColor(Color.parseColor("#99000000"));
				match.setVisibility(View.VISIBLE);
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("ft_logo").toString())).into(lf);
				vs.setText(_data.get((int)_position).get("st_name").toString().concat(" ضد ".concat(_data.get((int)_position).get("ft_name").toString())));
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("st_logo").toString())).into(rf);
				time.setText(_data.get((int)_position).get("time").toString());
				textview3.setText(_data.get((int)_position).get("channel").toString());
				textview4.setText(_data.get((int)_position).get("mic").toString());
			}
			trailer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// A tap on the trailer does nothing unless the entry has a "trailer" key.
					if (_data.get((int)_position).containsKey("trailer")) {
						i.putExtra("url", _data.get((int)_position).get("trailer").toString());
						i.setClass(getApplicationContext(), TrilerActivity.class);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						startActivity(i);
					}
				}
			});
			// Tapping linear4 reuses linear2's handler, so both start the same flow.
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					linear2.performClick();
				}
			});
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					i.replaceExtras(new Bundle());
					// The position is passed as a string, not an int.
					i.putExtra("pos", String.valueOf((long)(_position)));
					// An entry with "nb" opens WatchActivity and also needs "ar_title",
					// "imgMediumThumbObjUrl", "year" and "stars". Entries with neither "nb" nor
					// "servers", or with an empty server list, start nothing.
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", "http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()));
						i.putExtra("sdPoster", "http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()));
						i.putExtra("poster", "http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()));
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						i.setClass(getApplicationContext(), WatchActivity.class);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						startActivity(i);
					}
					else {
						if (_data.get((int)_position).containsKey("servers")) {
							q = new Gson().fromJson(_data.get((int)_position).get("servers").toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							if (q.size() > 0) {
								// Only the first server decides between the web player and the
								// native path. The web path uses just that server's url and closes
								// this activity.
								if (q.get((int)(0)).containsKey("isWeb") && q.get((int)(0)).get("isWeb").toString().equals("true")) {
									i.putExtra("url", q.get((int)(0)).get("url").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
									finish();
								}
								else {
									int n = 0;
									for(int index = 0; index < (int)(q.size()); index++) {
										// Servers with a missing or blank url are skipped and do
										// not advance n, so numbered keys stay contiguous. For
										// example, urls "a", "", "b" give q1=a and q2=b.
										if (q.get((int)(index)).containsKey("url") && !q.get((int)(index)).get("url").toString().trim().isEmpty()) {
											n++;
											// The first counted server fills both the plain keys
											// (uri, drm, agent, ref, org) and the keys suffixed
											// with 1.
											if (n == (int)(1)) {
												i.putExtra("uri", q.get((int)(index)).get("url").toString());
												i.putExtra("q1", q.get((int)(index)).get("url").toString());
											}
											else {
												i.putExtra("q".concat(String.valueOf((long)(n))), q.get((int)(index)).get("url").toString());
											}
											if (q.get((int)(index)).containsKey("license")) {
												if (n == (int)(1)) {
													i.putExtra("drm", q.get((int)(index)).get("license").toString());
													i.putExtra("drm1", q.get((int)(index)).get("license").toString());
												}
												else {
													i.putExtra("drm".concat(String.valueOf((long)(n))), q.get((int)(index)).get("license").toString());
												}
											}
											if (q.get((int)(index)).containsKey("name")) {
												i.putExtra("nq".concat(String.valueOf((long)(n))), q.get((int)(index)).get("name").toString());
											}
											// The mime type is taken only from the first counted
											// server.
											if (n == (int)(1) && q.get((int)(index)).containsKey("scheme")) {
												i.putExtra("mime", q.get((int)(index)).get("scheme").toString().trim().toLowerCase());
											}
											if (q.get((int)(index)).containsKey("userAgent")) {
												if (n == (int)(1)) {
													i.putExtra("agent", q.get((int)(index)).get("userAgent").toString());
													i.putExtra("ag1", q.get((int)(index)).get("userAgent").toString());
												}
												else {
													i.putExtra("ag".concat(String.valueOf((long)(n))), q.get((int)(index)).get("userAgent").toString());
												}
											}
											if (q.get((int)(index)).containsKey("Referer")) {
												if (n == (int)(1)) {
													i.putExtra("ref", q.get((int)(index)).get("Referer").toString());
													i.putExtra("ref1", q.get((int)(index)).get("Referer").toString());
												}
												else {
													i.putExtra("ref".concat(String.valueOf((long)(n))), q.get((int)(index)).get("Referer").toString());
												}
											}
											// Origin precedence is a direct "origin" key, then the
											// "headers" JSON, then "otherHeaders". If "headers"
											// exists, "otherHeaders" is never read.
											String _og = "";
											if (q.get((int)(index)).containsKey("origin")) {
												_og = q.get((int)(index)).get("origin").toString();
											}
											else {
												if (q.get((int)(index)).containsKey("headers")) {
													// Escenario B: headers = JSON {"origin":"..."}
													String _hjson = q.get((int)(index)).get("headers").toString();
													// Without the quoted key, the JSON is not parsed at
													// all. Malformed JSON leaves the origin empty.
													if (_hjson.contains("\"origin\"")) {
														try {
															_og = new JSONObject(_hjson).optString("origin", "");
														} catch (Exception _ignore) {}
													}
												}
												else if (q.get((int)(index)).containsKey("otherHeaders")) {
													// Escenario A: otherHeaders = string "...origin=..."
													String _oh = q.get((int)(index)).get("otherHeaders").toString();
													if (_oh.contains("origin=")) {
														int _oi = _oh.indexOf("origin=");
														_og = _oh.substring(_oi + 7).trim();
													}
												}
											}
											// An empty origin adds no extra.
											if (!_og.isEmpty()) {
												if (n == (int)(1)) {
													i.putExtra("org", _og);
													i.putExtra("org1", _og);
												}
												else {
													i.putExtra("org".concat(String.valueOf((long)(n))), _og);
												}
											}
										}
									}
									i.putExtra("title", _data.get((int)_position).get("st_name").toString().concat(" ضد ".concat(_data.get((int)_position).get("ft_name").toString())));
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
					}
				}
			});
			
			// The inflated view is the page key. isViewFromObject matches it by identity, and
			// destroyItem removes that same view.
			container.addView(view);
			return view;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	
}
