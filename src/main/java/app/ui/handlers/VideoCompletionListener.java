package app.ui.handlers;

import android.media.MediaPlayer;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * VideoCompletionListener - Handles video playback completion
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Holds no state, so one shared instance serves every player; on completion it only calls rewindTo(1)
     * on the static videoView.
     */
    public static final VideoCompletionListener INSTANCE = new VideoCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ViewActivity.videoView.rewindTo(1);
    }
}
