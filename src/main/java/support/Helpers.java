/* The app's own helper: the shared steps of its native-ad, share, download and dialog code. The
   ShareHelper classes hand on to it. */
package support;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import c.d.b.a.f.a.pq;

public class Helpers {
    /** Logs a failed ad-loader build and returns the placeholder that the fallback loader wraps. */
    public static pq logAdLoaderFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
        return new pq();
    }

    /** Shows the dialog and returns a handler for the delayed step that follows it. */
    public static Handler showWithHandler(Dialog dialog) {
        dialog.show();
        return new Handler();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the string resource id, then the separator. */
    public static void appendAppName(Context context, int id, StringBuilder builder, String separator) {
        builder.append(context.getString(id)).append(separator);
    }

    /** Appends the id, then the suffix, and returns the whole name. */
    public static String buildFileName(StringBuilder builder, int id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }

    public static Intent createShareIntent(String action, String type, String extra, Uri uri, int flags) {
        return createShareIntent(action, type, extra, uri).addFlags(flags);
    }

    public static Intent createShareIntent(String action, String type, String extra, Uri uri) {
        return new Intent(action).setType(type).putExtra(extra, uri);
    }

    /** Sets the bar to current/total of its max. */
    public static void showProgress(ProgressBar bar, long current, long total) {
        bar.setProgress((int) ((double) current / total * bar.getMax()));
    }

    /** Sets the media scale type, then registers the media view and the headline view. */
    public static void bindMediaAndHeadline(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        scaled.setImageScaleType(scaleType);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
    }

    public static void bindBodyActionIconPrice(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }

    /** Registers the star rating, store and advertiser views and returns the headline view. */
    public static View bindRatingStoreAdvertiser(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /** Shows the headline and returns the body, null when the ad has none. */
    public static String setHeadlineAndGetBody(NativeAd ad, TextView headlineView) {
        headlineView.setText(ad.getHeadline());
        return ad.getBody();
    }

    public static View showBodyView(NativeAdView adView, int visibility) {
        return shown(adView.getBodyView(), visibility);
    }

    public static View showCallToActionView(NativeAdView adView, int visibility) {
        return shown(adView.getCallToActionView(), visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        return shown(adView.getPriceView(), visibility);
    }

    public static View showStoreView(NativeAdView adView, int visibility) {
        return shown(adView.getStoreView(), visibility);
    }

    public static void setIconDrawable(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static void setStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void setAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    private static View shown(View view, int visibility) {
        view.setVisibility(visibility);
        return view;
    }
}
