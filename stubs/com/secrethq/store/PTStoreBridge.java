// Stand-in for the billing bridge: never reports a purchase.
package com.secrethq.store;

public class PTStoreBridge {
    public static void initBridge(android.app.Activity activity) {
        android.util.Log.v("PTStoreBridge", "initBridge");
    }

    public static IabHelper iabHelper() {
        return new IabHelper();
    }

    public static class IabHelper {
        // Consumes the results of its own purchase request only.
        public boolean handleActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            return requestCode == 10001;
        }
    }
}
