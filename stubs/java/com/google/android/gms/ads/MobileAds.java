/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central): it serves no ad. See README, stubs/. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // No ad is ever requested, so the configuration has nothing to apply to.
    }
}
