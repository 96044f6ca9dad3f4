/*
 * Delayed task, posted from ImageItemClickListener, that opens the image viewer at the tapped
 * position and then shows the preloaded interstitial.
 */
package app.fragments;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

public final class DisplayImageTask implements Runnable {
    public final ImageListCallback owner;
    public final int position;

    @Override
    public final void run() {
        ImageListFragment imageListFragment = this.owner.owner;
        // The viewer receives the tapped index and the whole image list under "Array", so the
        // index refers to that list.
        imageListFragment.startActivity(new Intent(
                imageListFragment.activity, DisplayImageActivity.class)
                .putExtra("position", position)
                .putExtra("Array", imageListFragment.imageList));

        // Null until an interstitial has loaded, or after a load fails; then the viewer opens with
        // no ad.
        if (imageListFragment.interstitialAd != null) {
            imageListFragment.interstitialAd.show(imageListFragment.getActivity());
        }
        // Closes the dialog that was shown when this task was posted.
        imageListFragment.loadingDialog.dismiss();
    }

    public DisplayImageTask(ImageListCallback imageListCallback, int i) {
        this.owner = imageListCallback;
        this.position = i;
    }
}
