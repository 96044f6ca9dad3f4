/* The app's own helper (restored from its callers): the shared steps that its native-ad, share and
   dialog code calls under short names. The ShareHelper classes and support.Helpers hand on to it. */
package c.b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import c.d.b.a.f.a.pq;

public class a_2 {
    /** Logs a failed ad-loader build and returns the stand-in that the fallback loader wraps. */
    public static pq g(String message, Throwable error) {
        Log.w("Ads", message, error);
        return new pq();
    }

    /** Shows the dialog and returns a handler for the delayed step that follows it. */
    public static Handler R(Dialog dialog) {
        dialog.show();
        return new Handler();
    }

    public static StringBuilder C(String start) {
        return new StringBuilder(start);
    }

    /** Appends the string resource id, then the separator. */
    public static void L(Context context, int id, StringBuilder builder, String separator) {
        builder.append(context.getString(id)).append(separator);
    }

    /** Appends the id, then the suffix, and returns the whole name. */
    public static String v(StringBuilder builder, int id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }

    public static Intent Q(String action, String type, String extra, Uri uri, int flags) {
        return I(action, type, extra, uri).addFlags(flags);
    }

    public static Intent I(String action, String type, String extra, Uri uri) {
        return new Intent(action).setType(type).putExtra(extra, uri);
    }

    /** Sets the media scale type, then registers the media view and the headline view. */
    public static void G(MediaView scaled, ImageView.ScaleType scaleType, NativeAdView adView, MediaView mediaView, int headlineId) {
        scaled.setImageScaleType(scaleType);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
    }

    public static void K(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }

    /** Registers the star rating, store and advertiser views and returns the headline view. */
    public static View e(NativeAdView adView, int starsId, int storeId, int advertiserId) {
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /** Shows the headline and returns the body, null when the ad has none. */
    public static String l(NativeAd ad, TextView headlineView) {
        headlineView.setText(ad.getHeadline());
        return ad.getBody();
    }

    public static View T(NativeAdView adView, int visibility) {
        return shown(adView.getBodyView(), visibility);
    }

    public static View U(NativeAdView adView, int visibility) {
        return shown(adView.getCallToActionView(), visibility);
    }

    public static View c(NativeAdView adView, int visibility) {
        return shown(adView.getPriceView(), visibility);
    }

    public static View d(NativeAdView adView, int visibility) {
        return shown(adView.getStoreView(), visibility);
    }

    public static void F(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static void H(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void J(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    private static View shown(View view, int visibility) {
        view.setVisibility(visibility);
        return view;
    }
}
