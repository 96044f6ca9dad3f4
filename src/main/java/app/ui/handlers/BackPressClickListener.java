/*
 * Click listener that makes a view on the image screen act like the back key by calling the
 * activity's onBackPressed.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public BackPressClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
