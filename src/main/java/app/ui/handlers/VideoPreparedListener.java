/*
 * Starts playback as soon as the media player is prepared, then registers the shared
 * VideoSizeChangedListener for later size changes. The static INSTANCE holds no state.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.video_view.UniversalMediaController;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        UniversalMediaController mediaController = ViewActivity.mediaController;
        mediaPlayer.start();
        mediaPlayer.setOnVideoSizeChangedListener(VideoSizeChangedListener.INSTANCE);
    }
}
