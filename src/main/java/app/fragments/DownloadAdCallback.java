/*
 * Reacts to full-screen events of each interstitial that DownloadFragment loads, so that
 * interstitialAd gets a fresh ad for the next ad-path tap once the user closes the current one.
 */
package app.fragments;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DownloadAdCallback extends FullScreenContentCallback {
    public final DownloadFragment owner;

    // Load the next interstitial once this one is done
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.loadInterstitialAd();
    }

    /**
     * Impression, show-failure and shown events need no action here.
     */
    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    public DownloadAdCallback(DownloadFragment owner) {
        this.owner = owner;
    }
}
