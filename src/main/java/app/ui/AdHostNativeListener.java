package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener for the back-press dialog's native ad. A failed load is ignored, so the dialog
 * shows without an ad.
 */
public final class AdHostNativeListener extends AdListener {
    /**
     * The host argument is not stored, and onAdFailedToLoad does nothing.
     */
    public AdHostNativeListener(AdHost adHost) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
