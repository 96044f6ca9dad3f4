package app.ui.handlers;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Posted with a delay from StartMainClickListener. It starts the screen first, then shows
 * interstitialAd when one is present, and finally closes the progress dialog.
 */
public final class LaunchIntentTask implements Runnable {
    public final HomeActivity activity;
    public final Intent intent;

    public LaunchIntentTask(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        activity.startActivity(this.intent);
        InterstitialAd interstitialAd = activity.interstitialAd;
        // interstitialAd may be null, in which case only the intent starts.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}
