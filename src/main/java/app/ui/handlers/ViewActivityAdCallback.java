package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.video_view.UniversalMediaController;

/**
 * Only a acts: it reloads the interstitial through the owner's activity. b, c and d do nothing.
 */
public class ViewActivityAdCallback extends c.d.b.a.a.l {
    public final ViewActivity.ViewActivityListener owner;

    public ViewActivityAdCallback(ViewActivity.ViewActivityListener viewActivityListener) {
        this.owner = viewActivityListener;
    }

    @Override
    public void c() {
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        UniversalMediaController mediaController = ViewActivity.mediaController;
        this.owner.activity.loadInterstitialAd();
    }
}
