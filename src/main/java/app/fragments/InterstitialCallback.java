/*
 * Reacts to full-screen events of an interstitial loaded through TrendingFragment; only dismissal
 * does any work, and the other three callbacks are empty.
 */
package app.fragments;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final TrendingFragment.InterstitialHolder holder;
    public InterstitialCallback(TrendingFragment.InterstitialHolder holder)
    {
        this.holder = holder;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    /**
     * Requests a fresh interstitial after each dismissal, so the fragment's interstitialAd field
     * is replaced before the next show.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        holder.fragment.loadInterstitialAd();
    }
}
