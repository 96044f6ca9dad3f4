/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import android.content.Context;

/** Starts a native-ad loader for one ad unit id. */
public class ln {
    private final String adUnitId;

    public ln(on client, Context context, String adUnitId, y10 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public ho d(Context context, boolean unused) {
        return new ho(adUnitId);
    }
}
