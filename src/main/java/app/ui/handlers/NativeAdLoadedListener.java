/*
 * Fills a freshly inflated ad_unified layout with a loaded native ad and puts it in the activity's
 * nativeAdLayout. The media view gets the ad's media content, and the ShareHelper calls bind the
 * layout's views to the ad view. Each optional asset is then shown with its value, or hidden when
 * the ad lacks it. The ad is attached with setNativeAd only after all views are bound, and the
 * container is emptied first so the new ad view replaces the last one.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import common.util.ShareHelper;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewActivity activity;

    public NativeAdLoadedListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ViewActivity activity = this.activity;
        // Inflated with no parent, so the view is attached only once, by the addView at the end.
        NativeAdView mNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        MediaView mMediaView = (MediaView) mNativeAdView.findViewById(R.id.ad_media);
        mMediaView.setMediaContent(nativeAd.getMediaContent());
        ShareHelper.setMediaAndHeadlineViews(mMediaView, ImageView.ScaleType.CENTER_CROP, mNativeAdView, mMediaView, R.id.ad_headline);
        ShareHelper.setBodyCtaIconPriceViews(mNativeAdView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        // The helper's result decides the body: null hides the body view, and anything else shows
        // it with the ad's body text.
        if (ShareHelper.setHeadlineAndGetBody(nativeAd, (TextView) ShareHelper.setStarsStoreAdvertiserViews(mNativeAdView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            mNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showBodyView(mNativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            mNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ShareHelper.showCallToActionView(mNativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // A missing icon uses GONE rather than INVISIBLE like the other assets, so the icon gives
        // up its space in the layout instead of leaving a blank.
        if (nativeAd.getIcon() == null) {
            mNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ShareHelper.showIconImage((ImageView) mNativeAdView.getIconView(), nativeAd.getIcon().getDrawable(), mNativeAdView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            mNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showPriceView(mNativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            mNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showStoreView(mNativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            mNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.showStarRating(nativeAd, (RatingBar) mNativeAdView.getStarRatingView(), mNativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            mNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.showAdvertiser(nativeAd, (TextView) mNativeAdView.getAdvertiserView(), mNativeAdView, View.VISIBLE);
        }
        // setNativeAd comes after every asset view is registered and filled, so the ad view sees
        // the final set of views.
        mNativeAdView.setNativeAd(nativeAd);
        // Clearing first keeps only one ad view in the container when a later ad loads.
        this.activity.nativeAdLayout.removeAllViews();
        this.activity.nativeAdLayout.addView(mNativeAdView);
    }
}
