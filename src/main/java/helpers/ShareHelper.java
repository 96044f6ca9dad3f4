/* The app's own helper (restored from its callers): the names its callers use for the shared
   steps of c.b.a.a.a_2, which most of them hand on to. */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import c.b.a.a.a_2;

public class ShareHelper {
    public static void setupMediaView(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        a_2.G(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void registerAdViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        a_2.K(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static View findFirstPresentView(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return a_2.e(adView, starsId, storeId, advertiserId);
    }

    public static String bindStoreOrStars(NativeAd ad, TextView headlineView) {
        return a_2.l(ad, headlineView);
    }

    public static View findHeadlineView(NativeAdView adView, int visibility) {
        return a_2.T(adView, visibility);
    }

    public static View findCallToActionView(NativeAdView adView, int visibility) {
        return a_2.U(adView, visibility);
    }

    public static void setIconImage(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        a_2.F(iconView, icon, adView, visibility);
    }

    public static View findPriceView(NativeAdView adView, int visibility) {
        return a_2.c(adView, visibility);
    }

    public static View findStoreView(NativeAdView adView, int visibility) {
        return a_2.d(adView, visibility);
    }

    public static void setStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        a_2.H(ad, ratingBar, adView, visibility);
    }

    public static void setAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        a_2.J(ad, advertiserView, adView, visibility);
    }

    public static StringBuilder newStoreLinkBuilder(String start) {
        return a_2.C(start);
    }

    public static void appendAppName(Context context, int id, StringBuilder builder, String separator) {
        a_2.L(context, id, builder, separator);
    }

    public static String buildFileName(StringBuilder builder, String id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }

    public static Intent createShareIntentWithFlags(String action, String type, String extra, Uri uri, int flags) {
        return a_2.Q(action, type, extra, uri, flags);
    }

    public static Intent createShareIntent(String action, String type, String extra, Uri uri) {
        return a_2.I(action, type, extra, uri);
    }

    public static void setTabColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
