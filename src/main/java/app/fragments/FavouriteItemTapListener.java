/*
 * Opens ViewActivity for the tapped favourite, copying its path, counts, id and title into intent
 * extras read from the fragment's favouriteVideos list. A tap counter on the fragment decides
 * whether the open is delayed behind adDialog or immediate. The new count is written back to
 * preferences after every tap.
 */
package app.fragments;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import app.adapter.FavouriteVideoAdapter;
import app.ui.PreferenceHelper;
import support.Helpers;

/**
 * Same flow as VideoPlayClickListener, except that even-count taps hand the intent to
 * DelayedFavouriteTapOpenTask after one second.
 */
public final class FavouriteItemTapListener implements FavouriteVideoAdapter.HomeItemClickListener {
    public final FavouriteFragment owner;

    @Override
    public final void onItemClick(int i) {
        FavouriteFragment favouriteFragment = this.owner;
        Intent intent = new Intent(favouriteFragment.requireContext(), ViewActivity.class);
        intent.putExtra("VideoURl", favouriteFragment.favouriteVideos.get(i).videoPath);
        intent.putExtra("getDownload", favouriteFragment.favouriteVideos.get(i).download);
        // This listener always sends liked as "0" and the tag as an empty string, whatever the
        // stored item holds.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", favouriteFragment.favouriteVideos.get(i).imagePath);
        intent.putExtra("getVideoID", String.valueOf(favouriteFragment.favouriteVideos.get(i).videoId));
        intent.putExtra("getVideoTitle", favouriteFragment.favouriteVideos.get(i).videoTitle);
        intent.putExtra("getView", favouriteFragment.favouriteVideos.get(i).views);
        intent.putExtra("getTag", "");
        // Worked case: with adClickCount 0 the count is even, so the task runs after 1000 ms. The
        // count then becomes 1, and the next tap opens ViewActivity at once.
        if (favouriteFragment.adClickCount % 2 == 0) {
            Helpers.showWithHandler(favouriteFragment.adDialog).postDelayed(new DelayedFavouriteTapOpenTask(favouriteFragment, intent), 1000);
        } else {
            favouriteFragment.startActivity(intent);
        }
        // Incremented after the branch, so the parity test above uses the count from before this
        // tap.
        favouriteFragment.adClickCount++;
        PreferenceHelper.saveInt(favouriteFragment.activity, favouriteFragment.activity.getString(R.string.preference_file_key), favouriteFragment.adClickCount);
    }

    public FavouriteItemTapListener(FavouriteFragment favouriteFragment) {
        this.owner = favouriteFragment;
    }
}
