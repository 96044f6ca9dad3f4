package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity.AdLoadCallback;

public class DisplayImageCallback extends c.d.b.a.a.l {
    public final AdLoadCallback callback;

    public DisplayImageCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(c.d.b.a.a.a_2 adEvent) {
    }

    /**
     * After callback a() a new interstitial is requested. The other callbacks do nothing, and
     * defaultValue is only read.
     */
    @Override
    public void a() {
        DisplayImageActivity activity = callback.activity;
        int defaultValue = DisplayImageActivity.defaultValue;
        activity.loadInterstitialAd();
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
