package com.brirovio.tv;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This is the main screen, with four tabs. Home, series and movie all draw up to nine
 * server-defined groups from one stored response. Sport draws eleven fixed channel sections, each
 * filled by its own request listener. The screen also hosts a settings bottom sheet and an
 * interstitial ad with an ad-block notice.
 */
public class HomeActivity extends AppCompatActivity {

	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private ImageView imageview2;
	private LinearLayout linear64;
	private ImageView imageview5;
	private ImageView imageview4;
	private ViewPager viewpager1;
	private LinearLayout linear82;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear134;
	private FrameLayout linear135;
	private LinearLayout series;
	private LinearLayout movie;
	private LinearLayout sport;
	private LinearLayout home;
	private TextView t_sreies;
	private LinearLayout under4;
	private TextView t_movie;
	private LinearLayout under3;
	private TextView t_sport;
	private LinearLayout under2;
	private TextView t_home;
	private LinearLayout under1;
	private LinearLayout linear60;
	private RecyclerView recyclerview1;
	private TextView textview3;
	private LinearLayout sl2;
	private RecyclerView recyclerview2;
	private LinearLayout linear91;
	private LinearLayout linear102;
	private LinearLayout linear103;
	private RecyclerView recyclerview3;
	private LinearLayout linear104;
	private LinearLayout linear105;
	private RecyclerView recyclerview4;
	private LinearLayout linear106;
	private LinearLayout linear107;
	private RecyclerView recyclerview5;
	private LinearLayout linear108;
	private LinearLayout linear109;
	private RecyclerView recyclerview6;
	private LinearLayout linear110;
	private LinearLayout linear111;
	private LinearLayout linear112;
	private RecyclerView recyclerview7;
	private LinearLayout linear113;
	private LinearLayout linear114;
	private LinearLayout linear115;
	private RecyclerView recyclerview8;
	private LinearLayout linear116;
	private LinearLayout linear117;
	private LinearLayout linear118;
	private RecyclerView recyclerview9;
	private LinearLayout linear119;
	private LinearLayout linear120;
	private LinearLayout linear121;
	private RecyclerView recyclerview10;
	private LinearLayout linear122;
	private LinearLayout linear123;
	private LinearLayout linear124;
	private RecyclerView recyclerview11;
	private LinearLayout linear125;
	private LinearLayout linear126;
	private LinearLayout linear127;
	private LinearLayout linear128;
	private LinearLayout linear129;
	private TextView textview30;
	private TextView textview31;
	private TextView textview32;
	private TextView textview33;
	private TextView textview34;
	private TextView textview35;
	private TextView textview36;
	private TextView textview37;
	private TextView textview38;
	private TextView textview39;
	private LinearLayout linear130;
	private LinearLayout linear131;

	private RequestNetwork add;
	private RequestNetwork arr;
	private RequestNetwork kss;
	private RequestNetwork sscc;
	private RequestNetwork osnn;
	private RequestNetwork flmm;
	private RequestNetwork msll;
	private RequestNetwork chh;
	private RequestNetwork erthh;
	private RequestNetwork todd;
	private RequestNetwork imagess;
	/**
	 * hh opens the same "sh" file as sh, so the "dark" value written through hh is the one sh
	 * reads in the tab handlers.
	 */
	private SharedPreferences hh;
	private RequestNetwork ceeimages;
	private RequestNetwork all;
	private RequestNetwork beinn;

	private InterstitialAd ints;
	private InterstitialAdLoadCallback _ints_interstitial_ad_load_callback;
	private FullScreenContentCallback _ints_full_screen_content_callback;
	private RequestNetwork.RequestListener _osnn_request_listener;
	private RequestNetwork.RequestListener _chh_request_listener;
	private RequestNetwork.RequestListener _ceeimages_request_listener;
	private RequestNetwork.RequestListener _erthh_request_listener;
	private RequestNetwork.RequestListener _imagess_request_listener;
	private RequestNetwork.RequestListener _todd_request_listener;
	private RequestNetwork.RequestListener _flmm_request_listener;
	private RequestNetwork.RequestListener _sscc_request_listener;
	private RequestNetwork.RequestListener _arr_request_listener;
	private RequestNetwork.RequestListener _all_request_listener;
	private RequestNetwork.RequestListener _add_request_listener;
	private RequestNetwork.RequestListener _kss_request_listener;
	private RequestNetwork.RequestListener _beinn_request_listener;
	private RequestNetwork.RequestListener _msll_request_listener;

	private SharedPreferences sh;
	private SharedPreferences ssh;

	/**
	 * num and position both hold the selected pager page, and each tab switch resets them to 0.
	 */
	private double num = 0;
	private double position = 0;
	private HashMap<String, Object> params = new HashMap<>();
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
	private ArrayList<HashMap<String, Object>> images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> beinm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> arlm = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> adlm = new ArrayList<>();
	/**
	 * The titles are kept in response order, and index i is the section that group i fills.
	 */
	private ArrayList<String> groupsTitles = new ArrayList<>();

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
				((View)dialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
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
				_ICC(iconSetting, "#F9A825", "#757575");
				_ICC(iconOut, "#C62828", "#757575");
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

}
