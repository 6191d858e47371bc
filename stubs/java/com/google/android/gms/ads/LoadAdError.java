/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central): it serves no ad. See README, stubs/. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
