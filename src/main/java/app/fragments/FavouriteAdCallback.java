package app.fragments;

import c.d.b.a.a.a_2;
import c.d.b.a.a.l;

/**
 * Attached to each interstitial FavouriteFragment loads; only a() acts, the other callbacks stay
 * empty.
 */
public class FavouriteAdCallback extends l {
    public final FavouriteFragment owner;

    // Load the next interstitial once this one is done
    @Override
    public void a() {
        owner.loadInterstitialAd();
    }

    @Override
    public void c() {

    }

    @Override
    public void b(a_2 error) {

    }

    @Override
    public void d() {

    }

    public FavouriteAdCallback(FavouriteFragment owner) {
        this.owner = owner;
    }
}
