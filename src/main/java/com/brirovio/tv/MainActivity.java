/*
 * Shows a screen where the user types a stream URL, a user agent and a referer. Pressing the
 * button builds one M3U8Entry from those fields, stores it in the static PlayerActivity.data and
 * starts PlayerActivity with the URL as an extra. onCreate binds the views first, then initialises
 * the ads SDK with an empty test-device list, then styles the views. The error callback of the
 * RequestNetwork listener repeats the button's steps exactly, while its success callback does
 * nothing. The relink, agent and referer fields are overwritten from the inputs each time either
 * path runs.
 */
package com.brirovio.tv;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	
	private boolean Gold_Tier = false;
	
	private String relink = "";
	private String agent = "";
	private String referer = "";
	
	private Intent in = new Intent();
	
	private ScrollView vscroll4;
	private LinearLayout linear4;
	private LinearLayout linear8;
	private ImageView imageview1;
	private LinearLayout linear3;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout button;
	private EditText editText;
	private EditText edittext1;
	private EditText edittext2;
	private TextView textview11;
	
	private RequestNetwork play;
	private RequestNetwork.RequestListener _play_request_listener;
	private SharedPreferences sh;
	/**
	 * The same Intent object is reused for every launch, so each run overwrites the same extra
	 * keys rather than starting from a fresh Intent.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		com.google.android.gms.ads.MobileAds.initialize(MainActivity.this);
		// An empty list registers no test devices. The configuration is applied after
		// MobileAds.initialize.
		List<String> testDeviceIds = Arrays.asList();
		RequestConfiguration configuration =
		new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		vscroll4 = (ScrollView) findViewById(R.id.vscroll4);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		button = (LinearLayout) findViewById(R.id.button);
		editText = (EditText) findViewById(R.id.editText);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		textview11 = (TextView) findViewById(R.id.textview11);
		play = new RequestNetwork(this);
		// Preferences file "sh", private to this app.
		sh = getSharedPreferences("sh", MODE_PRIVATE);
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				relink = editText.getText().toString();
				agent = edittext1.getText().toString();
				referer = edittext2.getText().toString();
				// "pos" here and "back" below are passed as the strings "0", not as ints.
				i.putExtra("pos", "0");
				i.putExtra("title", "شو - sho");
				String url = relink;
				M3U8Entry entry = new M3U8Entry();
				entry.url = url;
				
				M3U8Entry.ExtInf extInf = new M3U8Entry.ExtInf();
				// The URL also serves as the entry title.
				extInf.title = url;
				
				M3U8Entry.ExtVlcOpt extVlcOpt = new M3U8Entry.ExtVlcOpt();
				// The referer goes both here and into SETTINGS, while the user agent goes only
				// into SETTINGS, so EXTVLCOPT.httpUserAgent stays null.
				extVlcOpt.httpReferrer = referer;
				
				M3U8Entry.KodiProp kodiProp = new M3U8Entry.KodiProp();
				// Empty strings rather than null; manifestType and inputstreamaddon are left null.
				kodiProp.licenseType = "";
				kodiProp.licenseKey = "";
				
				// Cookie and origin are set to empty strings; the getters would return "" for null
				// anyway.
				M3U8Settings settings = new M3U8Settings();
				settings.setCookie("");
				settings.setReferer(referer);
				settings.setOrigin("");
				settings.setUserAgent(agent);
				
				entry.EXTINF = extInf;
				entry.EXTVLCOPT = extVlcOpt;
				entry.KODIPROP = kodiProp;
				entry.SETTINGS = settings;
				
				// PlayerActivity receives the entry through this shared static field, so it must
				// be set before startActivity.
				PlayerActivity.data = entry;
				
				i.setClass(getApplicationContext(), PlayerActivity.class);
				i.putExtra("back", "0");
				// Reads the same text as relink again.
				i.putExtra("url", editText.getText().toString());
				startActivity(i);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		_play_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Mirrors the button's onClick step for step, so any change to one path must be
				// repeated here.
				relink = editText.getText().toString();
				agent = edittext1.getText().toString();
				referer = edittext2.getText().toString();
				i.putExtra("pos", "0");
				i.putExtra("title", "شو - sho");
				String url = relink;
				M3U8Entry entry = new M3U8Entry();
				entry.url = url;
				
				M3U8Entry.ExtInf extInf = new M3U8Entry.ExtInf();
				extInf.title = url;
				
				M3U8Entry.ExtVlcOpt extVlcOpt = new M3U8Entry.ExtVlcOpt();
				extVlcOpt.httpReferrer = referer;
				
				M3U8Entry.KodiProp kodiProp = new M3U8Entry.KodiProp();
				kodiProp.licenseType = "";
				kodiProp.licenseKey = "";
				
				M3U8Settings settings = new M3U8Settings();
				settings.setCookie("");
				settings.setReferer(referer);
				settings.setOrigin("");
				settings.setUserAgent(agent);
				
				entry.EXTINF = extInf;
				entry.EXTVLCOPT = extVlcOpt;
				entry.KODIPROP = kodiProp;
				entry.SETTINGS = settings;
				
				PlayerActivity.data = entry;
				
				i.setClass(getApplicationContext(), PlayerActivity.class);
				i.putExtra("back", "0");
				i.putExtra("url", editText.getText().toString());
				startActivity(i);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		};
	}
	
	private void initializeLogic() {
		// On API levels above 19, switches the status bar from translucent to a solid black
		// background.
		if (Build.VERSION.SDK_INT > 19) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(Color.BLACK);
		}
		// Gives the button a yellow fill, a light grey ripple, a 20 px corner radius and no
		// stroke.
		_rippleRoundStroke(button, "#FFC300", "#EEEEEE", 20, 0, "#111111");
		// Style 1 is Typeface.BOLD.
		textview11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		// An anonymous GradientDrawable whose getIns sets the radius, stroke width, stroke colour
		// and fill, then returns itself. Here it gives a 20 px radius, no stroke and an opaque
		// dark grey fill; the two panels below repeat it.
		linear3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { 
			this.setCornerRadius(a); 
			this.setStroke(b, c); 
			this.setColor(d); 
			return this;} }.getIns(20, 0, 0, 0xFF32373C));
		// Elevation is in pixels.
		linear3.setElevation(10);
		linear6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { 
			this.setCornerRadius(a); 
			this.setStroke(b, c); 
			this.setColor(d); 
			return this;} }.getIns(20, 0, 0, 0xFF32373C));
		linear6.setElevation(10);
		linear7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { 
			this.setCornerRadius(a); 
			this.setStroke(b, c); 
			this.setColor(d); 
			return this;} }.getIns(20, 0, 0, 0xFF32373C));
		linear7.setElevation(10);
		button.setElevation(10);
	}
	
	
	/**
	 * Wraps a rounded rectangle filled with _focus in a RippleDrawable. The ColorStateList has one
	 * empty state set, which matches every state, so the ripple is always _pressed. The stroke
	 * colour has any '#' stripped and one added back, so "111111" and "#111111" both parse. The
	 * radius is cast to float and the stroke truncated to int.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable
		(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	public void _Hint(final View _view) {
		// Replaces the editText field with the given view, so later reads of the URL come from
		// that view. A view that is not an EditText throws ClassCastException.
		editText = (EditText) _view;
		// Fades alpha from 1 to 0.5 over 1000 ms, then reverses, repeating forever.
		ObjectAnimator obj = ObjectAnimator.ofFloat(editText, "alpha", 1, 0.5f);
		obj.setDuration((int)(1000));
		obj.setRepeatMode(ObjectAnimator.REVERSE);
		obj.setRepeatCount(ObjectAnimator.INFINITE);
		obj.start();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window; index 0 is x and index 1 is y.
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
		// Both bounds are inclusive: min 3 and max 5 give nextInt(3) + 3, which is 3 to 5. A max
		// below min makes nextInt throw IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Skips positions stored as unchecked and returns the checked ones as doubles, in the
		// array's key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density, so 10 dp at density 2.0 returns 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reports the current display metrics in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
