package app.ui.handlers;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.a.f.a.d50;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

public final class DisplayImageNativeAdListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final DisplayImageActivity activity;

    public DisplayImageNativeAdListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills each asset view and hides those whose asset is null. Then the view replaces whatever
     * nativeAdLayout held.
     */
    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        DisplayImageActivity activity = this.activity;
        // Inflated with no parent, so the root's XML layout params are not applied at this point.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        c.b.a.a.a_2.G(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        c.b.a.a.a_2.K(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        if (c.b.a.a.a_2.l(nativeAd, (TextView) c.b.a.a.a_2.e(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            // 4 is INVISIBLE, so a missing text asset keeps its space. The icon alone uses 8
            // (GONE) and collapses.
            adView.getBodyView().setVisibility(4);
        } else {
            ((TextView) c.b.a.a.a_2.T(adView, 0)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            ((Button) c.b.a.a.a_2.U(adView, 0)).setText(nativeAd.getCallToAction());
        }
        // The cast needs the concrete ad to be d50. Any other implementation throws
        // ClassCastException.
        d50 d = (d50) nativeAd;
        if (d.c_4 == null) {
            adView.getIconView().setVisibility(8);
        } else {
            c.b.a.a.a_2.F((ImageView) adView.getIconView(), d.c_4.b, adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(4);
        } else {
            ((TextView) c.b.a.a.a_2.c(adView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(4);
        } else {
            ((TextView) c.b.a.a.a_2.d(adView, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            c.b.a.a.a_2.H(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            c.b.a.a.a_2.J(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // The ad is attached only after every asset view has been set or hidden.
        adView.setNativeAd(nativeAd);
        // Cleared first so a new ad replaces the earlier one instead of stacking beside it.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
