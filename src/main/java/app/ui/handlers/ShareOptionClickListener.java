/*
 * Shares the downloaded video once the user taps the yes card. A tap hides both cards and pauses
 * the shared video view. Then, by the option number it was built with, it sends
 * Downloads/<app_name>/<videoId>VID.mp4 as a video stream to WhatsApp, Instagram or Facebook, or
 * through a system chooser. Each sharing branch builds a FileProvider URI with the package name as
 * authority and adds a store link as text. The download dialog is dismissed at the end.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import common.util.ShareHelper;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import java.io.File;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final ViewActivityDownloadListener listener;
    /**
     * Options 1, 3, 4, 5 and 6 each pick a target. Any other value only hides the cards, pauses
     * the video and closes the dialog.
     */
    public final int option;

    public ShareOptionClickListener(ViewActivityDownloadListener listener, int option) {
        this.listener = listener;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        listener.activity.yesCard.setVisibility(View.GONE);
        listener.activity.noCard.setVisibility(View.GONE);
        // videoView is static on ViewActivity, so this pauses whichever view that field holds.
        ViewActivity.videoView.pause();
        if (option == 1) {
            // Each app-specific branch first checks that the target package is installed, and
            // shows a toast instead of sharing when it is not.
            if (!listener.activity.isPackageInstalled("com.whatsapp")) {
                Toast.makeText(listener.activity.getApplicationContext(), "Please Install WhtasApp", 0).show();
            } else {
                // The child path must match the one the download was written to and stored under,
                // or the URI points at a missing file. For a videoId of 42 it resolves to
                // Downloads/<app_name>/42VID.mp4.
                File src = new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString());
                // Only this branch uses the flags variant of the helper, passing 1. The other
                // branches call createStreamIntent without that argument.
                Intent shareIntent = ShareHelper.createStreamIntentWithFlags("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM",
                        FileProvider.getUriForFile(listener.activity.getApplicationContext(), listener.activity.getPackageName(), new File(src, new StringBuilder().append(listener.activity.getString(R.string.app_name)).append("/").append(listener.activity.videoId).append("VID.mp4").toString())), 1);
                shareIntent.putExtra("android.intent.extra.TEXT", ShareHelper.newStringBuilder("https://play.google.com/store/apps/details?id=").append(listener.activity.getPackageName()).toString());
                // setPackage sends the intent straight to that app, with no chooser.
                shareIntent.setPackage("com.whatsapp");
                listener.activity.startActivity(shareIntent);
            }
        } else if (option == 3) {
            if (!listener.activity.isPackageInstalled("com.instagram.android")) {
                Toast.makeText(listener.activity.getApplicationContext(), "Please Install Instagram", 0).show();
            } else {
                File src = new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString());
                Intent shareIntent = ShareHelper.createStreamIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM",
                        FileProvider.getUriForFile(listener.activity.getApplicationContext(), listener.activity.getPackageName(), new File(src, new StringBuilder().append(listener.activity.getString(R.string.app_name)).append("/").append(listener.activity.videoId).append("VID.mp4").toString())));
                shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(listener.activity.getPackageName()).toString());
                shareIntent.setPackage("com.instagram.android");
                listener.activity.startActivity(shareIntent);
            }
        } else if (option == 4) {
            // Options 4 and 5 skip the install check and let the user pick the target in a chooser
            // titled Share via.
            File src = new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString());
            Intent shareIntent = ShareHelper.createStreamIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM",
                    FileProvider.getUriForFile(listener.activity.getApplicationContext(), listener.activity.getPackageName(), new File(src, new StringBuilder().append(listener.activity.getString(R.string.app_name)).append("/").append(listener.activity.videoId).append("VID.mp4").toString())));
            shareIntent.putExtra("android.intent.extra.TEXT", ShareHelper.newStringBuilder("https://play.google.com/store/apps/details?id=").append(listener.activity.getPackageName()).toString());
            listener.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (option == 5) {
            File src = new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString());
            Intent shareIntent = ShareHelper.createStreamIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM",
                    FileProvider.getUriForFile(listener.activity.getApplicationContext(), listener.activity.getPackageName(), new File(src, new StringBuilder().append(listener.activity.getString(R.string.app_name)).append("/").append(listener.activity.videoId).append("VID.mp4").toString())));
            shareIntent.putExtra("android.intent.extra.TEXT", ShareHelper.newStringBuilder("https://play.google.com/store/apps/details?id=").append(listener.activity.getPackageName()).toString());
            listener.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            // Option 5 differs from 4 only by this toast, shown as the chooser opens.
            Toast.makeText(listener.activity.getApplicationContext(), "Download Complete", 0).show();
        } else if (option == 6) {
            if (!listener.activity.isPackageInstalled("com.facebook.katana")) {
                Toast.makeText(listener.activity.getApplicationContext(), "Please Install Facebook", 0).show();
            } else {
                File src = new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString());
                Intent shareIntent = ShareHelper.createStreamIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM",
                        FileProvider.getUriForFile(listener.activity.getApplicationContext(), listener.activity.getPackageName(), new File(src, new StringBuilder().append(listener.activity.getString(R.string.app_name)).append("/").append(listener.activity.videoId).append("VID.mp4").toString())));
                shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(listener.activity.getPackageName()).toString());
                shareIntent.setPackage("com.facebook.katana");
                listener.activity.startActivity(shareIntent);
            }
        }
        // Reached on each option path, including the ones that only show a toast, so a tap closes
        // the dialog.
        listener.activity.downloadDialog.dismiss();
    }
}
