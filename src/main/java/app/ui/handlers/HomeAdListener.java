package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;

public class HomeAdListener extends com.google.android.gms.ads.AdListener {

    /**
     * The activity argument is not stored, and onAdFailedToLoad does nothing.
     */
    public HomeAdListener(HomeActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
    }
}
