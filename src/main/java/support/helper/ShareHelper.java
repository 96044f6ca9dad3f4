/* The app's own helper: the names its callers use for the shared steps of support.Helpers,
   each of which hands on to it. */
package support.helper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import support.Helpers;

/**
 * Every method passes its arguments on to the Helpers method of the same or a near name, unchanged
 * and in the same order, and returns whatever that method returns; it adds no checks or state of
 * its own.
 */
public class ShareHelper {
    /**
     * Takes two MediaView arguments, scaled and mediaView, and hands both on separately, so
     * callers may pass the same view or two different ones.
     */
    public static void setMediaScaleTypeAndHeadline(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        Helpers.bindMediaAndHeadline(scaled, scaleType, adView, mediaView, headlineId);
    }

    /**
     * The name here differs from the target, bindBodyActionIconPrice; the four ids go through in
     * body, call-to-action, icon, price order.
     */
    public static void findBodyActionIconPriceViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        Helpers.bindBodyActionIconPrice(adView, bodyId, callToActionId, iconId, priceId);
    }

    /**
     * The View returned is the one Helpers.bindRatingStoreAdvertiser returns; it is not looked up
     * again here.
     */
    public static View findRatingStoreAdvertiserViews(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return Helpers.bindRatingStoreAdvertiser(adView, starsId, storeId, advertiserId);
    }

    /**
     * The body String comes straight from Helpers.setHeadlineAndGetBody.
     */
    public static String setHeadlineAndGetBody(NativeAd ad, TextView headlineView) {
        return Helpers.setHeadlineAndGetBody(ad, headlineView);
    }

    /**
     * The visibility int is passed as given; no value is checked here.
     */
    public static View setBodyViewVisibility(NativeAdView adView, int visibility) {
        return Helpers.showBodyView(adView, visibility);
    }

    public static View setCallToActionViewVisibility(NativeAdView adView, int visibility) {
        return Helpers.showCallToActionView(adView, visibility);
    }

    public static void setIconDrawable(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        Helpers.setIconDrawable(iconView, icon, adView, visibility);
    }

    public static View setPriceViewVisibility(NativeAdView adView, int visibility) {
        return Helpers.showPriceView(adView, visibility);
    }

    public static View setStoreViewVisibility(NativeAdView adView, int visibility) {
        return Helpers.showStoreView(adView, visibility);
    }

    /**
     * Hands on to Helpers.setStarRating.
     */
    public static void setStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        Helpers.setStarRating(ad, ratingBar, adView, visibility);
    }

    /**
     * Calls Helpers.setAdvertiser, whose name differs from this one.
     */
    public static void setAdvertiserText(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        Helpers.setAdvertiser(ad, advertiserView, adView, visibility);
    }

    /**
     * The builder comes from Helpers.newStringBuilder.
     */
    public static StringBuilder newStringBuilder(String start) {
        return Helpers.newStringBuilder(start);
    }
}
