/*
 * Sends a click on the category screen's back control to the activity's onBackPressed, so the
 * control runs the same path as the system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryCatActivity;

public final class StoryCatBackListener implements View.OnClickListener {
    public final StoryCatActivity activity;

    public StoryCatBackListener(StoryCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
