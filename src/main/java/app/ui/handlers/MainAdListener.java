package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/**
 * Ad listener for MainActivity; only a() acts, and the other callbacks are empty.
 */
public class MainAdListener extends c.d.b.a.a.l {
    public final MainActivity.MainAdCallbacks callbacks;

    public MainAdListener(MainActivity.MainAdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a() {
        // Requests another interstitial from MainActivity.
        callbacks.activity.loadInterstitialAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 error) {
    }

    @Override
    public void c() {
        // No-op
    }

    @Override
    public void d() {
    }
}
