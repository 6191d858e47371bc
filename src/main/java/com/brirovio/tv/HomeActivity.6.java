package com.brirovio.tv;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends AppCompatActivity {
	
	private LinearLayout linear2;
	private LinearLayout linear3;
	
	private Intent i = new Intent();
	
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
					// The Intent is a single field reused by every click, so extras from an
					// earlier click stay unless overwritten or removed here.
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
									// Clears the plain keys that the loop sets only conditionally,
									// so a value left by a previous item cannot reach
									// WaitActivity.
									i.removeExtra("agent");
									i.removeExtra("drm");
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
}
