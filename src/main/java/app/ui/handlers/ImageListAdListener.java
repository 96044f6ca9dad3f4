/*
 * Full-screen ad callback for the image list screen: when the user dismisses an interstitial, it
 * asks the activity to load a new one.
 */
package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

/**
 * Ad listener for ImageListActivity; only the dismissal callback acts, and the other callbacks are empty.
 */
public class ImageListAdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final ImageListActivity.ImageListAdCallbacks callbacks;

    public ImageListAdListener(ImageListActivity.ImageListAdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An interstitial object can be shown only once, so reloading here keeps a fresh ad ready
        // for the next show.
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
