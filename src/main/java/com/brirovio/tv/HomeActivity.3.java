package com.brirovio.tv;

import android.app.AlertDialog;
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
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.net.NetworkInterface;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen with the image slider and eleven horizontal rows. It sends the user to
 * SplashActivity when the image list URL is empty, and to CannaryActivity when a traffic-sniffing
 * app or a VPN is found.
 */
public class HomeActivity extends AppCompatActivity {

	/**
	 * Timer threads are not the UI thread, so the slider task has to post its work through
	 * runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout home;
	private LinearLayout linear82;
	private TextView textview39;
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private ViewPager viewpager1;
	private RecyclerView recyclerview11;
	private TextView textview30;
	private RecyclerView recyclerview1;
	private TextView textview31;
	private RecyclerView recyclerview2;
	private TextView textview3;
	private RecyclerView recyclerview3;
	private TextView textview32;
	private RecyclerView recyclerview4;
	private TextView textview33;
	private RecyclerView recyclerview5;
	private TextView textview34;
	private RecyclerView recyclerview6;
	private TextView textview35;
	private RecyclerView recyclerview7;
	private TextView textview36;
	private RecyclerView recyclerview8;
	private TextView textview37;
	private RecyclerView recyclerview9;
	private TextView textview38;
	private RecyclerView recyclerview10;
	private LinearLayout linear110;
	private LinearLayout linear116;
	private LinearLayout linear119;
	private LinearLayout linear122;
	private LinearLayout linear125;
	private LinearLayout linear128;
	private LinearLayout sl2;
	private ImageView imageview2;
	private TextView t_home;
	private TextView t_sport;
	private TextView t_movie;
	private TextView t_sreies;
	private ImageView imageview5;
	private LinearLayout linear107;
	private LinearLayout linear104;
	private LinearLayout linear113;
	
	private TimerTask timer;
	private RequestNetwork beinn;
	private RequestNetwork.RequestListener _beinn_request_listener;
	private RequestNetwork todd;
	private RequestNetwork.RequestListener _todd_request_listener;
	private RequestNetwork arr;
	private RequestNetwork.RequestListener _arr_request_listener;
	private RequestNetwork kss;
	private RequestNetwork.RequestListener _kss_request_listener;
	private RequestNetwork sscc;
	private RequestNetwork.RequestListener _sscc_request_listener;
	private RequestNetwork osnn;
	private RequestNetwork.RequestListener _osnn_request_listener;
	private RequestNetwork flmm;
	private RequestNetwork.RequestListener _flmm_request_listener;
	private RequestNetwork msll;
	private RequestNetwork.RequestListener _msll_request_listener;
	private RequestNetwork chh;
	private RequestNetwork.RequestListener _chh_request_listener;
	private RequestNetwork erthh;
	private RequestNetwork.RequestListener _erthh_request_listener;
	private RequestNetwork add;
	private RequestNetwork.RequestListener _add_request_listener;
	private RequestNetwork imagess;
	private RequestNetwork.RequestListener _imagess_request_listener;
	private RequestNetwork ceeimages;
	private RequestNetwork.RequestListener _ceeimages_request_listener;
	private RequestNetwork all;
	private RequestNetwork.RequestListener _all_request_listener;
	
	/**
	 * num is the index of the next slider page. It is kept as a double and compared with ==
	 * against the list size.
	 */
	private double num = 0;
	
	private double position = 0;
	private HashMap<String, Object> params = new HashMap<>();
	
	private SharedPreferences sh;
	private boolean sports = false;
	private ArrayList<HashMap<String, Object>> images = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ceeImages = new ArrayList<>();
	private Intent intent_marvel = new Intent();
	private Intent i = new Intent();
	private SharedPreferences hh;
	
	private void initializeLogic() {
		_dhydg();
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
			GradientDrawable jj = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
			new int[] {0xFFFF8F00,0xFFFBC02D});
			jj.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
			join.setBackground(jj);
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
						// The page wraps only when num equals the size of the active list exactly.
						// With 3 images the pages go 0, 1, 2 and then num goes from 3 back to 0.
						// If the list is empty, num never equals 0 and keeps growing.
						viewpager1.setCurrentItem((int)num);
						num++;
						if (sports) {
							if (num == images.size()) {
								num = 0;
							}
						} else {
							if (num == ceeImages.size()) {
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
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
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
			GradientDrawable Fhfhfh = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
			new int[] {0x00000000,0xFFFFFFFF});
			Fhfhfh.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			linear82.setBackground(Fhfhfh);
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
			GradientDrawable Fhfhfh = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
			new int[] {0x00000000,0xFF000000});
			Fhfhfh.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			linear82.setBackground(Fhfhfh);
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
		if (! vp()) {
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
	public void onStart() {
		super.onStart();
		// Neither check returns after finish(). Both run on every start, and each can start its
		// own activity.
		if (StringsHolder.getImagesUrl().trim().equals("")) {
			i.setClass(getApplicationContext(), SplashActivity.class);
			startActivity(i);
			finish();
		}
		// This clears the "vpn" extra that _dhydg puts on the shared intent i, so a launch from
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
	public void _ICC(final ImageView _imageView, final String _normalColor, final String _pressedColor) {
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
	
	private String cryptedOutput;
	private String decryptedOutput;
	
	/**
	 * Characters outside the Base64 alphabet are removed before decoding, so "ab!cd" is tested as
	 * "abcd" and passes. An empty string also passes. A lone leftover character such as "a" fails.
	 */
	public boolean _isBase64(final String _txt) {
		try {
			String safeBase64 = _txt.replaceAll("[^A-Za-z0-9+/=]", "");
			byte[] decodedBytes = java.util.Base64.getDecoder().decode(safeBase64);
			String decodedString = new String(decodedBytes);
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
	public void _dhydg(){ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {@Override public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {i.putExtra("vpn","i");i.setClass(getApplicationContext(),CannaryActivity.class);startActivity(i);finish();}}});}
	
	// Tells whether a tunnel interface (tun, ppp, pptp) is up
	public boolean vp() {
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
	
}
