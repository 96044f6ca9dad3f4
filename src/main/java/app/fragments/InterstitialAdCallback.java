package app.fragments;

/**
 * When a() fires, a new interstitial load starts, so an ad can be ready for the next delayed open.
 * The other hooks do nothing.
 */
public class InterstitialAdCallback extends c.d.b.a.a.l {

    public final ImageListFragment.AdLoadCallback owner;

    public InterstitialAdCallback(ImageListFragment.AdLoadCallback adLoadCallback) {
        owner = adLoadCallback;
    }

    @Override
    public void a() {
        owner.fragment.loadInterstitialAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
