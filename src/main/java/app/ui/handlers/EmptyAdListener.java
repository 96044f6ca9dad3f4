package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * Ignores its constructor argument and the onAdFailedToLoad callback.
 */
public class EmptyAdListener extends com.google.android.gms.ads.AdListener {
    public EmptyAdListener(ViewActivity viewActivity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
    }
}
