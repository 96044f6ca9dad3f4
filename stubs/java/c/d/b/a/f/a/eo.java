/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/** Native-ad loader: with an ad unit id the listener gets a NativeAd, without one the ad listener hears the failure. */
public class eo {
    private final String adUnitId;
    private final e50 listener;
    private final km adListener;

    public eo(String adUnitId, e50 listener, km adListener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adListener = adListener;
    }

    public void Y(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) listener.a.onNativeAdLoaded(new NativeAd());
            else adListener.a.onAdFailedToLoad(new LoadAdError());
        });
    }
}
