/*
 * Shares the current video to one specific app. It first collapses the share panel if it is open,
 * then checks likeHelper for a downloaded copy. With none, it hands off to pauseThenDownload. With
 * one, it checks that the target package is installed, builds the file path under the public
 * Downloads directory, wraps it in a FileProvider URI, and starts a send intent restricted to that
 * package.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import java.io.File;

import helpers.ShareHelper;

/**
 * ShareInstagramListener - Handles sharing video via Instagram
 */
public final class ShareInstagramListener implements View.OnClickListener {
    public final ViewActivity activity;

    public ShareInstagramListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.shareBottomLayout.getVisibility() == View.VISIBLE) {
            activity.shareBottomLayout.setVisibility(View.GONE);
            activity.shareIcon.setImageResource(R.drawable.sharevideo);
        }
        // Only a video recorded as downloaded is shared; otherwise pauseThenDownload gets 3, the
        // number this listener passes (WhatsApp passes 1, the chooser 4, the fallback 5).
        if (activity.likeHelper.isDownloadedVideo(activity.videoId)) {
            // The install check comes before building the intent, because startActivity on an
            // intent bound to an absent package throws ActivityNotFoundException.
            if (activity.isPackageInstalled("com.instagram.android")) {
                // Construct absolute path to downloaded video
                File downloadsDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                ShareHelper.appendAppName(activity, R.string.app_name, builder, "/");
                // The path is the Downloads directory plus what ShareHelper builds from the app
                // name, "/" and the video id with "VID.mp4". It has to match where the download
                // was saved.
                File file = new File(downloadsDir,
                        ShareHelper.buildFileName(builder, activity.videoId, "VID.mp4"));

                // Create share intent with FileProvider
                Intent shareIntent = ShareHelper.createShareIntent(Intent.ACTION_SEND, "video/*",
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity.getApplicationContext(),
                                activity.getPackageName(), file));
                // The text extra adds a store link ending in this app's package name, sent
                // alongside the video stream.
                shareIntent.putExtra(Intent.EXTRA_TEXT, ShareHelper.newStoreLinkBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString());
                shareIntent.setPackage("com.instagram.android");
                activity.startActivity(shareIntent);
            } else {
                // Instagram not found
                android.widget.Toast.makeText(activity,
                        "Can't find this App, please download and try it again",
                        android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            // Video not downloaded, download it first
            activity.pauseThenDownload(3);
        }
    }
}
