/*
 * Fills a native ad layout once the Google Mobile Ads SDK delivers a NativeAd, then shows the
 * result in the owning AdHost's frame. It inflates R.layout.ad_unified from the host activity and
 * hands the asset view ids to ShareHelper calls. Each optional asset is then handled in turn: its
 * view is hidden when the ad lacks that asset, and otherwise filled with the text, icon or rating.
 * Binding the ad to the view comes after every asset, and the frame is cleared before the new view
 * is added.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import support.helper.ShareHelper;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final AdHost owner;

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdHost adHost = this.owner;
        // Inflated with a null parent, so the root's XML layout params are not applied. addView
        // later gives it the frame's default params.
        NativeAdView nativeAdView = (NativeAdView) adHost.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        ShareHelper.setMediaScaleTypeAndHeadline(mediaView, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaView, R.id.ad_headline);
        ShareHelper.findBodyActionIconPriceViews(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The body view is made INVISIBLE, keeping its space, when this ShareHelper call returns
        // null. Otherwise the view is shown with nativeAd.getBody().
        if (ShareHelper.setHeadlineAndGetBody(nativeAd, (TextView) ShareHelper.findRatingStoreAdvertiserViews(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.setBodyViewVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // The call-to-action button is hidden but keeps its space when the ad has no
        // call-to-action text.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ShareHelper.setCallToActionViewVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            // The icon uses GONE rather than INVISIBLE, so a missing icon gives up its layout
            // space, unlike the other optional assets.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ShareHelper.setIconDrawable((ImageView) nativeAdView.getIconView(), nativeAd.getIcon().getDrawable(), nativeAdView, View.VISIBLE);
        }
        // Price and store follow the same rule as the body: INVISIBLE when null, otherwise shown
        // with the ad's text.
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.setPriceViewVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.setStoreViewVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        // The rating bar is left invisible for ads without a star rating. Otherwise ShareHelper
        // receives the ad, the bar and the visibility to apply.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.setStarRating(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.setAdvertiserText(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }
        // The ad is bound only after every asset view has been set up and its visibility decided.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first drops any ad shown earlier, so repeated loads leave exactly one ad view
        // in the frame.
        adHost.nativeAdFrame.removeAllViews();
        adHost.nativeAdFrame.addView(nativeAdView);
    }

    public NativeAdRenderer(AdHost adHost) {
        this.owner = adHost;
    }
}
