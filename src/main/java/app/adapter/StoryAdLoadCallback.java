package app.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * StoryCategoryAdapter's interstitial load callback. It keeps the adapter as owner, so the
 * ReloadAdListener it hands out can load the next ad.
 */
public abstract class StoryAdLoadCallback extends InterstitialAdLoadCallback {

    public final StoryCategoryAdapter owner;

    public StoryAdLoadCallback(StoryCategoryAdapter owner) {
        this.owner = owner;
    }
}
