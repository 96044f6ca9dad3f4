package app.adapter;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Only a dismissal acts: it starts a new interstitial load on the adapter.
 */
public class CategoryReloadAdListener extends FullScreenContentCallback {

    public final CategoryAdapter adapter;

    public CategoryReloadAdListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.adapter.loadInterstitialAd();
    }
}
