/*
 * Stateless shared listener. Each time the player reports a video size, it makes the static video
 * view clickable, attaches and shows the shared media controller, and starts playback.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * VideoSizeChangedListener - Handles video size changed events
 */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeChangedListener INSTANCE = new VideoSizeChangedListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        ViewActivity.videoView.setClickable(true);
        ViewActivity.videoView.setMediaController(ViewActivity.mediaController);
        ViewActivity.mediaController.setVisibility(View.VISIBLE);
        // start runs on every size-change event, not only the first one the player reports.
        mp.start();
        ViewActivity.videoView.setMediaController(ViewActivity.mediaController);
    }
}
