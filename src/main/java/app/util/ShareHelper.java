/* The app's own helper: the names its callers use for the shared steps of support.Helpers,
   each of which hands on to it. */
package app.util;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import support.Helpers;

/**
 * Every method passes its arguments unchanged to one Helpers method. Some pairs share a target, so
 * either name gives the same result: setMediaAndHeadlineViews and bindMediaAndHeadline, the two
 * body/action/icon/price binders, the two rating/store/advertiser binders, and showIconView and
 * showIcon.
 */
public class ShareHelper {
    /**
     * Sets the scale type on scaled, then registers mediaView and the view found by headlineId
     * with adView. The rating/store/advertiser binder returns that headline view, so run this
     * first.
     */
    public static void setMediaAndHeadlineViews(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        Helpers.bindMediaAndHeadline(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void bindMediaAndHeadline(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        Helpers.bindMediaAndHeadline(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void setBodyCtaIconPriceViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        Helpers.bindBodyActionIconPrice(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static void bindBodyActionIconPrice(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        Helpers.bindBodyActionIconPrice(adView, bodyId, callToActionId, iconId, priceId);
    }

    /**
     * Registers the star, store and advertiser views and returns adView's headline view. Callers
     * cast it to TextView for setHeadlineAndGetBody.
     */
    public static View setStarStoreAdvertiserViews(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return Helpers.bindRatingStoreAdvertiser(adView, starsId, storeId, advertiserId);
    }

    public static View bindRatingStoreAdvertiser(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return Helpers.bindRatingStoreAdvertiser(adView, starsId, storeId, advertiserId);
    }

    /**
     * Writes the headline and returns ad.getBody(). A null result tells the caller to hide the
     * body view rather than call showBodyView.
     */
    public static String setHeadlineAndGetBody(NativeAd ad, TextView headlineView) {
        return Helpers.setHeadlineAndGetBody(ad, headlineView);
    }

    public static View showBodyView(NativeAdView adView, int visibility) {
        return Helpers.showBodyView(adView, visibility);
    }

    public static View showCallToActionView(NativeAdView adView, int visibility) {
        return Helpers.showCallToActionView(adView, visibility);
    }

    /**
     * The drawable goes on iconView, but visibility is set on adView's registered icon view. These
     * are one view only when iconView came from adView.getIconView().
     */
    public static void showIconView(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        Helpers.setIconDrawable(iconView, icon, adView, visibility);
    }

    public static void showIcon(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        Helpers.setIconDrawable(iconView, icon, adView, visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        return Helpers.showPriceView(adView, visibility);
    }

    public static View showStoreView(NativeAdView adView, int visibility) {
        return Helpers.showStoreView(adView, visibility);
    }

    /**
     * Calls floatValue on ad.getStarRating(), so the ad must have a rating. Without one this
     * throws NullPointerException.
     */
    public static void showStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        Helpers.setStarRating(ad, ratingBar, adView, visibility);
    }

    public static void showAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        Helpers.setAdvertiser(ad, advertiserView, adView, visibility);
    }

    /**
     * Shows the dialog, then makes a no-argument Handler. That Handler binds to the calling
     * thread's Looper, so the call has to come from a thread with one, such as the main thread.
     */
    public static Handler showAndGetHandler(Dialog dialog) {
        return Helpers.showWithHandler(dialog);
    }
}
