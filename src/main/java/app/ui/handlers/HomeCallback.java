package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity.HomeAdCallback;

public class HomeCallback extends c.d.b.a.a.l {
    public final HomeAdCallback callback;

    public HomeCallback(HomeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(c.d.b.a.a.a_2 adEvent) {
    }

    /**
     * After callback a() the home screen requests a new interstitial. The other callbacks do
     * nothing, and defaultResult is only read.
     */
    @Override
    public void a() {
        HomeActivity activity = callback.activity;
        int defaultResult = HomeActivity.defaultResult;
        activity.loadInterstitialAd();
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
