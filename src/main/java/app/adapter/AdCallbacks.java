package app.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * CategoryAdapter2's interstitial load callback. It keeps the adapter as owner, so the
 * ReloadAdListener it hands out can load the next ad.
 */
public abstract class AdCallbacks extends InterstitialAdLoadCallback {

    public final CategoryAdapter2 owner;

    public AdCallbacks(CategoryAdapter2 owner) {
        this.owner = owner;
    }
}
