/*
 * Exercises ViewActivity with a ShadowMediaPlayer in which every source lasts 1000 ms. A create
 * listener stores the latest MediaPlayer and its shadow in static fields, so tests can fire player
 * callbacks by hand. video(String) builds the intent the player is opened with, using media URLs
 * on the local stub server and category preference 1; play opens it and idles the looper. The
 * tests then check the data source, player state, loading animation, related list, full-screen
 * flags, rate dialog and preference writes.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.video_view.UniversalVideoView;

import app.ui.PreferenceHelper;
import app.ui.handlers.VideoSizeChangedListener;

/** The player and its related videos, and the rate dialog after playback. */
public class PlayerTest extends AppTest {
    /** The shadow of the player that UniversalVideoView made last. */
    static ShadowMediaPlayer player;
    /**
     * Set by the create listener installed in video(); each newly created player overwrites it, so
     * tests always see the one created last.
     */
    static MediaPlayer mediaPlayer;

    /**
     * Builds a loopback URL on the stub server's port, with the given name as the last path
     * segment under /media/.
     */
    static String media(String name) {
        return "http://127.0.0.1:" + server.port() + "/media/" + name;
    }

    /**
     * Wraps the URL the same way the shadow records data sources, so comparisons with
     * getDataSource compare like with like.
     */
    static DataSource source(Context context, String name) {
        return DataSource.toDataSource(context, Uri.parse(media(name)));
    }

    static ViewActivity play() {
        return play("v1.mp4");
    }

    /** Opens the player as the video grids do, for video 1 of category 1 (data.json) at the given media file; a video plays 1 s. */
    static ViewActivity play(String video) {
        ViewActivity activity = open(ViewActivity.class, video(video));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent video(String video) {
        // Both shadow hooks are static and are set before the activity is built, so the player it
        // creates already has a 1000 ms duration and is captured into player and mediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> { mediaPlayer = created; player = shadow; });
        Context context = RuntimeEnvironment.getApplication();
        // Saved so the activity opens as it would from category 1's video grid.
        PreferenceHelper.save(context, context.getString(R.string.selctedCategory), "1");
        return new Intent(context, ViewActivity.class)
                .putExtra("VideoURl", media(video)).putExtra("getDownload", "31")
                .putExtra("getThumbUrl", media("v1.jpg")).putExtra("getVideoID", "1")
                .putExtra("getVideoTitle", "Hindi Love Song").putExtra("getView", "540").putExtra("getLiked", "0");
    }

    /** A second player opened over the first and closed again: the first takes its video back and plays on. */
    @Test
    public void closingASecondPlayerLeavesTheFirstPlaying() {
        // Controllers are used instead of open so the test steps each lifecycle stage itself. The
        // first player is paused and stopped before the second is set up. The first is then
        // resumed while the second is only paused, and the second is destroyed last.
        ActivityController<ViewActivity> first = Robolectric.buildActivity(ViewActivity.class, video("v1.mp4")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop();
        ActivityController<ViewActivity> second = Robolectric.buildActivity(ViewActivity.class, video("v2.mp4")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        second.pause();
        first.restart().resume();
        second.stop().destroy();
        UniversalVideoView own = first.get().findViewById(R.id.videoView);
        // videoView is a static field shared by every ViewActivity; after the second one is
        // destroyed it must refer to the first one's view again.
        assertSame(own, ViewActivity.videoView);
        assertTrue(own.isPlaying());
    }

    @Test
    public void playsTheVideoAndARelatedTapPlaysInPlace() {
        ViewActivity activity = play();
        assertEquals(source(activity, "v1.mp4"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(View.GONE, ViewActivity.videoLoadingAnimation.getVisibility());
        // A buffering start must show the loading animation, and a buffering end must hide it
        // again.
        player.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, ViewActivity.videoLoadingAnimation.getVisibility());
        player.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, ViewActivity.videoLoadingAnimation.getVisibility());

        RecyclerView related = activity.findViewById(R.id.recycle);
        // The related list fills from the stub server, so the test polls until an adapter is set
        // and both rows are laid out.
        waitFor(() -> related.getAdapter() != null && related.getChildCount() == 2);
        TextView second = related.getChildAt(1).findViewById(R.id.txt_title);
        assertEquals("Hindi Sad Song", second.getText().toString());

        // Every other tap (even count) waits 1.5 s behind the ad dialog; the next plays at once.
        related.getChildAt(1).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // Advancing the looper clock by 1.5 s runs the delayed switch, after which the video id
        // and data source are those of video 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("2", activity.videoId);
        assertEquals(source(activity, "v2.mp4"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        related.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(source(activity, "v1.mp4"), player.getDataSource());
        // The second tap starts no activity, so the new video plays in place; the tap counter
        // preference then reads 2.
        assertNull(nextStarted(activity));
        assertEquals(2, PreferenceHelper.getInt(activity, activity.getString(R.string.preference_file_key)));

        // The player reports the video's size: the controller shows, and its button enters full screen.
        VideoSizeChangedListener.INSTANCE.onVideoSizeChanged(mediaPlayer, 640, 360);
        // find returns the controller's Button, which this test uses as the full-screen toggle.
        find(ViewActivity.mediaController, Button.class).performClick();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The first back only leaves full screen: the activity stays open and FLAG_FULLSCREEN is
        // cleared. The second back finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogAfterPlaybackRateLocksItNoKeepsIt() {
        ViewActivity activity = play();
        // Two seconds of looper time covers the 1 s video, so the rate dialog has appeared by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.cv_no).performClick();
        assertFalse(rate.isShowing());
        // Reading with a default of true means this passes only if No actually writes
        // locked=false.
        assertFalse(activity.getSharedPreferences("RATE", 0).getBoolean("locked", true));

        // Completion is fired by hand to prompt again, and a new dialog instance must appear.
        player.invokeCompletionListener();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(rate, again);
        again.findViewById(R.id.cv_yess).performClick();
        assertFalse(again.isShowing());
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        // Yes starts the store intent and writes locked=true.
        assertTrue(activity.getSharedPreferences("RATE", 0).getBoolean("locked", false));

        // Once locked, completion shows no new dialog, so the latest dialog is still the previous
        // one.
        player.invokeCompletionListener();
        assertSame(again, ShadowDialog.getLatestDialog());
    }
}
