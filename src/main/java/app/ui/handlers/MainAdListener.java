package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/**
 * Ad listener for MainActivity; only the dismissal callback acts, and the other callbacks are empty.
 */
public class MainAdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainActivity.MainAdCallbacks callbacks;

    public MainAdListener(MainActivity.MainAdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Requests another interstitial from MainActivity.
        callbacks.activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    @Override
    public void onAdImpression() {
        // No-op
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
