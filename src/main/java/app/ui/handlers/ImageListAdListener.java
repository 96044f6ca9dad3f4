package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

/**
 * Ad listener for ImageListActivity; only a() acts, and the other callbacks are empty.
 */
public class ImageListAdListener extends c.d.b.a.a.l {
    public final ImageListActivity.ImageListAdCallbacks callbacks;

    public ImageListAdListener(ImageListActivity.ImageListAdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a() {
        // Requests another interstitial through the activity.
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
