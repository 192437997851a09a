// Stand-in for the start-up banner: shows nothing.
package ru.lenovo;

public class banner_2 {
    public static void lenovo(android.app.Activity activity) {
        android.util.Log.v("banner_2", "lenovo");
    }
}
