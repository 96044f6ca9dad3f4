/*
 * Checks Splashscreen's online and offline paths. Online, the test waits until MyApplication has
 * written the ad ids, blanks four of them and opens the splash. It then checks that the splash
 * writes the ids back, that the hand-off to HomeActivity happens at 5 s and not at 4 s, and that
 * Home fills its native frame. Offline, it expects a toast, a visible retry button and no hand-off
 * after 6 s; retry must then finish the splash and start a new one.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.AdConfig;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Splashscreen;

/** The splash stores the remote ad ids and hands on to Home after 5 s; offline it offers a retry. */
public class StartTest extends AppTest {
    /**
     * Shared by both tests as the context for AdConfig reads and writes.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashStoresAdIdsAndOpensHomeAfterFiveSeconds() {
        // MyApplication reads the same tree at start: let it land, then blank the ids so only the splash can set them.
        waitFor(() -> !AdConfig.getValue(app, "first_native").isEmpty());
        for (String key : new String[] {"first_native", "first_interstitial", "third_native", "second_f_banner"})
            AdConfig.saveValue(app, key, "");

        Splashscreen splash = open(Splashscreen.class, null);
        // Only second_f_banner is awaited, so the checks that follow assume the other ids have
        // been written by the time it is.
        waitFor(() -> !AdConfig.getValue(app, "second_f_banner").isEmpty());
        assertEquals("first-native-unit", AdConfig.getAdUnitId(app, "first_native"));
        assertEquals("third-native-unit", AdConfig.getAdUnitId(app, "third_native"));
        assertEquals("second-f-banner-unit", AdConfig.getAdUnitId(app, "second_f_banner"));

        // Splitting the 5 s into 4000 ms and 1000 ms shows that nothing starts at 4 s and the Home
        // intent appears at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull("not before 5 s", nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Home reads the stored first_native id back: its native ad lands in the frame.
        HomeActivity home = open(HomeActivity.class, next);
        FrameLayout nativeFrame = home.findViewById(R.id.google_native_lay1);
        // The native ad loads asynchronously, so the frame is polled until it holds one child.
        waitFor(() -> nativeFrame.getChildCount() == 1);
    }

    @Test
    public void offlineSplashShowsToastAndRetryRestartsIt() {
        offline();

        Splashscreen splash = open(Splashscreen.class, null);
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        View retry = splash.findViewById(R.id.button);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Six seconds passes the 5 s online delay, showing that the offline path schedules no
        // hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("offline: no hand-off to Home", nextStarted(splash));

        retry.performClick();
        assertTrue(splash.isFinishing());
        // Retry restarts the app by starting a fresh Splashscreen and finishing this one.
        assertEquals(Splashscreen.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
