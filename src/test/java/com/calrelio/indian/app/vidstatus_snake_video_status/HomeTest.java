/*
 * Robolectric tests cover HomeActivity: its Start button with the interstitial wait, the
 * permission request and the offline toast; its back dialog; and the rate dialog it raises on
 * opening. openHome saves two ad unit ids before the activity is created, then waits for both the
 * rate alert and an interstitial and dismisses the alert, so later dialog lookups find the dialogs
 * the test itself opens. A counter stored in PreferenceHelper under the key from
 * preference_file_key decides Start's path. From 0 it waits about 1.5 s behind a progress dialog
 * before Main opens; from 1 Main opens at once. It rises by one for each Start that opens Main and
 * stays the same offline.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AdConfig;
import app.ui.PreferenceHelper;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Home: Start, the back dialog and the rate task. */
public class HomeTest extends AppTest {
    /**
     * The same string as Manifest.permission.WRITE_EXTERNAL_STORAGE.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    final Application app = RuntimeEnvironment.getApplication();

    /** Opens Home with its ad ids set and waits for its rate task's dialog and its interstitial. */
    HomeActivity openHome() {
        AdConfig.saveValue(app, "first_interstitial", "first-interstitial-unit");
        AdConfig.saveValue(app, "third_native", "third-native-unit");
        HomeActivity home = open(HomeActivity.class, null);
        // Both the rate dialog and the interstitial arrive asynchronously. Dismissing the rate
        // dialog keeps it out of the way of later getLatestDialog checks.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && home.interstitialAd != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return home;
    }

    String counterKey() {
        return app.getString(R.string.preference_file_key);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void startOnEvenTapWaitsWithInterstitialThenOpensMain() {
        shadowOf(app).grantPermissions(WRITE);
        HomeActivity home = openHome();
        InterstitialAd loaded = home.interstitialAd;

        home.findViewById(R.id.start).performClick();
        // At 1000 ms the progress dialog is up and nothing has started; at 1500 ms in total, Main
        // is started and the dialog is closed.
        idle(1000);
        assertTrue(home.progressDialog.isShowing());
        assertNull(nextStarted(home));
        idle(500);
        Intent next = nextStarted(home);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(home.progressDialog.isShowing());
        // The interstitial was shown: its dismissal makes Home load a fresh one.
        assertNotSame(loaded, home.interstitialAd);
        // The counter, 0 before the tap, is now 1.
        assertEquals(1, PreferenceHelper.getInt(app, counterKey()));
        assertNotNull(open(MainActivity.class, next));
    }

    @Test
    public void startAsksPermissionOpensAtOnceOnOddTapAndToastsOffline() {
        // Starting from 1 takes the path with no wait.
        PreferenceHelper.saveInt(app, counterKey(), 1);
        shadowOf(app).denyPermissions(WRITE);
        HomeActivity home = openHome();

        home.findViewById(R.id.start).performClick();
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(WRITE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Taking it here leaves
        // none, so the next assertNull proves Main did not open.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(home).getAction());
        assertNull(nextStarted(home));

        shadowOf(app).grantPermissions(WRITE);
        home.findViewById(R.id.start).performClick();
        // Once permission is granted, Main opens straight away with no progress dialog, and the
        // counter goes from 1 to 2.
        assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(home.progressDialog.isShowing());
        assertEquals(2, PreferenceHelper.getInt(app, counterKey()));

        offline();
        home.findViewById(R.id.start).performClick();
        // After 2 s offline, only the toast appears; the counter stays at 2.
        idle(2000);
        assertEquals("Please Connected Internet", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));
        assertEquals(2, PreferenceHelper.getInt(app, counterKey()));
    }

    @Test
    public void backShowsRateUsDialogNoClosesItYesLeaves() {
        HomeActivity home = openHome();

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        FrameLayout adFrame = dialog.findViewById(R.id.google_native_lay1);
        // Waits for the native ad view to be placed in the dialog's frame, which happens
        // asynchronously.
        waitFor(() -> adFrame.getChildCount() == 1);
        dialog.findViewById(R.id.cv_no).performClick();
        // The No card closes the dialog about 1 s later, and Home stays open.
        idle(1000);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each back press builds a new dialog instead of showing the old one again.
        assertNotSame(dialog, again);
        again.findViewById(R.id.cv_yess).performClick();
        idle(1000);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateTaskRateOpensStorePageAndNoJustCloses() {
        HomeActivity home = open(HomeActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens the store page with a market URI made from the package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // Clears the recorded alerts so the waitFor below only sees the second Home's dialog.
        ShadowAlertDialog.reset();
        HomeActivity second = open(HomeActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertNull(nextStarted(second));
    }
}
