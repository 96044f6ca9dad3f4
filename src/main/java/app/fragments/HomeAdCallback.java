/*
 * Reacts to full-screen events of each interstitial that HomeFragment loads, requesting a
 * replacement through the fragment when the user dismisses the current ad.
 */
package app.fragments;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class HomeAdCallback extends FullScreenContentCallback {
    public final HomeFragment owner;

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

    public HomeAdCallback(HomeFragment owner) {
        this.owner = owner;
    }
}
