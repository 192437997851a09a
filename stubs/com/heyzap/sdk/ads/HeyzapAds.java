// Stand-in for the Heyzap SDK: shows no ads.
package com.heyzap.sdk.ads;

import android.util.Log;

public class HeyzapAds {
    public static void setBundleId(String bundleId) {
        Log.v("HeyzapAds", "setBundleId " + bundleId);
    }

    public static void start(String publisherId, android.app.Activity activity) {
        Log.v("HeyzapAds", "start");
    }
}
