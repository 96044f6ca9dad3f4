package app.fragments;

import c.d.b.a.a.AdError;
import c.d.b.a.a.FullScreenContentCallback;

/**
 * Content callback attached to each interstitial that InterstitialHolder receives.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final TrendingFragment.InterstitialHolder holder;
    public InterstitialCallback(TrendingFragment.InterstitialHolder holder)
    {
        this.holder = holder;
    }
    @Override
    public void b(AdError adError) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        // Requests the next interstitial through the fragment that loaded this one.
        holder.fragment.loadInterstitialAd();
    }
}
