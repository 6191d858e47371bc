/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central): it serves no ad. See README, stubs/. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * load() really tries the ad server, off the UI thread, and answers on the UI thread: a failed
 * connection gives "Error while connecting to ad server: Failed to connect to host/address:443";
 * a connection that opens still gets no ad ("No fill."). No ad is ever loaded.
 */
public class InterstitialAd {
    static final String AD_HOST = "googleads.g.doubleclick.net";
    static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final int ERROR_CODE_NO_FILL = 3;

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            LoadAdError error;
            InetSocketAddress address = new InetSocketAddress(AD_HOST, 443);
            try (Socket socket = new Socket()) {
                socket.connect(address, 5000);
                error = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
            } catch (IOException e) {
                error = new LoadAdError(ERROR_CODE_NETWORK_ERROR,
                        "Error while connecting to ad server: Failed to connect to " + address);
            }
            LoadAdError result = error;
            main.post(() -> callback.onAdFailedToLoad(result));
        }, "ads-load").start();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
    }
}
