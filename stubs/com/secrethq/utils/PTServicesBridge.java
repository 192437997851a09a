// Stand-in for the game services bridge: no sign-in; ads not removed (unpaid).
package com.secrethq.utils;

import android.content.Intent;
import android.util.Log;

/**
 * Calls only log; removeAds returns a flag never set, so false.
 */
public class PTServicesBridge {
    private static boolean adsRemoved;

    public static PTServicesBridge instance() {
        return new PTServicesBridge();
    }

    public static void initBridge(android.app.Activity activity, String appId) {
        Log.v("PTServicesBridge", "initBridge " + appId);
    }

    public static boolean removeAds() {
        return adsRemoved;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("PTServicesBridge", "onActivityResult " + requestCode + " " + resultCode);
    }
}
