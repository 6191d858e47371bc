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
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends AppCompatActivity {
	private LinearLayout linear2;
	private LinearLayout linear3;
	/**
	 * One Intent is reused for every click, so extras put for an earlier item stay on it unless a
	 * later click overwrites or removes them.
	 */
	private Intent i = new Intent();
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
										// Only "agent" and "drm" are cleared before refilling.
										// Other numbered keys such as coo2 or q3 can remain from
										// an earlier item that had them.
										i.removeExtra("agent");
									
									i.removeExtra("drm");
									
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

}
