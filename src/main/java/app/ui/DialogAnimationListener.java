package app.ui;

import android.app.Dialog;
import android.view.animation.Animation;

/**
 * No card of the back-press dialog: when its jump ends, the dialog is dismissed and the user
 * stays.
 */
public final class DialogAnimationListener implements Animation.AnimationListener {
    public final Dialog dialog;

    public DialogAnimationListener(AdHost adHost, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
