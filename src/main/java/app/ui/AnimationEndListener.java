package app.ui;

import android.view.animation.Animation;

/**
 * Yes card of the back-press dialog: when its jump ends, the host's screen finishes and the app
 * is left.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final AdHost owner;

    public AnimationEndListener(AdHost adHost) {
        this.owner = adHost;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
