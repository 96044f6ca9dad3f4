/*
 * Handles taps on an image tile by opening the viewer, putting an interstitial before every other
 * tap using a counter kept in preferences.
 */
package app.fragments;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

import app.adapter.ImageListAdapter;
import app.ui.PreferenceHelper;
import support.Helpers;

public final class ImageItemClickListener implements ImageListAdapter.ImageClickListener {
    public final ImageListCallback owner;

    @Override
    public final void onImageClick(int i) {
        ImageListFragment imageListFragment = this.owner.owner;
        // An even count takes the ad path: the dialog goes to Helpers.showWithHandler and
        // DisplayImageTask runs 1000 ms later, while an odd count opens the viewer at once. With a
        // stored count of 4 the tap waits for the ad, the count becomes 5, and the next tap opens
        // directly.
        if (imageListFragment.clickCount % 2 == 0) {
            Helpers.showWithHandler(this.owner.owner.loadingDialog)
                    .postDelayed(new DisplayImageTask(owner, i), 1000);
        } else {
            this.owner.owner.startActivity(
                    new Intent(owner.owner.activity, DisplayImageActivity.class)
                            .putExtra("position", i)
                            .putExtra("Array", owner.owner.imageList));
        }
        // Incremented and saved after either path, so the alternation carries over to the next
        // time the fragment's view is created.
        owner.owner.clickCount++;
        PreferenceHelper.saveInt(owner.owner.getActivity(), owner.owner.getString(R.string.preference_file_key), owner.owner.clickCount);
    }

    public ImageItemClickListener(ImageListCallback imageListCallback) {
        this.owner = imageListCallback;
    }
}
