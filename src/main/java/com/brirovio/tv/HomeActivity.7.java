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
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends AppCompatActivity {
	
	
	private LinearLayout linear2;
	private LinearLayout linear3;
	private Intent i = new Intent();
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
					// The same Intent field i is reused for every click, so extras from earlier
					// clicks stay unless they are overwritten or removed. Example: position 3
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
									// Only "agent" and "drm" are cleared before this path. Other
									// numbered extras can remain from an earlier click.
									i.removeExtra("agent");
									i.removeExtra("drm");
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
}
