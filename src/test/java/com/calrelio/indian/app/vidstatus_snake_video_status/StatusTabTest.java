/*
 * Tests the language cards on MainActivity's Status tab. openMain grants both runtime permissions
 * before opening, so they are already held at launch. tap opens the activity on first use, clicks
 * a card and idles the looper. savedCategory reads back the category preference that each card
 * writes.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.PreferenceHelper;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;

/** The Status tab's language cards save their category code and open the video section. */
public class StatusTabTest extends AppTest {
    private MainActivity main;

    private void openMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        main = open(MainActivity.class, null);
    }

    /**
     * Opening lazily lets a test that has already called openMain, and then gone offline, reuse
     * that activity.
     */
    private void tap(int card) {
        if (main == null) openMain();
        main.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String savedCategory() {
        return PreferenceHelper.getString(main, main.getString(R.string.selctedCategory));
    }

    @Test
    public void languageCardSavesItsCodeAndOpensVideoSectionDelayedOrDirect() {
        tap(R.id.f_cv_english);
        assertEquals("4", savedCategory());
        // The first card's start is delayed, so nothing is started until one second of looper time
        // has passed.
        assertNull("an even count waits behind the ad dialog", nextStarted(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Video_Main_Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Hindi saves "1" and, as the following tap, starts the video section at once.
        tap(R.id.f_cv_hindi);
        assertEquals("1", savedCategory());
        assertEquals(Video_Main_Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        // After both cards, the tap counter preference holds 2.
        assertEquals(2, PreferenceHelper.getInt(main, main.getString(R.string.preference_file_key)));
    }

    @Test
    public void offlineCardKeepsChoiceAndOnlyWarns() {
        openMain();
        // Going offline only after the activity is open means only the card tap meets the missing
        // connection.
        offline();
        tap(R.id.f_cv_punjabi);
        assertEquals("3", savedCategory());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(nextStarted(main));
        // Exactly one toast, the warning, and no activity started even after a second of looper
        // time.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
