package app.adapter;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Only a dismissal acts: it starts a new interstitial load on the adapter.
 */
public class AdCallback extends FullScreenContentCallback {

    public final CategoryAdapter adapter;

    public AdCallback(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.adapter.loadInterstitialAd();
    }
}
