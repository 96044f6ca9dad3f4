package app.adapter;

/**
 * Only a dismissal acts: it starts a new interstitial load on the owner. The other three callbacks do
 * nothing.
 */
public class ReloadAdListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final StoryAdLoadCallback parent;

    public ReloadAdListener(StoryAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.parent.owner.loadInterstitialAd();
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
