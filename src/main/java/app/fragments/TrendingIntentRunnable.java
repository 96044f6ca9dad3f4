/*
 * Runnable that opens the clicked item's activity from the trending fragment, shows the stored
 * interstitial if one has loaded, and then dismisses the fragment's progress dialog in every case.
 */
package app.fragments;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final  class TrendingIntentRunnable implements Runnable {
    public final TrendingFragment.TrendingCallback callback;
    public final  Intent intent;
    public TrendingIntentRunnable(TrendingFragment.TrendingCallback callback, Intent intent)
    {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        TrendingFragment.TrendingCallback callback = this.callback;
        Intent intent = this.intent;
        callback.fragment.startActivity(intent);
        InterstitialAd interstitialAd = callback.fragment.interstitialAd;
        // interstitialAd stays null until a load succeeds and is set back to null after a failed
        // load; in either case the activity opens with no ad.
        if (interstitialAd != null) {
            interstitialAd.show(callback.fragment.activity);
        }
        callback.fragment.progressDialog.dismiss();
    }
}
