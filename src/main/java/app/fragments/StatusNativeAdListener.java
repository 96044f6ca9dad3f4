/*
 * Builds the view for a native ad that has loaded for StatusFragment. It inflates the ad_unified
 * layout, gives the media view the ad's media content and binds the asset views through Helpers.
 * For each optional asset it then either hides the view or shows it with the ad's value. The ad
 * object is attached last, and the finished view replaces whatever the host's
 * googleNativeContainer held.
 */
package app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import support.Helpers;

public final class StatusNativeAdListener implements NativeAd.OnNativeAdLoadedListener{
    public final  StatusFragment host;
    public StatusNativeAdListener(StatusFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        StatusFragment host = this.host;
        // Inflated with a null parent; the view gets its layout params only when it is added to
        // the container at the end.
        NativeAdView adView = (NativeAdView)host.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // Binding runs before any visibility checks, so the getters used below return the
        // registered asset views.
        Helpers.bindMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        Helpers.bindBodyActionIconPrice(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The body view is hidden when Helpers.setHeadlineAndGetBody returns null, and otherwise
        // shown with the ad's body text.
        if (Helpers.setHeadlineAndGetBody(nativeAd, (TextView) Helpers.bindRatingStoreAdvertiser(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Helpers.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // Missing text assets use INVISIBLE, which keeps their space so the rest of the ad layout
        // does not shift.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Helpers.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // A missing icon takes the icon view out of the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Helpers.setIconDrawable((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Helpers.showPriceView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Helpers.showStoreView(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            Helpers.setStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            Helpers.setAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Called after every asset view is filled, so the ad is registered against a view that is
        // already complete.
        adView.setNativeAd(nativeAd);
        // Clearing first means each newly loaded ad replaces the previous one instead of stacking
        // inside the container.
        host.googleNativeContainer.removeAllViews();
        host.googleNativeContainer.addView(adView);
    }
}
