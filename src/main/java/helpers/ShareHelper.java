/* The app's own helper: the names its callers use for the shared steps of support.Helpers,
   most of which hand on to it. */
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

import support.Helpers;

/**
 * Passes arguments through to Helpers, with two exceptions: buildFileName appends on its own, and
 * setTabColor resolves a colour resource. DownloadVideoClickListener and the tab listeners call
 * into it.
 */
public class ShareHelper {
    /**
     * Sets the scale type on scaled, then registers mediaView and the headline view with adView.
     * bindRatingStoreAdvertiser returns that headline, so call this first.
     */
    public static void setupMediaView(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        Helpers.bindMediaAndHeadline(scaled, scaleType, adView, mediaView, headlineId);
    }

    public static void registerAdViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        Helpers.bindBodyActionIconPrice(adView, bodyId, callToActionId, iconId, priceId);
    }

    /**
     * Registers the star, store and advertiser views and returns adView's headline view. Callers
     * cast it to TextView for setHeadlineAndGetBody.
     */
    public static View bindRatingStoreAdvertiser(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        return Helpers.bindRatingStoreAdvertiser(adView, starsId, storeId, advertiserId);
    }

    /**
     * Writes the headline and returns ad.getBody(). When it returns null, callers set the body
     * view INVISIBLE instead of showing it.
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
     * The drawable is set on iconView, while visibility is set on adView's registered icon view.
     * These are the same view only when iconView came from adView.getIconView().
     */
    public static void setIconImage(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        Helpers.setIconDrawable(iconView, icon, adView, visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        return Helpers.showPriceView(adView, visibility);
    }

    public static View showStoreView(NativeAdView adView, int visibility) {
        return Helpers.showStoreView(adView, visibility);
    }

    /**
     * Calls floatValue on ad.getStarRating(), so callers check that rating for null before
     * calling.
     */
    public static void setStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        Helpers.setStarRating(ad, ratingBar, adView, visibility);
    }

    public static void setAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        Helpers.setAdvertiser(ad, advertiserView, adView, visibility);
    }

    public static StringBuilder newStoreLinkBuilder(String start) {
        return Helpers.newStringBuilder(start);
    }

    /**
     * Appends the resource text and then the separator. With app name Foo and "/", the builder
     * becomes "Foo/".
     */
    public static void appendAppName(Context context, int id, StringBuilder builder, String separator) {
        Helpers.appendAppName(context, id, builder, separator);
    }

    /**
     * Changes builder and returns its whole text. "Foo/" with id "42" and suffix "VID.mp4" gives
     * "Foo/42VID.mp4".
     */
    public static String buildFileName(StringBuilder builder, String id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }

    public static Intent createShareIntentWithFlags(String action, String type, String extra, Uri uri, int flags) {
        return Helpers.createShareIntent(action, type, extra, uri, flags);
    }

    /**
     * The uri goes in as an extra under the given key rather than as the intent's data, because
     * setType would clear a data uri.
     */
    public static Intent createShareIntent(String action, String type, String extra, Uri uri) {
        return Helpers.createShareIntent(action, type, extra, uri);
    }

    /**
     * ContextCompat.getColor turns the resource id into a colour value before setTextColor applies
     * it.
     */
    public static void setTabColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
