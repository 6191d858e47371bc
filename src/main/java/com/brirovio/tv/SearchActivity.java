/*
 * Shows a search screen that lists movies or series as poster rows, filled either from a remote
 * search request or from watch history stored in SharedPreferences. Each edit of the text field
 * builds a GET request from the text and the current type fragment `mos`, tagged with `mos` plus
 * the text. The listener parses the JSON array into `slm` and swaps in a new adapter. The two type
 * toggles change `mos` and re-set the text so the watcher runs again. Tapping a row opens
 * WatchActivity, and a default-network callback leaves for CannaryActivity while a VPN is active.
 */
package com.brirovio.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SearchActivity extends AppCompatActivity {
	
	/**
	 * Rows currently shown, each a map parsed by Gson from JSON; it is replaced, not appended to,
	 * on every load.
	 */
	private ArrayList<HashMap<String, Object>> slm = new ArrayList<>();
	/**
	 * Query fragment for the selected type, appended to the search URL and to the request tag. It
	 * is "type=series&" or "type=movies&" once a toggle has been clicked; initializeLogic clicks
	 * the movie toggle before any search runs.
	 */
	private String mos = "";
	
	/**
	 * One Intent reused for every launch from this screen, so extras put for an earlier launch
	 * stay on it for later ones.
	 */
	private Intent intent = new Intent();
	/**
	 * Set by _watchVpn and read again in onDestroy to unregister the same callback.
	 */
	private ConnectivityManager.NetworkCallback networkCallback;
	private RequestNetwork requestNetwork;
	/**
	 * Read by the text watcher only when it fires. It is assigned later in initialize, but the
	 * first text change comes from initializeLogic, after that assignment.
	 */
	private RequestNetwork.RequestListener requestListener;
	private SharedPreferences settingsPrefs;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private RecyclerView recyclerview1;
	private EditText edittext1;
	private ImageView imageview1;
	private TextView series;
	private TextView movie;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.search);
		initialize(_savedInstanceState);
		// The test device list passed in is empty.
		MobileAds.initialize(this);
		
		List<String> ids = Arrays.asList();
		RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(ids).build();
		MobileAds.setRequestConfiguration(requestConfiguration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		recyclerview1 = findViewById(R.id.recyclerview1);
		edittext1 = findViewById(R.id.edittext1);
		imageview1 = findViewById(R.id.imageview1);
		series = findViewById(R.id.series);
		movie = findViewById(R.id.movie);
		requestNetwork = new RequestNetwork(this);
		settingsPrefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		
		edittext1.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				// Whitespace-only text counts as blank and shows the watch history for the
				// selected type instead of search results. The history list is reversed before
				// display. With no stored history, it falls back to a request with the raw text.
				if (_charSeq.trim().equals("")) {
					if (mos.equals("type=series&")) {
						if (settingsPrefs.contains("lastWatchS")) {
							// History keys differ by type: "lastWatchS" for series here and
							// "lastWatchF" for movies below.
							slm = new Gson().fromJson(settingsPrefs.getString("lastWatchS", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							Collections.reverse(slm);
							recyclerview1.setAdapter(new Recyclerview1Adapter(slm));
						}
						else {
							// With text "Up" and mos "type=movies&", the URL ends
							// "Up&staffTitle=Up&page=0&year=1900,2025&type=movies&" and the tag is
							// "type=movies&Up". The listener compares against that tag.
							requestNetwork.startRequestNetwork("GET", StringsHolder.getSearchUrl()+Uri.encode(_charSeq)+"&staffTitle="+Uri.encode(_charSeq)+"&page=0&year=1900,2025&"+mos, mos+_charSeq, requestListener);
						}
					}
					else {
						if (settingsPrefs.contains("lastWatchF")) {
							slm = new Gson().fromJson(settingsPrefs.getString("lastWatchF", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							Collections.reverse(slm);
							recyclerview1.setAdapter(new Recyclerview1Adapter(slm));
						}
						else {
							requestNetwork.startRequestNetwork("GET", StringsHolder.getSearchUrl()+Uri.encode(_charSeq)+"&staffTitle="+Uri.encode(_charSeq)+"&page=0&year=1900,2025&"+mos, mos+_charSeq, requestListener);
						}
					}
				}
				else {
					requestNetwork.startRequestNetwork("GET", StringsHolder.getSearchUrl()+Uri.encode(_charSeq)+"&staffTitle="+Uri.encode(_charSeq)+"&page=0&year=1900,2025&"+mos, mos+_charSeq, requestListener);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		series.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				movie.setAlpha((float)0.5d);
				series.setAlpha((float)1d);
				// The light look applies only when "dark" is stored as exactly "false"; any other
				// value, or none, gives the dark colors. The selected toggle gets a 4 px rounded
				// outline and the other gets a zero-width one.
				if (settingsPrefs.getString("dark", "").equals("false")) {
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(4, 0xFF000000);
						fl.setColor(0x00000000);
						series.setBackground(fl);
					}
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(0, 0xFF000000);
						fl.setColor(0x00000000);
						movie.setBackground(fl);
					}
				}
				else {
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(4, 0xFFFFFFFF);
						fl.setColor(0x00000000);
						series.setBackground(fl);
					}
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(0, 0xFFFFFFFF);
						fl.setColor(0x00000000);
						movie.setBackground(fl);
					}
				}
				mos = "type=series&";
				// Setting the same text fires onTextChanged, so the list reloads for the newly
				// chosen type.
				edittext1.setText(edittext1.getText().toString());
			}
		});
		
		movie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				series.setAlpha((float)0.5d);
				movie.setAlpha((float)1d);
				if (settingsPrefs.getString("dark", "").equals("false")) {
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(4, 0xFF000000);
						fl.setColor(0x00000000);
						movie.setBackground(fl);
					}
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(0, 0xFF000000);
						fl.setColor(0x00000000);
						series.setBackground(fl);
					}
				}
				else {
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(4, 0xFFFFFFFF);
						fl.setColor(0x00000000);
						movie.setBackground(fl);
					}
					{
						GradientDrawable fl = new GradientDrawable();
						fl.setCornerRadius(100);
						fl.setStroke(0, 0xFFFFFFFF);
						fl.setColor(0x00000000);
						series.setBackground(fl);
					}
				}
				// Mirrors the series toggle with the roles swapped.
				mos = "type=movies&";
				edittext1.setText(edittext1.getText().toString());
			}
		});
		
		requestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// The tag is the type and query that asked; an answer to an older query is dropped.
				if (!_param1.equals(mos+edittext1.getText().toString())) return;
				try {
					// When the body is not a JSON array of objects, the exception is swallowed and
					// the previous list stays on screen.
					slm = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					recyclerview1.setAdapter(new Recyclerview1Adapter(slm));
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// The layout manager is set before the movie click below triggers the first load into this
		// RecyclerView.
		recyclerview1.setLayoutManager(new LinearLayoutManager(this));
		_watchVpn();
		// Selects movies, sets `mos`, and through the re-set text runs the first history load or
		// search.
		movie.performClick();
		recyclerview1.setVerticalScrollBarEnabled(false);
		if (settingsPrefs.getString("dark", "").equals("false")) {
			linear1.setBackgroundColor(0xFFFFFFFF);
			// Window flags are changed only above API 19, but the light-status-bar flag and status
			// bar color below are applied without that check.
			if (Build.VERSION.SDK_INT > 19) {
				Window w = getWindow();
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(0xFFFFFFFF);
			}
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(0xFFFFFFFF);
			{
				GradientDrawable fl = new GradientDrawable();
				fl.setCornerRadius(100);
				fl.setColor(0xFFE0E0E0);
				linear2.setBackground(fl);
			}
			edittext1.setHintTextColor(0xFF757575);
			edittext1.setTextColor(0xFF000000);
			series.setTextColor(0xFF000000);
			movie.setTextColor(0xFF000000);
			imageview1.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		}
		else {
			if (Build.VERSION.SDK_INT > 19) {
				Window w = getWindow();
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(0xFF000000);
			}
			{
				GradientDrawable fl = new GradientDrawable();
				fl.setCornerRadius(100);
				fl.setColor(0xFF121212);
				linear2.setBackground(fl);
			}
		}
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// Re-running the watcher refreshes results or history when the screen comes back, for
		// example after returning from WatchActivity.
		edittext1.setText(edittext1.getText().toString());
		// A blank images URL from StringsHolder sends the user to SplashActivity and closes this
		// screen.
		if (StringsHolder.getImagesUrl().trim().equals("")) {
			intent.setClass(getApplicationContext(), SplashActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * Registers a default-network callback that can fire more than once. When the network has VPN
	 * transport, it opens CannaryActivity with extra "vpn"="i" and finishes this activity.
	 * onDestroy unregisters it.
	 */
	public void _watchVpn() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		networkCallback = new ConnectivityManager.NetworkCallback() {
			@Override
			public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
				if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
					// VPN connection detected
					intent.putExtra("vpn", "i");
					intent.setClass(getApplicationContext(), CannaryActivity.class);
					startActivity(intent);
					finish();
				}
			}
		};
		
		// Registering the network callback
		connectivityManager.registerDefaultNetworkCallback(networkCallback);
	}
	
	@Override
	protected void onDestroy() {
		// Removes the callback registered in _watchVpn so it no longer fires after this activity
		// is gone.
		super.onDestroy();
		((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
	}
	
	/**
	 * Builds one poster row per map in the list given at construction. The adapter keeps that list
	 * reference, and a new adapter is made for each load.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _vType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the layout params are set by hand to full width and
			// content height.
			View _v = _inflater.inflate(R.layout.poster, null);
			_v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear4 = _view.findViewById(R.id.linear4);
			final TextView textview3 = _view.findViewById(R.id.textview3);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView es = _view.findViewById(R.id.es);
			final TextView season = _view.findViewById(R.id.season);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview4 = _view.findViewById(R.id.textview4);
			// Only the light look is applied per row; in any other case the layout's own colors
			// stay.
			if (settingsPrefs.getString("dark", "").equals("false")) {
				linear1.setBackgroundColor(0xFFFFFFFF);
				textview2.setTextColor(0xFF000000);
				textview3.setTextColor(0xFF000000);
				textview4.setTextColor(0xFF000000);
				imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			}
			// The asset font is loaded again for each of the three views on every bind.
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			// Image, title, year and stars are filled only for maps that have "ar_title". Those
			// maps must also hold "imgObjUrl", "year" and "stars", since toString is called on
			// each value.
			if (_data.get((int)_position).containsKey("ar_title")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgObjUrl").toString())).into(imageview1);
				textview2.setText(_data.get((int)_position).get("ar_title").toString());
				textview3.setText(_data.get((int)_position).get("year").toString());
				textview4.setText(_data.get((int)_position).get("stars").toString());
			}
			
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Rows without "nb" do nothing on tap. Otherwise "nb" becomes the "link"
					// extra. "fromSearch" records the type selected at tap time ("s" for series,
					// "f" otherwise), and "esip" and "pos" are fixed at "[]" and "0".
					if (_data.get((int)_position).containsKey("nb")) {
						intent.putExtra("esip", "[]");
						intent.putExtra("pos", "0");
						if (mos.equals("type=series&")) {
							intent.putExtra("fromSearch", "s");
						}
						else {
							intent.putExtra("fromSearch", "f");
						}
						intent.putExtra("link", _data.get((int)_position).get("nb").toString());
						intent.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						intent.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						intent.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						intent.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						intent.putExtra("year", _data.get((int)_position).get("year").toString());
						intent.putExtra("stars", _data.get((int)_position).get("stars").toString());
						intent.setClass(getApplicationContext(), WatchActivity.class);
						// The row's poster view is shared with WatchActivity under the transition
						// name "sharedImage".
						ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(SearchActivity.this, imageview1, "sharedImage");
						startActivity(intent, optionsCompat.toBundle());
					}
				}
			});
			
			
		}
		
		@Override
		public int getItemCount() {
			// Matches the list given to the constructor, so an empty history or result array shows
			// no rows.
			return _data.size();
		}
		
		
		/**
		 * Holds no view references, so onBindViewHolder looks the child views up on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Returns the x coordinate of the view's top-left corner within its window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Returns the y coordinate of the view's top-left corner within its window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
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
		// Converts dp to pixels using the display density; 10 at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width of the current display metrics in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height of the current display metrics in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
