package com.brirovio.tv;
import android.content.Intent;
import android.net.Uri;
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
	
	private Intent i = new Intent();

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
										// The Intent is one field reused for every click, so
										// extras from an earlier item stay on it unless
										// overwritten or removed. Clearing agent and drm here
										// stops a previous item's values reaching WaitActivity
										// when this row has no 1ag, agent or 1drm.
										i.removeExtra("agent");
										i.removeExtra("drm");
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
												// put, and any earlier ag1 on the shared Intent
												// stays.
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
}
