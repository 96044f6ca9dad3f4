/* The app's own helper (restored from its callers): the names its callers use for the shared
   steps of c.b.a.a.a_2, which most of them hand on to. */
package common.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
    public static void bindMediaView(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        a_2.G(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void setMediaAndHeadlineViews(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        a_2.G(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void registerAssetViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        a_2.K(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static void setBodyCtaIconPriceViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        a_2.K(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static View findOptionalView(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return a_2.e(adView, starsId, storeId, advertiserId);
    }

    public static View setStarsStoreAdvertiserViews(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return a_2.e(adView, starsId, storeId, advertiserId);
    }

    public static String bindBody(NativeAd ad, TextView headlineView) {
        return a_2.l(ad, headlineView);
    }

    public static String setHeadlineAndGetBody(NativeAd ad, TextView headlineView) {
        return a_2.l(ad, headlineView);
    }

    public static View getHeadlineTextView(NativeAdView adView, int visibility) {
        return a_2.T(adView, visibility);
    }

    public static View showBodyView(NativeAdView adView, int visibility) {
        return a_2.T(adView, visibility);
    }

    public static View getCallToActionButton(NativeAdView adView, int visibility) {
        return a_2.U(adView, visibility);
    }

    public static View showCallToActionView(NativeAdView adView, int visibility) {
        return a_2.U(adView, visibility);
    }

    public static void bindIcon(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        a_2.F(iconView, icon, adView, visibility);
    }

    public static void showIconImage(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        a_2.F(iconView, icon, adView, visibility);
    }

    public static View getPriceTextView(NativeAdView adView, int visibility) {
        return a_2.c(adView, visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        return a_2.c(adView, visibility);
    }

    public static View getStoreTextView(NativeAdView adView, int visibility) {
        return a_2.d(adView, visibility);
    }

    public static View showStoreView(NativeAdView adView, int visibility) {
        return a_2.d(adView, visibility);
    }

    public static void bindStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        a_2.H(ad, ratingBar, adView, visibility);
    }

    public static void showStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        a_2.H(ad, ratingBar, adView, visibility);
    }

    public static void bindAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        a_2.J(ad, advertiserView, adView, visibility);
    }

    public static void showAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        a_2.J(ad, advertiserView, adView, visibility);
    }

    public static Handler showAndGetHandler(Dialog dialog) {
        return a_2.R(dialog);
    }

    public static StringBuilder newStringBuilder(String start) {
        return a_2.C(start);
    }

    public static void appendAppName(Context context, int id, StringBuilder builder, String separator) {
        a_2.L(context, id, builder, separator);
    }

    public static void appendAppNameForVideo(Context context, int id, StringBuilder builder, String separator) {
        a_2.L(context, id, builder, separator);
    }

    public static String buildFileName(StringBuilder builder, int id, String suffix) {
        return a_2.v(builder, id, suffix);
    }

    public static String buildVideoFileName(StringBuilder builder, String id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }

    public static Intent createShareIntent(String action, String type, String extra, Uri uri, int flags) {
        return a_2.Q(action, type, extra, uri, flags);
    }

    public static Intent createStreamIntentWithFlags(String action, String type, String extra, Uri uri, int flags) {
        return a_2.Q(action, type, extra, uri, flags);
    }

    public static Intent createStreamIntent(String action, String type, String extra, Uri uri) {
        return a_2.I(action, type, extra, uri);
    }
}
