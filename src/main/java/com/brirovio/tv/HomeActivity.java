package com.brirovio.tv;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen activity. Each feed has its own RequestNetwork, listener and list of row maps, so
 * feeds load and fill independently.
 */
public class HomeActivity extends AppCompatActivity {
	
	/**
	 * Created with the activity, this Timer starts its background thread at once. Tasks scheduled
	 * on it run off the UI thread, so they must post any view changes back to the main thread.
	 */
	private Timer _timer = new Timer();
	
	private String _ad_unit_id;
	private double num = 0;
	private double tm = 0;
	private double position = 0;
	private String decryptedOutput;
	private String cryptedOutput;
	private double nnn = 0;
	private double groupsLegth = 0;
	private HashMap<String, Object> groupsMap = new HashMap<>();
	private String ceeImagesResponse = "";
	private boolean sports = false;
	private HashMap<String, Object> m = new HashMap<>();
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
	private SharedPreferences hh;
	private SharedPreferences sh;
	private RequestNetwork imagess;
	private RequestNetwork add;
	private RequestNetwork sscc;
	private Intent intent_marvel = new Intent();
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
	
}
