package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener for the back-press dialog's native ad. A failed load is ignored, so the dialog
 * shows without an ad.
 */
public final class AdHostNativeListener extends AdListener {
    public final AdHost owner;

    public AdHostNativeListener(AdHost adHost) {
        this.owner = adHost;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
