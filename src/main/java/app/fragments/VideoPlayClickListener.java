/*
 * Opens a favourite video in ViewActivity, copying the chosen entry's fields into extras and
 * putting an ad step before every other open.
 */
package app.fragments;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import app.adapter.FavouriteVideoAdapter;
import app.ui.PreferenceHelper;
import support.Helpers;

public final class VideoPlayClickListener implements FavouriteVideoAdapter.HomeItemClickListener {
    public final FavouriteFragment owner;

    @Override
    public final void onItemClick(int i) {
        FavouriteFragment favouriteFragment = this.owner;
        // i indexes favouriteVideos, so it must be a valid position in that list at tap time.
        Intent intent = new Intent(favouriteFragment.requireContext(), ViewActivity.class);
        intent.putExtra("VideoURl", favouriteFragment.favouriteVideos.get(i).videoPath);
        intent.putExtra("getDownload", favouriteFragment.favouriteVideos.get(i).download);
        // Liked is sent as "0" and the tag as empty whatever the entry holds, and the video id is
        // sent as a String through String.valueOf.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", favouriteFragment.favouriteVideos.get(i).imagePath);
        intent.putExtra("getVideoID", String.valueOf(favouriteFragment.favouriteVideos.get(i).videoId));
        intent.putExtra("getVideoTitle", favouriteFragment.favouriteVideos.get(i).videoTitle);
        intent.putExtra("getView", favouriteFragment.favouriteVideos.get(i).views);
        intent.putExtra("getTag", "");
        // An even adClickCount passes adDialog to Helpers.showWithHandler and starts the intent
        // 1000 ms later through DelayedFavouriteOpenTask, while an odd count starts it at once. A
        // stored 6 takes the delayed path, then 7 opens directly.
        if (favouriteFragment.adClickCount % 2 == 0) {
            Helpers.showWithHandler(favouriteFragment.adDialog).postDelayed(new DelayedFavouriteOpenTask(favouriteFragment, intent), 1000);
        } else {
            favouriteFragment.startActivity(intent);
        }
        // Saved under the activity's preference key string, the same resource the other screens
        // use for their counters.
        favouriteFragment.adClickCount++;
        PreferenceHelper.saveInt(favouriteFragment.activity, favouriteFragment.activity.getString(R.string.preference_file_key), favouriteFragment.adClickCount);
    }

    public VideoPlayClickListener(FavouriteFragment favouriteFragment) {
        this.owner = favouriteFragment;
    }
}
