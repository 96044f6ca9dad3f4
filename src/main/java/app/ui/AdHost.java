package app.ui;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * State of the home screen's back-press dialog: the screen, the cards' jump animation and the
 * frame that receives the dialog's native ad.
 */
public class AdHost {
    public final Activity activity;
    public Animation animation;
    public FrameLayout nativeAdFrame;

    public AdHost(Activity activity) {
        this.activity = activity;
    }
}
