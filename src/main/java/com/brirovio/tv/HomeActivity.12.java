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
	 * One Intent is shared by every click, so extras from an earlier click stay on it unless a
	 * later click overwrites or removes them.
	 */
	private Intent i = new Intent();
	/**
	 * Binds rows from a list of string-keyed maps. A row with "ar_title" gets the sized card
	 * layout; other rows use "image" and "title".
	 */
	public class Recyclerview7Adapter extends RecyclerView.Adapter<Recyclerview7Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview7Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// The list is kept by reference, not copied, so later changes to it need a notify call
			// before the view sees them.
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated with no parent, so the layout params must be set by hand on the next lines.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = _view.findViewById(R.id.chan);
			final FrameLayout linear4 = _view.findViewById(R.id.linear4);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// -2 is WRAP_CONTENT, so this replaces the MATCH_PARENT width set when the holder was
			// created.
			_view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
				// INVISIBLE rather than GONE, so the row keeps its space in the layout.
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
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Runs on every click with the whole list, even when the row has neither "nb"
					// nor "link" and no screen opens.
					_saveEpis(_data);
					i.putExtra("pos", String.valueOf((long)(_position)));
					// Branch order: "nb" wins, then "link" with "tod", then "link" with "web",
					// then plain "link". A row with none of these opens nothing.
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// These keys are read without a containsKey check, so an "nb" row missing
						// ar_title, the three image URLs, year or stars throws a
						// NullPointerException.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Overwrites the "pos" set above, so WatchActivity always receives "0".
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						// The card is passed as the shared element under the name "sharedImage".
						ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// A "tod" row must also carry "1drm", or toString() on the missing
								// value throws.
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
									// These two are cleared because they are set only when the row
									// has the matching keys. Without clearing, a previous row's
									// agent or drm would be passed on.
									i.removeExtra("agent");
									i.removeExtra("drm");
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// The first cookie, referer and origin are sent both
										// numbered ("coo1") and unnumbered ("coo").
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
									
									// Written before the "agent" key below, so a row with both
									// ends up with "agent" as the agent extra.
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
									
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										// A row with "Nq" must also have "Nnq", or this throws.
										// The same holds for slots 2 to 5.
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											// Only a non-blank agent is passed. Whitespace-only
											// values are dropped, and any earlier "agN" on the
											// shared Intent is kept.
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
