/* The app's own helper (restored from its callers): the names its callers use for the shared
   steps of c.b.a.a.a_2, which hand on to it. */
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

import c.b.a.a.a_2;

public class ShareHelper {
    public static void setMediaAndHeadlineViews(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        a_2.G(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void bindMediaAndHeadline(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        a_2.G(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void setBodyCtaIconPriceViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        a_2.K(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static void bindBodyActionIconPrice(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        a_2.K(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static View setStarStoreAdvertiserViews(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return a_2.e(adView, starsId, storeId, advertiserId);
    }

    public static View bindRatingStoreAdvertiser(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return a_2.e(adView, starsId, storeId, advertiserId);
    }

    public static String setHeadlineAndGetBody(NativeAd ad, TextView headlineView) {
        return a_2.l(ad, headlineView);
    }

    public static String setHeadline(NativeAd ad, TextView headlineView) {
        return a_2.l(ad, headlineView);
    }

    public static View showBodyView(NativeAdView adView, int visibility) {
        return a_2.T(adView, visibility);
    }

    public static View bodyView(NativeAdView adView, int visibility) {
        return a_2.T(adView, visibility);
    }

    public static View showCallToActionView(NativeAdView adView, int visibility) {
        return a_2.U(adView, visibility);
    }

    public static View callToActionView(NativeAdView adView, int visibility) {
        return a_2.U(adView, visibility);
    }

    public static void showIconView(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        a_2.F(iconView, icon, adView, visibility);
    }

    public static void showIcon(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        a_2.F(iconView, icon, adView, visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        return a_2.c(adView, visibility);
    }

    public static View priceView(NativeAdView adView, int visibility) {
        return a_2.c(adView, visibility);
    }

    public static View showStoreView(NativeAdView adView, int visibility) {
        return a_2.d(adView, visibility);
    }

    public static View storeView(NativeAdView adView, int visibility) {
        return a_2.d(adView, visibility);
    }

    public static void showStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        a_2.H(ad, ratingBar, adView, visibility);
    }

    public static void showAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        a_2.J(ad, advertiserView, adView, visibility);
    }

    public static Handler showAndGetHandler(Dialog dialog) {
        return a_2.R(dialog);
    }

    public static Handler postTarget(Dialog dialog) {
        return a_2.R(dialog);
    }
}
