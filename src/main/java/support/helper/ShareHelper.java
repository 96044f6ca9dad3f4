/* The app's own helper (restored from its callers): the names its callers use for the shared
   steps of c.b.a.a.a_2, which hand on to it. */
package support.helper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import c.b.a.a.a_2;

public class ShareHelper {
    public static void setMediaScaleTypeAndHeadline(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        a_2.G(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void findBodyActionIconPriceViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        a_2.K(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static View findRatingStoreAdvertiserViews(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return a_2.e(adView, starsId, storeId, advertiserId);
    }

    public static String setHeadlineAndGetBody(NativeAd ad, TextView headlineView) {
        return a_2.l(ad, headlineView);
    }

    public static View setBodyViewVisibility(NativeAdView adView, int visibility) {
        return a_2.T(adView, visibility);
    }

    public static View setCallToActionViewVisibility(NativeAdView adView, int visibility) {
        return a_2.U(adView, visibility);
    }

    public static void setIconDrawable(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        a_2.F(iconView, icon, adView, visibility);
    }

    public static View setPriceViewVisibility(NativeAdView adView, int visibility) {
        return a_2.c(adView, visibility);
    }

    public static View setStoreViewVisibility(NativeAdView adView, int visibility) {
        return a_2.d(adView, visibility);
    }

    public static void setStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        a_2.H(ad, ratingBar, adView, visibility);
    }

    public static void setAdvertiserText(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        a_2.J(ad, advertiserView, adView, visibility);
    }

    public static StringBuilder newStringBuilder(String start) {
        return a_2.C(start);
    }
}
