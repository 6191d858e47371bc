package com.brirovio.tv;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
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

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HomeActivity extends AppCompatActivity {

	private LinearLayout linear2;
	private LinearLayout linear3;
	private Intent i = new Intent();
	
	@Deprecated
	public float getDip(int _input){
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
	

	public void _extra () {
	}
	public void _update () {
	}
	
	
	public void _vp () {
	}public static final class AESCrypt {

    private static final String HASH_ALGORITHM = "SHA-256";

    private static final String AES_MODE = "AES/CBC/PKCS7Padding";

    private static final String CHARSET = "UTF-8";

    // All-zero initialization vector
    private static final byte[] ivBytes = new byte[16];

    public static boolean DEBUG_LOG_ENABLED = false;

    private AESCrypt() {
        // static helpers only, no instances
    }

    /**
     * Generates SHA256 hash of the password which is used as key
     *
     * @param password used to generated key
     * @return SHA256 of the password
     */
    private static SecretKeySpec generateKey(final String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        byte[] bytes = password.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        byte[] key = digest.digest();
        log("SHA-256 key ", key);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        return secretKeySpec;
    }

    /**
     * Encrypt and encode message using 256-bit AES with key generated from password.
     *
     *
     * @param password used to generated key
     * @param message the thing you want to encrypt assumed String UTF-8
     * @return Base64 encoded CipherText
     * @throws GeneralSecurityException if problems occur during encryption
     */
    public static String encrypt(final String password, final String message)
            throws GeneralSecurityException {

        try {
            final SecretKeySpec key = generateKey(password);

            log("message", message);

            final byte[] cipherText = encrypt(key, ivBytes, message.getBytes("UTF-8"));

            // NO_WRAP keeps the output free of line breaks
            String encoded = Base64.encodeToString(cipherText, Base64.NO_WRAP);
            log("Base64.NO_WRAP", encoded);
            return encoded;
        } catch (UnsupportedEncodingException e) {
            if (DEBUG_LOG_ENABLED)
                Log.e(TAG, "UnsupportedEncodingException ", e);
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * More flexible AES encrypt that doesn't encode
     *
     * @param key AES key typically 128, 192 or 256 bit
     * @param iv Initiation Vector
     * @param message in bytes (assumed it's already been decoded)
     * @return Encrypted cipher text (not encoded)
     * @throws GeneralSecurityException if something goes wrong during encryption
     */
    public static byte[] encrypt(final SecretKeySpec key, final byte[] iv, final byte[] message)
            throws GeneralSecurityException {

        final Cipher cipher = Cipher.getInstance(AES_MODE);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        byte[] cipherText = cipher.doFinal(message);
        log("cipherText", cipherText);

        return cipherText;
    }

    /**
     * Decrypt and decode ciphertext using 256-bit AES with key generated from password
     *
     * @param password used to generated key
     * @param base64EncodedCipherText the encrypted message encoded with base64
     * @return message in Plain text (String UTF-8)
     * @throws GeneralSecurityException if there's an issue decrypting
     */
    public static String decrypt(final String password, String base64EncodedCipherText)
            throws GeneralSecurityException {

        try {
            final SecretKeySpec key = generateKey(password);
            log("base64EncodedCipherText", base64EncodedCipherText);
            byte[] decodedCipherText = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP);
            log("decodedCipherText", decodedCipherText);
            byte[] decryptedBytes = decrypt(key, ivBytes, decodedCipherText);
            log("decryptedBytes", decryptedBytes);
            final String message = new String(decryptedBytes, CHARSET);
            log("message", message);
            return message;
        } catch (UnsupportedEncodingException e) {
            if (DEBUG_LOG_ENABLED)
                Log.e(TAG, "UnsupportedEncodingException ", e);
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * More flexible AES decrypt that doesn't encode
     *
     * @param key AES key typically 128, 192 or 256 bit
     * @param iv Initiation Vector
     * @param decodedCipherText in bytes (assumed it's already been decoded)
     * @return Decrypted message cipher text (not encoded)
     * @throws GeneralSecurityException if something goes wrong during encryption
     */
    public static byte[] decrypt(final SecretKeySpec key, final byte[] iv, final byte[] decodedCipherText)
            throws GeneralSecurityException {

        final Cipher cipher = Cipher.getInstance(AES_MODE);

        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

        byte[] decryptedBytes = cipher.doFinal(decodedCipherText);

        log("decryptedBytes", decryptedBytes);

        return decryptedBytes;
    }

    private static final String TAG = "AESCrypt";

    private static void log(String what, byte[] bytes) {
        if (DEBUG_LOG_ENABLED)
            Log.d(TAG, what + "[" + bytes.length + "] [" + bytesToHex(bytes) + "]");
    }

    private static void log(String what, String value) {
        if (DEBUG_LOG_ENABLED)
            Log.d(TAG, what + "[" + value.length() + "] [" + value + "]");
    }

    /**
     * Converts byte array to hexidecimal useful for logging and fault finding
     */
    private static String bytesToHex(byte[] bytes) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
public class Recyclerview10Adapter extends RecyclerView.Adapter<Recyclerview10Adapter.ViewHolder> {
	
	ArrayList<HashMap<String, Object>> _data;
	
	public Recyclerview10Adapter (ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	}
	
	@Override
	public Recyclerview10Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
		LayoutInflater _inflater = getLayoutInflater();
		View _v = _inflater.inflate(R.layout.chan, null);
		RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		_v.setLayoutParams(_lp);
		return new Recyclerview10Adapter.ViewHolder(_v);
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
		
		_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		if (_data.get(_position).containsKey("ar_title")) {
			_Screen_Resolution(chan, 180d, 130d);
			((LinearLayout)linear3).setVisibility(View.INVISIBLE);
			if (_data.get((int)_position).containsKey("imgMediumThumbObjUrl")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("imgMediumThumbObjUrl").toString())).into(imageview1);
			}
			if (_data.get((int)_position).containsKey("ar_title")) {
				textview1.setText(_data.get((int)_position).get("ar_title").toString());
			}
		}else{
			if (_data.get((int)_position).containsKey("image")) {
				Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("image").toString())).into(imageview1);
			}
			if (_data.get((int)_position).containsKey("title")) {
				textview1.setText(_data.get((int)_position).get("title").toString());
			}
		}linear4.setOnClickListener(new View.OnClickListener() { 
						@Override 
						public void onClick(View view){
							_saveEpis(_data);
							i.putExtra("pos", String.valueOf((long)(_position)));
							if (_data.get((int)_position).containsKey("nb")) {
									i.putExtra("link", _data.get((int)_position).get("nb").toString());
									i.putExtra("title", _data.get((int)_position).get("ar_title").toString());
									i.putExtra("lowPoster", _data.get((int)_position).get("imgThumbObjUrl").toString());
									i.putExtra("sdPoster", _data.get((int)_position).get("imgMediumThumbObjUrl").toString());
									i.putExtra("poster", _data.get((int)_position).get("imgObjUrl").toString());
									i.putExtra("year", _data.get((int)_position).get("year").toString());
										i.putExtra("stars", _data.get((int)_position).get("stars").toString());
										i.putExtra("pos", "0");
									i.setClass(getApplicationContext(), WatchActivity.class);
									ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(HomeActivity.this,chan, "sharedImage");
				       startActivity(i,options.toBundle());
								}else{
								if (_data.get((int)_position).containsKey("link")) {
									if (_data.get((int)_position).containsKey("title")) {
										i.putExtra("title", _data.get((int)_position).get("title").toString());
									}
									if (_data.get((int)_position).containsKey("tod")) {
										i.putExtra("drm", _data.get((int)_position).get("1drm").toString());
										i.putExtra("url", _data.get((int)_position).get("link").toString());
										i.setClass(getApplicationContext(), TodActivity.class);
										startActivity(i);
									}
									else{
										if (_data.get((int)_position).containsKey("web")) {
											i.putExtra("url", _data.get((int)_position).get("link").toString());
											i.setClass(getApplicationContext(), WebplayerActivity.class);
											startActivity(i);
										}
										else{
											i.removeExtra("agent");
											i.removeExtra("drm");
											i.putExtra("uri", _data.get((int)_position).get("link").toString());
											if (_data.get((int)_position).containsKey("1coo")) {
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
											if (_data.get((int)_position).containsKey("agent")) {
												i.putExtra("agent", _data.get((int)_position).get("agent").toString());
											}
			if (_data.get((int)_position).containsKey("1q")) {


												i.putExtra("q1", _data.get((int)_position).get("1q").toString());
												i.putExtra("nq1", _data.get((int)_position).get("1nq").toString());
												if (_data.get((int)_position).containsKey("1ag") && !_data.get((int)_position).get("1ag").toString().trim().equals("")) {
													i.putExtra("ag1", _data.get((int)_position).get("1ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("2q")) {


												i.putExtra("q2", _data.get((int)_position).get("2q").toString());
												i.putExtra("nq2", _data.get((int)_position).get("2nq").toString());
												if (_data.get((int)_position).containsKey("2ag") && !_data.get((int)_position).get("2ag").toString().trim().equals("")) {
													i.putExtra("ag2", _data.get((int)_position).get("2ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("3q")) {


												i.putExtra("q3", _data.get((int)_position).get("3q").toString());
												i.putExtra("nq3", _data.get((int)_position).get("3nq").toString());
												if (_data.get((int)_position).containsKey("3ag") && !_data.get((int)_position).get("3ag").toString().trim().equals("")) {
													i.putExtra("ag3", _data.get((int)_position).get("3ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("4q")) {


												i.putExtra("q4", _data.get((int)_position).get("4q").toString());
												i.putExtra("nq4", _data.get((int)_position).get("4nq").toString());
												if (_data.get((int)_position).containsKey("4ag") && !_data.get((int)_position).get("4ag").toString().trim().equals("")) {
													i.putExtra("ag4", _data.get((int)_position).get("4ag").toString());
												}
			}
			if (_data.get((int)_position).containsKey("5q")) {


												i.putExtra("q5", _data.get((int)_position).get("5q").toString());
												i.putExtra("nq5", _data.get((int)_position).get("5nq").toString());
												if (_data.get((int)_position).containsKey("5ag") && !_data.get((int)_position).get("5ag").toString().trim().equals("")) {
													i.putExtra("ag5", _data.get((int)_position).get("5ag").toString());
												}
			}
											
											i.setClass(getApplicationContext(), WaitActivity.class);
											startActivity(i);
										}
									}
								}
								}
							}   }); 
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
