/*
 * Shows a vertical list of poster rows for one group, read either from a network request when the
 * launching Intent carries an "id" extra or, without one, from a JSON list stored in the "later"
 * preferences file. onCreate looks up the views and builds the request listener, sets up the ads
 * SDK, and then calls initializeLogic. initializeLogic applies the light or dark look, starts the
 * VPN watch and loads the rows. Tapping a row either plays a stored file through PlayerActivity,
 * which receives an M3U8Entry through a static field, or opens WatchActivity with the item's
 * details. The network callback registered by _watchVpn is removed again in onDestroy.
 */
package com.brirovio.tv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

/**
 * Rows are HashMaps parsed by Gson with Object values, so numbers arrive as Double and every field
 * is read through toString().
 */
public class GroupActivity extends AppCompatActivity {
	
	
	private boolean complete = false;
	private double page = 0;
	/**
	 * Rows currently shown; it is replaced as a whole by the network response or by the stored
	 * list, and a stored list is reversed in place before display.
	 */
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	/**
	 * Set to a fresh empty list on each row click and passed to DataHolder through _saveEpis.
	 */
	private ArrayList<HashMap<String, Object>> episodeList = new ArrayList<>();
	
	/**
	 * One Intent is reused for every launch from this screen; each row click first drops the
	 * extras put by an earlier click (for example "subtitle").
	 */
	private Intent intent = new Intent();
	/**
	 * Held so that onDestroy can unregister the same callback object that _watchVpn registered.
	 */
	private ConnectivityManager.NetworkCallback vpnCallback;
	private RequestNetwork req;
	private RequestNetwork.RequestListener _req_request_listener;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private RecyclerView recyclerview1;
	private ImageView imageview2;
	private TextView title;
	/**
	 * laterPrefs holds the saved and downloaded lists as JSON array strings; settingsPrefs
	 * supplies "dark", and only the exact string "false" selects the light look.
	 */
	private SharedPreferences laterPrefs;
	private SharedPreferences settingsPrefs;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.group);
		// findViewById needs the inflated layout, so initialize runs after setContentView, and
		// initializeLogic, which uses those views, runs last.
		initialize(_savedInstanceState);

		// Initialize Mobile Ads SDK
		MobileAds.initialize(this);

		// Add Test Ads devices
		List<String> testDeviceIds = Arrays.asList();
		// An empty list registers no test devices; the configuration is applied before any content
		// is loaded.
		RequestConfiguration configuration =
				new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		MobileAds.setRequestConfiguration(configuration);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		title = (TextView) findViewById(R.id.title);
		req = new RequestNetwork(this);
		laterPrefs = getSharedPreferences("later", Activity.MODE_PRIVATE);
		settingsPrefs = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// Replaces the default exit animation with a fade when the back image is tapped.
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		_req_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The second callback argument is parsed as a JSON array of objects and replaces
				// itemList; a new adapter is set instead of notifying the old one.
				itemList = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				recyclerview1.setAdapter(new Recyclerview1Adapter(itemList));
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		recyclerview1.setLayoutManager(new LinearLayoutManager(this));
		// Any other value, including a missing key read as "", keeps the dark branch.
		if (settingsPrefs.getString("dark", "").equals("false")) {
			linear1.setBackgroundColor(0xFFFFFFFF);
			if (Build.VERSION.SDK_INT > 19) { 
				Window w = getWindow(); 
				// Clearing translucent status and enabling system bar backgrounds lets the status
				// bar colour set on the next lines take effect.
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
				w.setStatusBarColor(0xFFFFFFFF); 
			}
			// Light status bar mode draws dark status icons so they stay visible on the white bar.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); 
			getWindow().setStatusBarColor(0xFFFFFFFF);
			title.setTextColor(0xFF000000);
			imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		} else {
			if (Build.VERSION.SDK_INT > 19) { 
				Window w = getWindow(); 
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
				w.setStatusBarColor(0xFF000000); 
			}
		}
		
	 // The default-network callback also fires for the current network right after it is
	 // registered, so a VPN that is already active leaves this screen at once.
	 _watchVpn();
		title.setText(getIntent().getStringExtra("title"));
		recyclerview1.setVerticalScrollBarEnabled(false);
		if (getIntent().hasExtra("id")) {
			// Asks for up to 1000 items on page 0 at level 0, so a single request covers the whole
			// group.
			req.startRequestNetwork("GET", "https://cee.buzz/api/android/videoListPagination/groupID/".concat(getIntent().getStringExtra("id").concat("/level/0/itemsPerPage/1000/page/0")), "get", _req_request_listener);
		}
		else {
			// Without an id, the title extra chooses the stored list: this one fixed title reads
			// the "later" key and any other title reads "downloaded". A missing key is written as
			// "[]" and itemList keeps its empty initial value.
			if (getIntent().getStringExtra("title").equals("المحفوظات")) {
				if (laterPrefs.contains("later")) {
					itemList = new Gson().fromJson(laterPrefs.getString("later", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				}
				else {
					laterPrefs.edit().putString("later", "[]").commit();
				}
			}
			else {
				if (laterPrefs.contains("downloaded")) {
					itemList = new Gson().fromJson(laterPrefs.getString("downloaded", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				}
				else {
					laterPrefs.edit().putString("downloaded", "[]").commit();
				}
			}
			// Reversed in place, so rows appear in the opposite of their stored order, last stored
			// entry first.
			Collections.reverse(itemList);
			recyclerview1.setAdapter(new Recyclerview1Adapter(itemList));
		}
	}

	// Leaves for CannaryActivity as soon as the default network runs over a VPN
	public void _watchVpn() {
    ConnectivityManager connectivityManager =
            (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

    connectivityManager.registerDefaultNetworkCallback(vpnCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(
                @NonNull Network network,
                @NonNull NetworkCapabilities capabilities) {

            // Only the VPN transport counts; the screen then opens CannaryActivity with a "vpn"
            // extra of "i" and finishes, so it is removed from the back stack.
            boolean isVpn = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            if (isVpn) {
							intent.putExtra("vpn", "i");
                intent.setClass(getApplicationContext(), CannaryActivity.class);
                startActivity(intent);
                finish();
            }
        }
    });
}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(vpnCallback);
	}

	
	/**
	 * Binds each HashMap row to the poster layout; the list passed in is kept by reference, not
	 * copied.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so RecyclerView layout params are set by hand to fill the
			// width and wrap the height.
			View _v = _inflater.inflate(R.layout.poster, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView es = (TextView) _view.findViewById(R.id.es);
			final TextView season = (TextView) _view.findViewById(R.id.season);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			// Light look only: the row turns white and its texts and icon black.
			if (settingsPrefs.getString("dark", "").equals("false")) {
				linear1.setBackgroundColor(0xFFFFFFFF);
				textview2.setTextColor(0xFF000000);
				textview3.setTextColor(0xFF000000);
				textview4.setTextColor(0xFF000000);
				imageview2.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
			}
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 0);
			// Hidden first because a recycled row may still show labels from an earlier item; they
			// come back only when this row has the keys.
			season.setVisibility(View.GONE);
			es.setVisibility(View.GONE);
			// Only rows with "ar_title" fill the poster and texts, and such rows must also hold
			// "imgObjUrl", "year" and "stars", since toString() on a missing value throws.
			if (_data.get((int)_position).containsKey("ar_title")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgObjUrl").toString())).into(imageview1);
				textview2.setText(_data.get((int)_position).get("ar_title").toString());
				textview3.setText(_data.get((int)_position).get("year").toString());
				textview4.setText(_data.get((int)_position).get("stars").toString());
				textview4.setText(_data.get((int)_position).get("stars").toString());
				if (_data.get((int)_position).containsKey("season")) {
					season.setVisibility(View.VISIBLE);
					season.setText(_data.get((int)_position).get("season").toString());
					// The episode label is nested under the season check, so an "es" key without
					// "season" is never shown.
					if (_data.get((int)_position).containsKey("es")) {
						es.setVisibility(View.VISIBLE);
						es.setText(_data.get((int)_position).get("es").toString());
					}
				}
			}
			linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Each click first hands an empty episode list to DataHolder before opening
					// anything.
					episodeList = new Gson().fromJson("[]", new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					_saveEpis(episodeList);
					intent.replaceExtras(new Bundle());
					// Rows without an "nb" key do nothing when clicked.
					if (_data.get((int)_position).containsKey("nb")) {
						intent.putExtra("pos", "0");
						intent.putExtra("eKey", _data.get((int)_position).get("nb").toString());
						// A "path" key marks a downloaded item that plays at once; without it, the
						// item's details open WatchActivity instead.
						if (_data.get((int)_position).containsKey("path")) {
							intent.putExtra("q1", _data.get((int)_position).get("path").toString());
							intent.putExtra("nq1", "تم تنزيلها");
							// A minimal entry is built whose url and title are both the path and
							// whose other header fields are empty strings, because the player gets
							// this entry through its static field rather than the Intent.
							M3U8Entry m3u8Entry = new M3U8Entry();
							m3u8Entry.url = _data.get((int) _position).get("path").toString();

							// Set EXTINF details
							M3U8Entry.ExtInf extInf = new M3U8Entry.ExtInf();
							extInf.title = _data.get((int) _position).get("path").toString();

							// Set EXTVLCOPT details
							M3U8Entry.ExtVlcOpt extVlcOpt = new M3U8Entry.ExtVlcOpt();
							extVlcOpt.httpReferrer = "";


							// Set KODIPROP details
							M3U8Entry.KodiProp kodiProp = new M3U8Entry.KodiProp();
							kodiProp.licenseType = "";
							kodiProp.licenseKey = "";
							M3U8Settings settings = new M3U8Settings();
							settings.cookie = "";
							settings.referer = "";
							settings.origin = "";
							settings.userAgent = "";


							// Attach details to the main M3U8Entry
							m3u8Entry.EXTINF = extInf;
							m3u8Entry.EXTVLCOPT = extVlcOpt;
							m3u8Entry.KODIPROP = kodiProp;
							m3u8Entry.SETTINGS = settings;


							// Assign it to PlayerActivity
							PlayerActivity.data=m3u8Entry;
							intent.setClass(getApplicationContext(), PlayerActivity.class);
							intent.putExtra("back", "0");
							intent.putExtra("url", _data.get((int)_position).get("path").toString());
							if (_data.get((int)_position).containsKey("sub")) {
								// Added only when the row has "sub"; replaceExtras above cleared
								// any subtitle left from an earlier click.
								intent.putExtra("subtitle", _data.get((int)_position).get("sub").toString());
							}
							startActivity(intent);
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						}
						else {
							// Every key read in this branch (nb, ar_title, the three image URLs,
							// year and stars) must be present in the row, or toString() throws.
							intent.putExtra("link", _data.get((int)_position).get("nb").toString());
							intent.putExtra("title", _data.get((int)_position).get("ar_title").toString());
							intent.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
							intent.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
							intent.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
							intent.putExtra("year", _data.get((int)_position).get("year").toString());
							intent.putExtra("stars", _data.get((int)_position).get("stars").toString());
							intent.setClass(getApplicationContext(), WatchActivity.class);
							// Shares the tapped poster with the next screen under the transition
							// name "sharedImage".
							ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(GroupActivity.this, imageview1, "sharedImage");
							startActivity(intent, options.toBundle());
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
	 * Passes the list to DataHolder.setData; within this screen it is only ever called with a
	 * fresh empty list.
	 */
	public void _saveEpis(final ArrayList<HashMap<String, Object>> _episodes) {
		DataHolder.setData(_episodes);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		// getLocationInWindow fills index 0 with x and index 1 with y, both in window coordinates.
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
		// The bound max - min + 1 makes both ends reachable: min 2 and max 5 give nextInt(4) + 2,
		// so 2 through 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// Only positions whose checked flag is true are returned, each converted to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the screen density: 16 at density 2.0 gives 32.0.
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
	
}
