package com.brirovio.tv;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> q = new ArrayList<>();
	
	private LinearLayout linear2;
	private LinearLayout linear3;
	private TextView textview3;
	private ImageView imageview4;
	private ImageView imageview2;
	
	private Intent i = new Intent();
	private SharedPreferences sh;
	
	public class Viewpager1Adapter extends PagerAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		Context _context;
		
		public Viewpager1Adapter (Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
			_context = _ctx;
			_data = _arr;
		}
		
		public Viewpager1Adapter (ArrayList<HashMap<String, Object>> _arr) {
			_context = getApplicationContext();
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public int getItemPosition(Object object) {
			// The default returns POSITION_UNCHANGED, so notifyDataSetChanged() does not rebuild
			// pages that already exist.
			return super.getItemPosition(object);
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Titles count from zero, giving "page 0" for the first page.
			String title = "page "+String.valueOf(position);
			return title;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int _position) {
			View view;
			LayoutInflater layoutInflater;
			layoutInflater = LayoutInflater.from(_context);
			view = layoutInflater.inflate(R.layout.card, container, false);
			
			final RelativeLayout linear2 = (RelativeLayout) view.findViewById(R.id.linear2);
			final ImageView imageview1 = (ImageView) view.findViewById(R.id.imageview1);
			final LinearLayout match = (LinearLayout) view.findViewById(R.id.match);
			final LinearLayout linear3 = (LinearLayout) view.findViewById(R.id.linear3);
			final LinearLayout linear7 = (LinearLayout) view.findViewById(R.id.linear7);
			final LinearLayout linear8 = (LinearLayout) view.findViewById(R.id.linear8);
			final LinearLayout linear9 = (LinearLayout) view.findViewById(R.id.linear9);
			final ImageView lf = (ImageView) view.findViewById(R.id.lf);
			final TextView vs = (TextView) view.findViewById(R.id.vs);
			final ImageView rf = (ImageView) view.findViewById(R.id.rf);
			final TextView textview4 = (TextView) view.findViewById(R.id.textview4);
			final ImageView imageview4 = (ImageView) view.findViewById(R.id.imageview4);
			final TextView textview3 = (TextView) view.findViewById(R.id.textview3);
			final ImageView imageview3 = (ImageView) view.findViewById(R.id.imageview3);
			final TextView time = (TextView) view.findViewById(R.id.time);
			final ImageView imageview6 = (ImageView) view.findViewById(R.id.imageview6);
			final LinearLayout bottom = (LinearLayout) view.findViewById(R.id.linear5);
			final LinearLayout trailer = (LinearLayout) view.findViewById(R.id.trailer);
			final LinearLayout linear4 = (LinearLayout) view.findViewById(R.id.linear4);
			final ImageView imageview2 = (ImageView) view.findViewById(R.id.imageview2);
			final TextView textview2 = (TextView) view.findViewById(R.id.textview2);
			final TextView textview1 = (TextView) view.findViewById(R.id.textview1);
			
			// The anonymous subclass lets radius 100 and the colour be set within a single
			// expression.
			linear4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)100, 0xFFF9A825));
			trailer.setVisibility(View.GONE);
			GradientDrawable bottomGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0x00000000,/*to*/0xFF000000});
			bottomGradient.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
			bottom.setBackground(bottomGradient);
			textview2.setTextColor(0xFFFFFFFF);
			// Multiplying by opaque white leaves the icon's colours unchanged; the light branch
			// multiplies by black instead, which turns it black.
			imageview2.setColorFilter((0xFFFFFFFF), PorterDuff.Mode.MULTIPLY);
			match.setVisibility(View.GONE);
			// Only the exact stored value "false" switches the card to the light gradient and
			// black text and icon. Any other value, including a missing key, keeps the dark
			// defaults set above.
			if (sh.getString("dark", "").equals("false")) {
				GradientDrawable lightGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0x00000000,/*to*/0xFFFFFFFF});
				lightGradient.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
				bottom.setBackground(lightGradient);
				textview2.setTextColor(0xFF000000);
				imageview2.setColorFilter((0xFF000000), PorterDuff.Mode.MULTIPLY);
			}
			// The "imgObjUrl" key decides the card type. With it, the card shows a poster and
			// trailer button; without it, the card shows a match, and "ft_logo", "st_name",
			// "ft_name", "st_logo", "time", "channel" and "mic" must all be present or toString()
			// throws.
			if (_data.get((int)_position).containsKey("imgObjUrl")) {
				trailer.setVisibility(View.VISIBLE);
				// In portrait, the medium thumbnail is preferred, and its value is a path appended
				// to the media host. In landscape, "imgObjUrl" is always used as a full URL.
				if (SketchwareUtil.getDisplayHeightPixels(getApplicationContext()) > SketchwareUtil.getDisplayWidthPixels(getApplicationContext())) {
					if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
						Glide.with(getApplicationContext()).load(Uri.parse("http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()))).into(imageview1);
					}
					else {
						Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgObjUrl").toString())).into(imageview1);
					}
				}
				else {
					Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgObjUrl").toString())).into(imageview1);
				}
			}
			else {
				match.setBackgroundColor(Color.parseColor("#99000000"));
				match.setVisibility(View.VISIBLE);
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("ft_logo").toString())).into(lf);
				vs.setText(_data.get((int)_position).get("st_name").toString().concat(" ضد ".concat(_data.get((int)_position).get("ft_name").toString())));
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("st_logo").toString())).into(rf);
				time.setText(_data.get((int)_position).get("time").toString());
				textview3.setText(_data.get((int)_position).get("channel").toString());
				textview4.setText(_data.get((int)_position).get("mic").toString());
			}
			trailer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// A tap on the trailer does nothing unless the entry has a "trailer" key.
					if (_data.get((int)_position).containsKey("trailer")) {
						i.putExtra("url", _data.get((int)_position).get("trailer").toString());
						i.setClass(getApplicationContext(), TrilerActivity.class);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						startActivity(i);
					}
				}
			});
			// Tapping linear4 reuses linear2's handler, so both start the same flow.
			linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					linear2.performClick();
				}
			});
			linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_saveEpis(_data);
					// The position is passed as a string, not an int.
					i.putExtra("pos", String.valueOf((long)(_position)));
					// An entry with "nb" opens WatchActivity and also needs "ar_title",
					// "imgMediumThumbObjUrl", "year" and "stars". Entries with neither "nb" nor
					// "servers", or with an empty server list, start nothing.
					if (_data.get((int)_position).containsKey("nb")) {
						i.putExtra("link", _data.get((int)_position).get("nb").toString());
						i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
						i.putExtra("lowPoster", "http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()));
						i.putExtra("sdPoster", "http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()));
						i.putExtra("poster", "http://media.example/".concat(_data.get((int)_position).get("imgMediumThumbObjUrl").toString()));
						i.putExtra("year", _data.get((int)_position).get("year").toString());
						i.putExtra("stars", _data.get((int)_position).get("stars").toString());
						i.setClass(getApplicationContext(), WatchActivity.class);
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						startActivity(i);
					}
					else {
						if (_data.get((int)_position).containsKey("servers")) {
							q = new Gson().fromJson(_data.get((int)_position).get("servers").toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							if (q.size() > 0) {
								// Only the first server decides between the web player and the
								// native path. The web path uses just that server's url and closes
								// this activity.
								if (q.get((int)(0)).containsKey("isWeb") && q.get((int)(0)).get("isWeb").toString().equals("true")) {
									i.putExtra("url", q.get((int)(0)).get("url").toString());
									i.setClass(getApplicationContext(), WebplayerActivity.class);
									startActivity(i);
									finish();
								}
								else {
									int n = 0;
									for(int index = 0; index < (int)(q.size()); index++) {
										// Servers with a missing or blank url are skipped and do
										// not advance n, so numbered keys stay contiguous. For
										// example, urls "a", "", "b" give q1=a and q2=b.
										if (q.get((int)(index)).containsKey("url") && !q.get((int)(index)).get("url").toString().trim().isEmpty()) {
											n++;
											// The first counted server fills both the plain keys
											// (uri, drm, agent, ref, org) and the keys suffixed
											// with 1.
											if (n == (int)(1)) {
												i.putExtra("uri", q.get((int)(index)).get("url").toString());
												i.putExtra("q1", q.get((int)(index)).get("url").toString());
											}
											else {
												i.putExtra("q".concat(String.valueOf((long)(n))), q.get((int)(index)).get("url").toString());
											}
											if (q.get((int)(index)).containsKey("license")) {
												if (n == (int)(1)) {
													i.putExtra("drm", q.get((int)(index)).get("license").toString());
													i.putExtra("drm1", q.get((int)(index)).get("license").toString());
												}
												else {
													i.putExtra("drm".concat(String.valueOf((long)(n))), q.get((int)(index)).get("license").toString());
												}
											}
											if (q.get((int)(index)).containsKey("name")) {
												i.putExtra("nq".concat(String.valueOf((long)(n))), q.get((int)(index)).get("name").toString());
											}
											// The mime type is taken only from the first counted
											// server.
											if (n == (int)(1) && q.get((int)(index)).containsKey("scheme")) {
												i.putExtra("mime", q.get((int)(index)).get("scheme").toString().trim().toLowerCase());
											}
											if (q.get((int)(index)).containsKey("userAgent")) {
												if (n == (int)(1)) {
													i.putExtra("agent", q.get((int)(index)).get("userAgent").toString());
													i.putExtra("ag1", q.get((int)(index)).get("userAgent").toString());
												}
												else {
													i.putExtra("ag".concat(String.valueOf((long)(n))), q.get((int)(index)).get("userAgent").toString());
												}
											}
											if (q.get((int)(index)).containsKey("Referer")) {
												if (n == (int)(1)) {
													i.putExtra("ref", q.get((int)(index)).get("Referer").toString());
													i.putExtra("ref1", q.get((int)(index)).get("Referer").toString());
												}
												else {
													i.putExtra("ref".concat(String.valueOf((long)(n))), q.get((int)(index)).get("Referer").toString());
												}
											}
											// Origin precedence is a direct "origin" key, then the
											// "headers" JSON, then "otherHeaders". If "headers"
											// exists, "otherHeaders" is never read.
											String _og = "";
											if (q.get((int)(index)).containsKey("origin")) {
												_og = q.get((int)(index)).get("origin").toString();
											}
											else {
												if (q.get((int)(index)).containsKey("headers")) {
													// Escenario B: headers = JSON {"origin":"..."}
													String _hjson = q.get((int)(index)).get("headers").toString();
													// Without the quoted key, the JSON is not parsed at
													// all. Malformed JSON leaves the origin empty.
													if (_hjson.contains("\"origin\"")) {
														try {
															_og = new JSONObject(_hjson).optString("origin", "");
														} catch (Exception _ignore) {}
													}
												}
												else if (q.get((int)(index)).containsKey("otherHeaders")) {
													// Escenario A: otherHeaders = string "...origin=..."
													String _oh = q.get((int)(index)).get("otherHeaders").toString();
													if (_oh.contains("origin=")) {
														int _oi = _oh.indexOf("origin=");
														_og = _oh.substring(_oi + 7).trim();
													}
												}
											}
											// An empty origin adds no extra.
											if (!_og.isEmpty()) {
												if (n == (int)(1)) {
													i.putExtra("org", _og);
													i.putExtra("org1", _og);
												}
												else {
													i.putExtra("org".concat(String.valueOf((long)(n))), _og);
												}
											}
										}
									}
									i.putExtra("title", _data.get((int)_position).get("st_name").toString().concat(" ضد ".concat(_data.get((int)_position).get("ft_name").toString())));
									i.setClass(getApplicationContext(), WaitActivity.class);
									startActivity(i);
								}
							}
						}
					}
				}
			});
			
			// The inflated view is the page key. isViewFromObject matches it by identity, and
			// destroyItem removes that same view.
			container.addView(view);
			return view;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	
}
