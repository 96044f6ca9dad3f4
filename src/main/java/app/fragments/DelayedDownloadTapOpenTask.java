/*
 * Runnable posted after a download tap that opens the prepared intent, shows the fragment's
 * interstitial when one is loaded, and then dismisses the fragment's adDialog.
 */
package app.fragments;

import android.content.Intent;

public final class DelayedDownloadTapOpenTask implements Runnable {
    public final DownloadFragment fragment;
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

    public DelayedDownloadTapOpenTask(DownloadFragment downloadFragment, Intent intent) {
        this.fragment = downloadFragment;
        this.intent = intent;
    }
}
