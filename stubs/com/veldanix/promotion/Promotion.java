// Stand-in for the promotion service: shows nothing.
package com.veldanix.promotion;

public class Promotion {
    public static void loadAndShow(android.app.Activity activity) {
        android.util.Log.v("Promotion", "loadAndShow");
    }
}
