package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

public class DisplayImageAdListener extends com.google.android.gms.ads.AdListener {

    /**
     * The activity argument is not stored, and onAdFailedToLoad does nothing.
     */
    public DisplayImageAdListener(DisplayImageActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
    }
}
