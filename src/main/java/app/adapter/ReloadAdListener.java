package app.adapter;

/**
 * Only a() acts: it starts a new interstitial load on the owner. The other three callbacks do
 * nothing.
 */
public class ReloadAdListener extends c.d.b.a.a.l {

    public final AdCallbacks parent;

    public ReloadAdListener(AdCallbacks adDialogCallbacks) {
        this.parent = adDialogCallbacks;
    }

    @Override
    public void a() {
        this.parent.owner.loadInterstitialAd();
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
