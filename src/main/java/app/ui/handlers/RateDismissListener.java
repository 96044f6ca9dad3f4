/*
 * Handles the rate dialog's decline card by saving the "locked" flag and cancelling the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

public final class RateDismissListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final Dialog dialog;

    public RateDismissListener(ViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final SharedPreferences.Editor editor = activity.ratePrefs.edit();
        editor.putBoolean("locked", false);
        // commit writes synchronously before the dialog closes. Storing false leaves the flag in
        // the state that lets the dialog appear again after the next completed video.
        editor.commit();
        dialog.cancel();
    }
}
