/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's inlined native-ad loader blocks use as written. */
package c.d.b.a.f.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad the stand-in delivers: it has no assets, so every getter and the icon c_4 (whose drawable is b) are null. */
public class d50 extends NativeAd {
    public Icon c_4;

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public static class Icon {
        public Drawable b;
    }
}
