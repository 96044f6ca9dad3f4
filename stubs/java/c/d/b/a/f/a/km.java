/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import com.google.android.gms.ads.AdListener;

public class km {
    public final AdListener a;

    public km(AdListener adListener) {
        this.a = adListener;
    }
}
