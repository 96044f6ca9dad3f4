package app.adapter;

/**
 * Only a() acts: it starts a new interstitial load on the owner. The other three callbacks do
 * nothing.
 */
public class ReloadAdListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final AdCallbacks parent;

    public ReloadAdListener(AdCallbacks adDialogCallbacks) {
        this.parent = adDialogCallbacks;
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
