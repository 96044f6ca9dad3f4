package app.ui.handlers;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

/**
 * DisplayImageRunnable - Displays the selected image in full screen
 */
public final class DisplayImageRunnable implements Runnable {
    public final ImageListResponseCallback holder;
    public final int position;

    public DisplayImageRunnable(ImageListResponseCallback holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Opens the viewer first, passing the full image list as "Array" and the start index as
     * "position"; the ad and the dialog dismissal follow, so the progress dialog stays up until
     * the launch is requested.
     */
    @Override
    public final void run() {
        // Display selected image in full screen
        holder.activity.startActivity(
                new Intent(holder.activity, DisplayImageActivity.class)
                        .putExtra("position", position)
                        .putExtra("Array", holder.activity.images));

        // Show interstitial ad
        if (holder.activity.interstitialAd != null) {
            holder.activity.interstitialAd.show(holder.activity);
        }

        // Dismiss the progress dialog
        holder.activity.progressDialog.dismiss();
    }
}
