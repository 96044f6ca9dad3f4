/*
 * Runnable posted after a favourite tap that opens the prepared intent, shows the fragment's
 * interstitial when one is loaded, and then dismisses the fragment's adDialog.
 */
package app.fragments;

import android.content.Intent;

public final class DelayedFavouriteTapOpenTask implements Runnable {
    public final FavouriteFragment fragment;
    public final Intent intent;

    @Override
    public final void run() {
        fragment.startActivity(intent);
        // A null interstitialAd only skips the ad; the activity still opens and the dialog is
        // still dismissed.
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.activity);
        }
        fragment.adDialog.dismiss();
    }

    public DelayedFavouriteTapOpenTask(FavouriteFragment favouriteFragment, Intent intent) {
        this.fragment = favouriteFragment;
        this.intent = intent;
    }
}
