// Stand-in: shows no ads.
package com.secrethq.ads;

/**
 * initBridge only logs the call; the activity is ignored.
 */
public class PTAdAppLovinBridge {
    public static void initBridge(android.app.Activity activity) {
        android.util.Log.v("PTAdAppLovinBridge", "initBridge");
    }
}
