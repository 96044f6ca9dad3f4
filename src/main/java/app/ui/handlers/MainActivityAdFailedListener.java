package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/**
 * The constructor ignores the activity, and onAdFailedToLoad() does nothing with the error.
 */
public class MainActivityAdFailedListener extends com.google.android.gms.ads.AdListener {
    public MainActivityAdFailedListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        // No-op
    }
}
