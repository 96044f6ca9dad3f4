/*
 * Click listener that hands any click to the image list activity's own back handling, so a button
 * behaves like the system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

public final class ImageListBackListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public ImageListBackListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
