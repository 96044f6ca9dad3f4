/*
 * Handles a tap on an image in the list. On an even session count it shows the progress dialog and
 * opens the image after a one-second delay through DisplayImageRunnable. Otherwise it opens
 * DisplayImageActivity at once, passing the tapped position and the activity's image array. Either
 * way the count then rises by one and is saved.
 */
package app.ui.handlers;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

import app.adapter.ImageListAdapter;
import app.ui.PreferenceHelper;
import common.util.ShareHelper;

public final class ImageClickCallback implements ImageListAdapter.ImageClickListener {
    public final ImageListResponseCallback holder;

    public ImageClickCallback(ImageListResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onImageClick(int i) {
        ImageListResponseCallback holder = this.holder;
        // Example: a count of 4 takes the delayed path and 5 the direct one, so the two paths
        // alternate tap by tap.
        if (holder.activity.sessionCount % 2 == 0) {
            ShareHelper.showAndGetHandler(holder.activity.progressDialog).postDelayed(new DisplayImageRunnable(this.holder, i), 1000L);
        } else {
            ImageListResponseCallback holder2 = this.holder;
            holder2.activity.startActivity(new Intent(holder2.activity, DisplayImageActivity.class).putExtra("position", i).putExtra("Array", holder2.activity.images));
        }
        ImageListResponseCallback holder3 = this.holder;
        holder3.activity.sessionCount++;
        PreferenceHelper.saveInt(holder3.activity, holder3.activity.getString(R.string.preference_file_key), this.holder.activity.sessionCount);
    }
}
