package app.fragments;

import android.content.Intent;

/**
 * Delayed task for HomeFragment. It passes the prepared intent to v0, calls d on the interstitial
 * if one is held, then dismisses the ad dialog.
 */
public final class OpenActivityTask implements Runnable {
    public final HomeFragment.ResponseCallback owner;
    public final Intent intent;

    @Override
    public final void run() {
        HomeFragment.ResponseCallback responseCallback = this.owner;
        Intent intent = this.intent;
        responseCallback.fragment.v0(intent);
        // The ad field can be null, so it is checked before use.
        if (responseCallback.fragment.interstitialAd != null) {
            c.d.b.a.a.a0.a_2 interstitialAd = responseCallback.fragment.interstitialAd;
            HomeFragment homeFragment = responseCallback.fragment;
            interstitialAd.d(homeFragment.activity);
        }
        // Dismissed last, whether or not an ad was present.
        responseCallback.fragment.adDialog.dismiss();
    }

    public OpenActivityTask(HomeFragment.ResponseCallback responseCallback, Intent intent) {
        this.owner = responseCallback;
        this.intent = intent;
    }
}
