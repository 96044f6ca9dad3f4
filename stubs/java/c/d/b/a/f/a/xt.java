/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Native-ad options; the stand-in's ads have no assets, so none of them matters. */
public class xt {
    public xt(NativeAdOptions options) {
    }

    public xt(int imageOrientation, boolean returnUrlsForImageAssets, int adChoicesPlacement, boolean requestMultipleImages,
              int mediaAspectRatio, Object videoOptions, boolean customMuteThisAd, int swipeGesture) {
    }
}
