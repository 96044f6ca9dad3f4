/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class e50 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public e50(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
