/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central): it serves no ad. See README, stubs/. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
