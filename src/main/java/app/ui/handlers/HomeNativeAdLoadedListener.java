/*
 * Renders a freshly loaded native ad on the home screen. It inflates the ad_unified layout, gives
 * the media view the ad's content and registers each asset view with the NativeAdView. It then
 * fills the views whose asset is present, hides the rest, attaches the ad and swaps it into
 * nativeAdLayout in place of whatever was there.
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
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;

import common.util.ShareHelper;

public final class HomeNativeAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final HomeActivity activity;

    public HomeNativeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        HomeActivity act = activity;
        // Inflating with a null parent means the root's layout_ attributes are not applied; the
        // view gets its parameters only when it is added to nativeAdLayout at the end.
        NativeAdView adView = (NativeAdView) act.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        ShareHelper.bindMediaView(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        ShareHelper.registerAssetViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        TextView headlineView = (TextView) ShareHelper.setStarsStoreAdvertiserViews(adView,
            R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);

        // The value returned by setHeadlineAndGetBody decides the body view: null hides it, and
        // anything else shows it with getBody().
        if (ShareHelper.setHeadlineAndGetBody(nativeAd, headlineView) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ShareHelper.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE, which frees its space, while the other missing assets use
        // INVISIBLE and keep their place in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ShareHelper.bindIcon((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showPriceView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showStoreView(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // setNativeAd comes after every asset view is registered and filled, so the SDK can track
        // impressions and clicks on those views.
        adView.setNativeAd(nativeAd);
        // Removing all children first means repeated loads replace the previous ad rather than
        // stacking below it.
        act.nativeAdLayout.removeAllViews();
        act.nativeAdLayout.addView(adView);
    }
}
