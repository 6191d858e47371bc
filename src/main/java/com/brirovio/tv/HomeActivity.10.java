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
	
	/**
	 * One Intent is reused for every click, so extras from an earlier item stay on it unless
	 * overwritten or removed before launch.
	 */
	private Intent i = new Intent();
	
	/**
	 * Routes a tapped item by its keys: "nb" opens WatchActivity; otherwise "link" with "tod"
	 * opens TodActivity, "link" with "web" opens WebplayerActivity, and any other "link" opens
	 * WaitActivity. An item with neither "nb" nor "link" launches nothing.
	 */
	public class Recyclerview5Adapter extends RecyclerView.Adapter<Recyclerview5Adapter.ViewHolder> {
		
		ArrayList<HashMap<String,Object>> _data;
		
		public Recyclerview5Adapter(ArrayList<HashMap<String,Object>> _arr) {
			// The list is kept by reference, so changes made to it elsewhere show up here without
			// a copy.
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// Inflated with no parent, the root's layout params from XML are dropped, which is why
			// they are set on the next two lines.
			View _view = getLayoutInflater().inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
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
			
			// -2 is WRAP_CONTENT, so each bound item wraps in both directions and replaces the
			// MATCH_PARENT width set at creation.
			_view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
			// Items with "ar_title" use the card sizing and the medium thumbnail. INVISIBLE hides
			// linear3 but keeps its space in the layout.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180, 130);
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
					// Runs on every tap with the whole list, even when the item matches no launch
					// branch.
					_saveEpis(_data);
					i.putExtra("pos", String.valueOf((long)(_position)));
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// These reads are unguarded, so an "nb" item must also carry ar_title, all
						// three image URLs, year and stars. A missing key returns null, and
						// toString then throws.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						
						// The card is the shared element, so the target screen needs a view with
						// the name "sharedImage" for the transition to match.
						ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// A "tod" item must also have "1drm", or the unguarded read
								// throws.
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
									// Clears values a previous tap may have left on the shared
									// Intent, so this item's optional "drm" and "agent" come only
									// from its own keys.
									i.removeExtra("agent");
									i.removeExtra("drm");
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// The first cookie goes out under both "coo1" and the
										// unnumbered "coo". The same holds for "ref" and "org".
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
									// This runs after "1ag", so an item's "agent" key wins over
									// "1ag" for the "agent" extra.
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									// Each "Nq" entry must come with a matching "Nnq" key, or the
									// read on the next line throws.
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											// A blank or whitespace-only agent is not sent, so the
											// receiver sees no "agN" extra instead of an empty
											// one.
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
