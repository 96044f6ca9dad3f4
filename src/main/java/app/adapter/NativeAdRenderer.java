/*
 * Fills a MixedAdapter.AdViewHolder with a native ad once it loads. It inflates the ad_unified
 * layout, swaps the shimmer placeholder for the ad layout and hands the asset view ids to
 * ShareHelper. Then, for each optional asset, it either fills the view or hides it when the ad
 * lacks that asset. The finished NativeAdView is bound to the ad and replaces whatever the
 * holder's container showed.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.ShareHelper;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final MixedAdapter.AdViewHolder holder;

    public NativeAdRenderer(MixedAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MixedAdapter.AdViewHolder viewHolder = this.holder;
        // Inflated with no parent, so the root element's layout_ attributes are not turned into
        // layout params.
        NativeAdView nativeAdView = (NativeAdView) viewHolder.adapter.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        viewHolder.adLayout.setVisibility(View.VISIBLE);
        // In this class the shimmer is hidden only when an ad loads successfully.
        viewHolder.shimmerView.setVisibility(View.GONE);

        MediaView mediaview = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        mediaview.setMediaContent(nativeAd.getMediaContent());
        ShareHelper.bindMediaAndHeadline(mediaview, ImageView.ScaleType.CENTER_CROP, nativeAdView, mediaview, R.id.ad_headline);
        ShareHelper.bindBodyActionIconPrice(nativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The body view is hidden whenever setHeadlineAndGetBody returns null.
        if (ShareHelper.setHeadlineAndGetBody(nativeAd, (TextView) ShareHelper.bindRatingStoreAdvertiser(nativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showBodyView(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ShareHelper.showCallToActionView(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            // Only the icon uses GONE, which frees its space; the other missing assets use
            // INVISIBLE and keep their slot in the layout.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ShareHelper.showIcon((ImageView) nativeAdView.getIconView(), nativeAd.getIcon().getDrawable(), nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showPriceView(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showStoreView(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.showStarRating(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.showAdvertiser(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }
        // The ad is bound only after every asset view has been filled, shown or hidden.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first keeps a rebound holder from stacking a new ad view on top of an old one.
        viewHolder.adContainer.removeAllViews();
        viewHolder.adContainer.addView(nativeAdView);
    }
}
