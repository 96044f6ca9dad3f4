/*
 * Leaves the splash screen. It starts HomeActivity, asks appOpenManager to show an ad if one is
 * available, then finishes the splash so that pressing back from home does not return to it.
 */
package app.ui.handlers;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Splashscreen;

public final class SplashToHomeRunnable implements Runnable {
    public final Splashscreen activity;

    public SplashToHomeRunnable(Splashscreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.appOpenManager.showAdIfAvailable();
        activity.finish();
    }
}
