/*
 * Handles a tap on a downloaded video once onResume has installed its adapter. It fills a
 * ViewActivity intent from the tapped DownloadVideo, then picks by counter parity. An even count
 * shows the ad dialog and posts a DelayedDownloadTapOpenTask; an odd count starts the activity
 * directly. The incremented counter is saved to preferences either way.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import app.adapter.DownloadListAdapter;
import app.ui.PreferenceHelper;
import support.Helpers;

public final class DownloadItemTapListener implements DownloadListAdapter.OnItemClickListener {
    public final DownloadFragment fragment;

    @Override
    public final void onItemClick(int position) {
        DownloadFragment fragment = this.fragment;
        Intent viewActivity = new Intent(fragment.requireContext(), ViewActivity.class);
        // position indexes the fragment's downloadedVideos, the list handed to this adapter; a
        // position outside it throws IndexOutOfBoundsException.
        viewActivity.putExtra("VideoURl", fragment.downloadedVideos.get(position).videoPath);
        viewActivity.putExtra("getDownload",
                fragment.downloadedVideos.get(position).download);
        // The liked flag is fixed at "0" and the tag is empty for downloaded items.
        viewActivity.putExtra("getLiked", "0");
        viewActivity.putExtra("getThumbUrl", fragment.downloadedVideos.get(position).imagePath);
        // The numeric id is converted to a String extra.
        viewActivity.putExtra("getVideoID", String.valueOf(fragment.downloadedVideos.get(position).videoId));
        viewActivity.putExtra("getVideoTitle",
                fragment.downloadedVideos.get(position).videoTitle);
        viewActivity.putExtra("getView", fragment.downloadedVideos.get(position).views);
        viewActivity.putExtra("getTag", "");

        // Every other tap also shows the interstitial ad
        if (fragment.adClickCount % 2 == 0) {
            // Example: count 2 is even, so the dialog shows and the task is posted for 1000 ms
            // later; count 3 would open immediately.
            Helpers.showWithHandler(fragment.adDialog).postDelayed(new DelayedDownloadTapOpenTask(fragment,
                    viewActivity), 1000L);
        } else {
            fragment.startActivity(viewActivity);
        }
        // Runs on both branches, so each tap moves the shared counter on by one.
        ++fragment.adClickCount;
        Activity activity = fragment.activity;
        PreferenceHelper.setClickCount(activity,
                activity.getString(R.string.preference_file_key), fragment.adClickCount);
    }

    public DownloadItemTapListener(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }
}
