/*
 * Stand-in for the UniversalVideoView widget that the app bundles under its own package (a library
 * that no registry serves): only the members the app calls, written from its callers.
 * A SurfaceView that plays one video through android.media.MediaPlayer. setVideoURI keeps the
 * address, openVideo() opens it and prepares it asynchronously; calls made before it is prepared (seekTo,
 * start) are applied once it is.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;

public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener {

    /**
     * Implemented by the screen that hosts the view: told when the view goes into or out of full
     * screen, when playback starts or pauses, and when buffering starts or ends.
     */
    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private Uri uri;
    private boolean prepared;
    private boolean startWhenPrepared;
    private int seekWhenPrepared;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /**
     * The controller is a view of its own in the layout; its host shows and hides it, and its
     * full-screen button acts on this view.
     */
    public void setMediaController(UniversalMediaController controller) {
        controller.videoView = this;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    /**
     * Opens the video set by setVideoURI in a new player and prepares it asynchronously.
     */
    public void openVideo() {
        release(false);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("UniversalVideoView", "Unable to open " + uri, e);
            release(false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (seekWhenPrepared != 0) {
            mp.seekTo(seekWhenPrepared);
        }
        if (startWhenPrepared) {
            mp.start();
            callback.onStart(mp);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        startWhenPrepared = false;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("UniversalVideoView", "Playback error " + what + "/" + extra);
        prepared = false;
        return true;
    }

    /**
     * Tells the callback when the player starts or ends buffering.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            callback.onBufferingStart(mp);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            callback.onBufferingEnd(mp);
        }
        return false;
    }

    public void start() {
        startWhenPrepared = true;
        if (prepared) {
            mediaPlayer.start();
            callback.onStart(mediaPlayer);
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            callback.onPause(mediaPlayer);
        }
    }

    /**
     * Continues a prepared video, e.g. when its screen comes back to the front.
     */
    public void resume() {
        start();
    }

    public void seekTo(int msec) {
        seekWhenPrepared = msec;
        if (prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * Called when playback has completed: rewinds to msec, so start() plays the video again.
     */
    public void rewindTo(int msec) {
        startWhenPrepared = false;
        seekTo(msec);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : seekWhenPrepared;
    }

    /**
     * Frees the player; with clearTargetState a later prepare no longer starts playback.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (clearTargetState) {
            startWhenPrepared = false;
        }
    }

    /**
     * Switches the host screen in or out of full screen and sets its orientation, e.g.
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT (1).
     */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.setRequestedOrientation(screenOrientation);
            if (fullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        callback.onScaleChange(fullscreen);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
