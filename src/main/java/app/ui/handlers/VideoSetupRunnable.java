package app.ui.handlers;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * VideoSetupRunnable - Initializes and configures video player
 */
public final class VideoSetupRunnable implements Runnable {
    public final ViewActivity activity;
    public final String url;

    public VideoSetupRunnable(ViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        // Scale the player height to a 720x405 aspect ratio
        int videoWidth = activity.videoLayout.getWidth();
        // Height = width * 405 / 720. For example, 1080 px wide gives 607 (607.5 truncated). If
        // this runs before layout, getWidth is 0 and the player height becomes 0.
        activity.playerHeight = (int) (videoWidth * 405.0F / 720.0F);

        // Set video container size
        ViewGroup.LayoutParams params = activity.videoLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;  // match parent width
        params.height = activity.playerHeight;  // calculated height
        activity.videoLayout.setLayoutParams(params);

        // Set video URL
        ViewActivity.videoView.setVideoURI(Uri.parse(url));

        // Hide controls initially, show loading animation
        ViewActivity.mediaController.setVisibility(View.GONE);
        ViewActivity.videoLoadingAnimation.setVisibility(View.VISIBLE);

        ViewActivity.videoView.requestFocus();
        ViewActivity.videoView.openVideo();

        ViewActivity.mediaController.setTitle(activity.videoTitle);

        // Set listeners
        ViewActivity.videoView.setOnPreparedListener(VideoPreparedListener.INSTANCE);
    }
}
