/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import android.os.RemoteException;

/** Loader builder: collects the listeners and options, then builds the loader. */
public class ho {
    private final String adUnitId;
    private e50 listener;
    private km adListener;

    public ho(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void P2(e50 listener) throws RemoteException {
        this.listener = listener;
    }

    public void f1(km adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public void Z2(xt options) throws RemoteException {
    }

    public eo b() throws RemoteException {
        return new eo(adUnitId, listener, adListener);
    }
}
