/*
 * Delayed task for HomeFragment's response callback that starts a prepared intent, shows the
 * loaded interstitial if there is one, then closes the ad dialog.
 */
package app.fragments;

import android.content.Intent;

public final class OpenActivityTask implements Runnable {
    public final HomeFragment.ResponseCallback owner;
    public final Intent intent;

    @Override
    public final void run() {
        HomeFragment.ResponseCallback responseCallback = this.owner;
        Intent intent = this.intent;
        // The target activity is started before the ad is shown, and the interstitial is shown
        // over the fragment's activity field.
        responseCallback.fragment.startActivity(intent);
        // A null ad means none is loaded, and the intent has still been started.
        if (responseCallback.fragment.interstitialAd != null) {
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = responseCallback.fragment.interstitialAd;
            HomeFragment homeFragment = responseCallback.fragment;
            interstitialAd.show(homeFragment.activity);
        }
        responseCallback.fragment.adDialog.dismiss();
    }

    public OpenActivityTask(HomeFragment.ResponseCallback responseCallback, Intent intent) {
        this.owner = responseCallback;
        this.intent = intent;
    }
}
