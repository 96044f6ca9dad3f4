/*
 * Finishes the video screen's loading step: it queues video setup, shows any loaded interstitial
 * and dismisses the progress dialog.
 */
package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

public final class ViewActivityCompletionRunnable implements Runnable {
    public final ViewActivity.ViewActivityCallback callback;

    public ViewActivityCompletionRunnable(ViewActivity.ViewActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ViewActivity.ViewActivityCallback cb = callback;
        // post queues the setup on the view's UI thread rather than running it inline.
        cb.activity.videoLayout.post(new VideoSetupRunnable(cb.activity, cb.activity.videoUrl));
        com.google.android.gms.ads.interstitial.InterstitialAd ad = cb.activity.interstitialAd;
        if (ad != null) {
            ad.show(cb.activity);
        }
        cb.activity.progressDialog.dismiss();
    }
}
