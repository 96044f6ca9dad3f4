/*
 * Full-screen callback for ImageListFragment's interstitial; dismissal is the only event it acts
 * on.
 */
package app.fragments;

public class InterstitialAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final ImageListFragment.AdLoadCallback owner;

    public InterstitialAdCallback(ImageListFragment.AdLoadCallback adLoadCallback) {
        owner = adLoadCallback;
    }

    /**
     * A shown interstitial cannot be shown again, so closing it starts a load for the next one
     * through the enclosing fragment.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
