/*
 * Click listener that hands any click to the main activity's own back handling, so a button acts
 * like the system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

public final class MainBackListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
