/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the SDK's log helpers that the app's native-ad loader code calls. */
package c.d.b.a.b;

import android.util.Log;

public class a_2 {
    public static void L3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void v3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
