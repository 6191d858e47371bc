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
	 * Shared by every click in the list, so extras put for one item stay on it for later launches
	 * unless removed or overwritten.
	 */
	private Intent i = new Intent();
	
	
/**
 * Shows one card per map in _data and launches a player screen on tap. Which screen is used
 * depends on the keys the map holds: "nb", "tod", "web" or none of these.
 */
public class Recyclerview6Adapter extends RecyclerView.Adapter<Recyclerview6Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list rather than a copy, so later changes to it show after a
			// notify call.
			_data = _arr;
		}
		
		@Override
		public Recyclerview6Adapter.ViewHolder onCreateViewHolder (ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the root has no layout params from XML and they are
			// set right below.
			View _v = _inflater.inflate(R.layout.chan, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder (ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView chan = (CardView) _view.findViewById(R.id.chan);
			final FrameLayout linear4 = (FrameLayout) _view.findViewById(R.id.linear4);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// Replaces the MATCH_PARENT width set when the holder was created, so bound items size
			// to their content.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Items with "ar_title" use the fixed 180 x 130 card size and hide linear3. All other
			// items keep the layout defaults and read "image" and "title" instead.
			if (_data.get((int)_position).containsKey("ar_title")) {
				_Screen_Resolution(chan, 180d, 130d);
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
					_saveEpis(_data);
					// _position is the bind-time index captured by the listener. It stays the same
					// until the view is bound again.
					i.putExtra("pos", String.valueOf((long)(_position)));
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						// Every key read in this branch must exist once "nb" does, since a missing
						// key makes get() return null and toString() throw.
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
						i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
						i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						// Overwrites the "pos" put above, so WatchActivity always receives "0".
						i.putExtra("pos", "0");
						i.setClass(getApplicationContext(), WatchActivity.class);
						
						// The card is the shared element under the name "sharedImage", so
						// WatchActivity's view needs the same transition name for the animation to
						// match.
						androidx.core.app.ActivityOptionsCompat options =  androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this, chan, "sharedImage");
						startActivity(i, options.toBundle());
					}
					else {
						// An item with neither "nb" nor "link" does nothing on click except the
						// _saveEpis call above.
						if (_data.get((int)_position).containsKey("link")) {
							if (_data.get((int)_position).containsKey("title")) {
								i.putExtra("title", _data.get((int)_position).get("title").toString());
							}
							if (_data.get((int)_position).containsKey("tod")) {
								// Reads "1drm" even though only "tod" was checked, so entries with
								// "tod" must also carry "1drm".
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
									// Clears the keys that may be set below but are not always
									// rewritten, so a stale agent or DRM value from an earlier
									// item does not reach WaitActivity.
									i.removeExtra("agent");
									i.removeExtra("drm");
									i.putExtra("uri", _data.get((int)_position).get("link").toString());
									if (_data.get((int)_position).containsKey("1coo")) {
										// The first slot is also copied to the unsuffixed key, so
										// readers of "coo" get the first cookie. "ref" and "org"
										// below follow the same rule.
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
									// Runs after the "1ag" copy, so when an item has both keys,
									// "agent" wins.
									if (_data.get((int)_position).containsKey("agent")) {
										i.putExtra("agent", _data.get((int)_position).get("agent").toString());
									}
									if (_data.get((int)_position).containsKey("1q")) {
										i.putExtra("q1", _data.get((int)_position).get("1q").toString());
										// Items with "1q" must also carry "1nq". The same pairing
										// holds for the 2 to 5 slots below.
										i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
										if (_data.get((int)_position).containsKey("1ag")) {
											// Blank or whitespace-only agents are skipped, so the
											// "agN" extra is only present when it has content.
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
