/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import android.content.Context;

/** Turns the request data into the object a loader's Y takes. */
public class rm {
    public static final rm a = new rm();

    public Object a(Context context, bq request) {
        return request;
    }
}
