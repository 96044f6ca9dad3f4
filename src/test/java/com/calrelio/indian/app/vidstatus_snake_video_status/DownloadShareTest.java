/*
 * Robolectric tests drive a ViewActivity opened by PlayerTest.play() through downloading a video
 * into Downloads/Video Status, listing and deleting it on the Download page of
 * Video_Main_Activity, and sending it to other apps. The @Before here grants the storage write
 * permission and fixes the file path that the tests check, both for its length of 512 bytes and
 * against the rows VideoDbHelper returns. tapAndDownload is the shared first step: a click, then
 * the progress dialog, then 1.5 s of main-looper time, then the download dialog, then a wait until
 * the Send card shows. Every test depends on AppTest's @Before having pointed the app at the stub
 * server and given the external storage free space.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;


import app.model.DownloadVideo;
import app.ui.VideoDbHelper;

/** Download a video and the Download page; share it, downloaded or not yet. */
public class DownloadShareTest extends AppTest {
    /**
     * The file a video with id 1 is saved as. It is set fresh before each test.
     */
    File file;

    /**
     * JUnit runs AppTest's likeADevice before this, so the Downloads folder is already mapped
     * under the external storage root when the path is built.
     */
    @Before
    public void storageGranted() {
        // Granted so that downloads go ahead without a prompt; the failure test takes it away
        // again to reach the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The name is the video id followed by VID.mp4; the share test's content URI ends in the
        // same relative path, with the space encoded.
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/1VID.mp4");
    }

    /** Taps a share or download button of a video not yet downloaded and waits for the download dialog's Send. */
    static void tapAndDownload(ViewActivity activity, int button) {
        activity.findViewById(button).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // The download dialog only appears after 1.5 s of main-looper time has passed; before
        // that, only the progress dialog is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.downloadDialog.isShowing());
        // The Send card only becomes visible once the download finishes off the main thread, so
        // this polls with waitFor instead of a single idle.
        waitFor(() -> activity.yesCard.getVisibility() == View.VISIBLE);
    }

    @Test
    public void downloadIsListedPlaysAndDeletes() {
        ViewActivity player = PlayerTest.play();
        // Collects every text the percent view takes, because the progress texts are replaced in
        // turn and only the last one would be left to read.
        List<String> shown = new ArrayList<>();
        player.percentText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        tapAndDownload(player, R.id.rel_download);
        // The stub serves 512 bytes, so once the file's length is known the total shown equals its
        // size: "512 B/512 B".
        assertTrue("the progress shows the file's size as the total: " + shown, shown.contains("512 B/512 B"));
        assertEquals("Download Complete(100%) Please Click Send Button", player.percentText.getText().toString());
        assertEquals(512, file.length());
        List<DownloadVideo> rows = new VideoDbHelper(player).getDownloadedVideos();
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).videoId);
        assertEquals(file.getPath(), rows.get(0).videoPath);
        assertEquals("Hindi Love Song", rows.get(0).videoTitle);
        // The No card closes the dialog without sending anything.
        player.noCard.performClick();
        assertFalse(player.downloadDialog.isShowing());

        Video_Main_Activity main = open(Video_Main_Activity.class, null);
        main.findViewById(R.id.imgDown).performClick();
        // The list fills after the tap and asynchronously, so this waits for exactly one laid-out
        // child, the single downloaded row.
        waitFor(() -> main.findViewById(R.id.recyclerview_download_list) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerview_download_list)).getChildCount() == 1);
        RecyclerView list = main.findViewById(R.id.recyclerview_download_list);
        View item = list.getChildAt(0);
        assertEquals("Hindi Love Song", ((TextView) item.findViewById(R.id.txt_title)).getText().toString());

        item.performClick();
        // The player Intent is only started after 1 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent play = nextStarted(main);
        assertEquals(ViewActivity.class.getName(), play.getComponent().getClassName());
        // The extra keys are read exactly as the app spells them.
        assertEquals(file.getPath(), play.getStringExtra("VideoURl"));
        assertEquals("1", play.getStringExtra("getVideoID"));

        item.findViewById(R.id.img_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The row is removed only after the confirm dialog's Yes card is tapped; the adapter and
        // the database must both be empty afterwards.
        confirm.findViewById(R.id.cv_yes).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new VideoDbHelper(main).getDownloadedVideos().isEmpty());
    }

    @Test
    public void shareDownloadsFirstThenSendsStraightToTheApp() {
        // WhatsApp and Instagram are installed so that their sends resolve, while Facebook is left
        // uninstalled to reach the toast.
        install("com.whatsapp");
        install("com.instagram.android");
        ViewActivity player = PlayerTest.play();
        // The authority is the app's package name and the path is downloads/ plus the file's
        // relative path, with its space encoded as %20.
        Uri stream = Uri.parse("content://" + player.getPackageName() + "/downloads/Video%20Status/1VID.mp4");

        tapAndDownload(player, R.id.rel_whatsapp);
        player.yesCard.performClick();
        assertFalse(player.downloadDialog.isShowing());
        Intent whatsapp = nextStarted(player);
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("video/*", whatsapp.getType());
        assertEquals(stream, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        // Masks out the read-grant bit so the check holds whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, whatsapp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Downloaded now: each button sends at once, no dialog.
        player.findViewById(R.id.rel_insta).performClick();
        Intent insta = nextStarted(player);
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals(stream, insta.getParcelableExtra(Intent.EXTRA_STREAM));

        player.findViewById(R.id.rel_facebook).performClick();
        // With Facebook not installed, nothing is started and only a toast is shown.
        assertNull(nextStarted(player));
        assertEquals("Can't find this App, please download and try it again", ShadowToast.getTextOfLatestToast());

        player.findViewById(R.id.rel_share).performClick();
        Intent chooser = nextStarted(player);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, shared.getParcelableExtra(Intent.EXTRA_STREAM));
        // Download on a downloaded video opens the chooser, and no error toast follows.
        int toasts = ShadowToast.shownToastCount();
        player.findViewById(R.id.rel_download).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(player).getAction());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, new VideoDbHelper(player).getDownloadedVideos().size());
    }

    /** A download that fails records nothing and says so; up to Android 9 the first tap only asks for the storage permission, the next downloads. */
    @Test
    public void failedDownloadRecordsNothingAndOnAndroid9TheFirstTapAsks() {
        // Plays a video whose file the stub does not serve, so that its download fails.
        ViewActivity failing = PlayerTest.play("gone.mp4");
        failing.findViewById(R.id.rel_download).performClick();
        // The same 1.5 s wait as in tapAndDownload; the failure toast then arrives from another
        // thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failing.downloadDialog.isShowing());
        assertTrue(new VideoDbHelper(failing).getDownloadedVideos().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewActivity player = PlayerTest.play();
        // onAndroid9 sets SDK_INT to 28 only inside this block, so both taps take the
        // pre-Android-10 permission path.
        onAndroid9(() -> {
            player.findViewById(R.id.rel_download).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
            // The first tap only asks for permission: neither dialog opens.
            assertFalse(player.downloadDialog.isShowing());
            assertFalse(player.progressDialog.isShowing());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tapAndDownload(player, R.id.rel_download);
        });
        // Checked outside the block, once SDK_INT is back to its real value; the second tap wrote
        // the whole file.
        assertEquals(512, file.length());
    }

    @Test
    public void sendToAnAppNotInstalledOnlyToastsAndCloses() {
        ViewActivity player = PlayerTest.play();
        // Facebook is not installed, yet the download still goes ahead through the dialog.
        tapAndDownload(player, R.id.rel_facebook);
        player.yesCard.performClick();
        assertNull(nextStarted(player));
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        assertFalse(player.downloadDialog.isShowing());
        // The failed send leaves the downloaded file in place.
        assertTrue(file.exists());
    }
}
