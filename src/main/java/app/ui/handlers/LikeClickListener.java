/*
 * Toggles the like state of the video shown in a ViewActivity. The liked status stored in
 * likeHelper decides whether the click removes or inserts the video, and the button icon is
 * switched to match.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * LikeClickListener - Handles like button toggle
 */
public final class LikeClickListener implements View.OnClickListener {
    public final ViewActivity activity;

    public LikeClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The branch is chosen from stored state rather than from the icon, so each click follows
        // what the helper holds for this video id.
        if (activity.likeHelper.isLikedVideo(activity.videoId)) {
            // Unlike: remove from liked list
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            activity.likeHelper.removeLikedVideo(activity.videoId);
            android.widget.Toast.makeText(activity.getApplicationContext(), "Hello Javatpoint", android.widget.Toast.LENGTH_SHORT);
        } else {
            // Like: add to liked list
            activity.likeHelper.insertLikedVideo(activity.videoId, activity.videoUrl, activity.thumbUrl,
                    activity.viewCount, activity.downloadCount, activity.likedState, activity.videoTitle);
            // The insert passes the activity's current id, URLs, counts, liked state and title.
            // The icon changes only after that call returns.
            activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            android.widget.Toast.makeText(activity.getApplicationContext(), "hiii Javatpoint", android.widget.Toast.LENGTH_SHORT);
        }
    }
}
