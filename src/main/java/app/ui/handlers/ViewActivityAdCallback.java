/*
 * Ties full-screen ad events to ViewActivity through the ViewActivityListener passed in. Its
 * activity field is read only when the ad is dismissed.
 */
package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.video_view.UniversalMediaController;

/**
 * Only the dismissal callback acts: it reloads the interstitial through the owner's activity. The
 * others do nothing.
 */
public class ViewActivityAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final ViewActivity.ViewActivityListener owner;

    public ViewActivityAdCallback(ViewActivity.ViewActivityListener viewActivityListener) {
        this.owner = viewActivityListener;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        UniversalMediaController mediaController = ViewActivity.mediaController;
        // An AdMob interstitial can be shown only once, so a new one is requested as soon as the
        // shown one closes.
        this.owner.activity.loadInterstitialAd();
    }
}
