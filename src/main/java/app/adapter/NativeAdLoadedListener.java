/*
 * Fills a feed row with a native ad once it loads: it inflates the ad_unified layout, swaps the
 * shimmer placeholder for the ad layout, and sets up the asset views through ShareHelper. It then
 * shows each asset the ad provides and hides the view of each one it lacks, binds the ad and
 * places the view in the holder's container.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import app.util.ShareHelper;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final HomeFeedAdapter.NativeAdViewHolder holder;

    public NativeAdLoadedListener(HomeFeedAdapter.NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        HomeFeedAdapter.NativeAdViewHolder holder = this.holder;

        // Inflated with no parent because it is attached by hand to adContainer at the end.
        NativeAdView adView = (NativeAdView) holder.feedAdapter.activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        holder.adsLayout.setVisibility(View.VISIBLE);
        holder.shimmerLayout.setVisibility(View.GONE);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(ad.getMediaContent());

        // The getBodyView, getIconView and other getters used below read views from adView, so
        // whatever these helper calls set on it has to happen before them.
        ShareHelper.setMediaAndHeadlineViews(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);

        ShareHelper.setBodyCtaIconPriceViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        if (ShareHelper.setHeadlineAndGetBody(
                ad,
                (TextView) ShareHelper.setStarStoreAdvertiserViews(
                        adView,
                        R.id.ad_stars,
                        R.id.ad_store,
                        R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ShareHelper.showCallToActionView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            // A missing icon collapses its space (GONE), while missing text assets use INVISIBLE
            // and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ShareHelper.showIconView((ImageView) adView.getIconView(), ad.getIcon().getDrawable(), adView, View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showPriceView(adView, View.VISIBLE)).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showStoreView(adView, View.VISIBLE)).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.showStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.showAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // Binding comes after every asset view is filled, as the Google Mobile Ads SDK expects.
        adView.setNativeAd(ad);
        // Clearing first leaves the container with just this ad view, even if the holder already
        // showed an earlier one.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
    }
}
