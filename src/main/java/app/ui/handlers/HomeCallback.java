package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity.HomeAdCallback;

public class HomeCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final HomeAdCallback callback;

    public HomeCallback(HomeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adEvent) {
    }

    /**
     * After dismissal the home screen requests a new interstitial. The other callbacks do
     * nothing, and defaultResult is only read.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        HomeActivity activity = callback.activity;
        int defaultResult = HomeActivity.defaultResult;
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
