/*
 * On playback completion, rewinds the shared static video view. Unless the stored "locked" flag is
 * true, it then shows a rate dialog whose two cards get click listeners bound to that same dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.media.MediaPlayer;

import androidx.cardview.widget.CardView;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

public final class RateDialogCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ViewActivity activity;

    public RateDialogCompletionListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ViewActivity.videoView.rewindTo(1);
        // The flag is reread on every completion, so a value saved by a dialog listener takes
        // effect after the next finished video. A missing key counts as unlocked.
        activity.rateLocked = activity.ratePrefs.getBoolean("locked", false);
        if (!activity.rateLocked) {
            final Dialog rateDialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
            rateDialog.requestWindowFeature(1);
            rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            rateDialog.setCancelable(true);
            rateDialog.setContentView(R.layout.rate_us_dialog);

            // Both card ids must exist in rate_us_dialog, or setOnClickListener below throws
            // NullPointerException.
            final CardView dismiss = (CardView) rateDialog.findViewById(R.id.cv_no);
            final CardView rate = (CardView) rateDialog.findViewById(R.id.cv_yess);
            rate.setOnClickListener(new RateAppClickListener(activity, rateDialog));
            dismiss.setOnClickListener(new RateDismissListener(activity, rateDialog));
            rateDialog.show();
        }
    }
}
