/*
 * Builds a native ad view when an ad loads and places it in the image screen's ad container. It
 * inflates the ad layout without a parent and gives the ad's media content to the media view.
 * Helpers then registers each asset view on the ad view. After that, each optional asset is filled
 * or hidden in turn: body, call to action, icon, price, store, star rating and advertiser. Last,
 * the ad is attached to the view and the view replaces whatever the container held.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;
import support.Helpers;

public final class DisplayImageNativeAdListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final DisplayImageActivity activity;

    public DisplayImageNativeAdListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        DisplayImageActivity activity = this.activity;
        // The null parent means the layout params are not applied until the view is added to the
        // container at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // The media view is passed twice: once to receive the scale type and once to be registered
        // on the ad view along with the headline id.
        Helpers.bindMediaAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        Helpers.bindBodyActionIconPrice(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The headline is set during this call, and the value it returns decides the body branch:
        // null hides the body view, and anything else shows it with the ad's body text.
        if (Helpers.setHeadlineAndGetBody(nativeAd, (TextView) Helpers.bindRatingStoreAdvertiser(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            // INVISIBLE keeps a missing text asset's space. The icon alone uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Helpers.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // Each remaining asset follows the same rule: a null value hides its view, and a present
        // value shows the view and sets its content.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Helpers.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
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
        // The ad is registered only after every asset view is bound and filled, so the view
        // reports against fully populated assets.
        adView.setNativeAd(nativeAd);
        // Clearing first keeps exactly one ad view in the container when ads load again, for
        // example after a page change.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
