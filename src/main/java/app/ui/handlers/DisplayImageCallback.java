/*
 * Receives full-screen ad events for the image viewer, but only dismissal acts. It reaches the
 * activity through the stored load callback and asks it to load the next interstitial, so one is
 * ready for a later show.
 */
package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity.AdLoadCallback;

public class DisplayImageCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AdLoadCallback callback;

    public DisplayImageCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * A show failure is ignored here, so this path requests no replacement ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adEvent) {
    }

    /**
     * After dismissal a new interstitial is requested. The other callbacks do nothing.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        DisplayImageActivity activity = callback.activity;
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
