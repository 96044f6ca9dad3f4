/*
 * Renders a loaded native ad into MainActivity's nativeAdLayout, passing the same view ids in the
 * same order as StoryNativeAdListener. The ShareHelper calls first register the asset views on the
 * ad_unified layout. Then each asset is written and shown, or its view is hidden when the ad
 * returns null for it. The body view shows the ad's body only when the call given the headline
 * view returns non-null. The ad is bound to its view only after every asset is set.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import helpers.ShareHelper;

/**
 * MainNativeAdLoadedListener - Handles native ad loaded events for MainActivity
 */
public final class MainNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Screen that supplies the layout inflater and owns nativeAdLayout, the frame where the ad
     * ends up.
     */
    public final MainActivity activity;

    public MainNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated without a parent, so it joins the screen only through the addView call at the
        // end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Set up native media view
        MediaView nativeAdMedia = adView.findViewById(R.id.ad_media);
        nativeAdMedia.setMediaContent(nativeAd.getMediaContent());
        // The same MediaView is passed twice, once with the CENTER_CROP scale type and once beside
        // the headline id.
        ShareHelper.setupMediaView(nativeAdMedia, ImageView.ScaleType.CENTER_CROP, adView, nativeAdMedia, R.id.ad_headline);

        // Register ad views
        ShareHelper.registerAdViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        // Set up body
        if (ShareHelper.setHeadlineAndGetBody(nativeAd, (TextView) ShareHelper.bindRatingStoreAdvertiser(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) != null) {
            ((TextView) ShareHelper.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        } else {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }

        // Set up CTA button
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space, so a missing call to action leaves the layout in
            // place. Only the icon below is taken out with GONE.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ShareHelper.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // Set up ad icon
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            // getDrawable runs only after the null check on getIcon, so it is never called on a
            // missing icon.
            ShareHelper.setIconImage((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, View.VISIBLE);
        }

        // Set up price
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showPriceView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }

        // Set up store
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ShareHelper.showStoreView(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }

        // Set up star rating
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // Reached only with a non-null rating, so the rating value passed on is always
            // present.
            ShareHelper.setStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        // Set up advertiser
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ShareHelper.setAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // Associate the Native ad view with the native ad object
        adView.setNativeAd(nativeAd);
        // Clearing first keeps only the latest loaded ad in MainActivity's native frame.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
