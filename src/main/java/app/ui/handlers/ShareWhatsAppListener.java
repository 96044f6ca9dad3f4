/*
 * Shares the current video to one specific app when tapped. It first closes an open share panel,
 * then checks likeHelper for a downloaded copy. With none, it falls back to pauseThenDownload.
 * With one, and with the target package installed, it builds the Downloads path, wraps it in a
 * FileProvider URI whose authority is this app's package name, and starts a send intent limited to
 * that package.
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

public final class ShareWhatsAppListener implements View.OnClickListener {
    public final ViewActivity activity;

    public ShareWhatsAppListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The panel closes and its icon resets before either branch runs, so it closes even when
        // the share falls back to downloading.
        if (activity.shareBottomLayout.getVisibility() == View.VISIBLE) {
            activity.shareBottomLayout.setVisibility(View.GONE);
            activity.shareIcon.setImageResource(R.drawable.sharevideo);
        }
        if (activity.likeHelper.isDownloadedVideo(activity.videoId)) {
            // A video that is not downloaded passes 1 to pauseThenDownload. The install check comes
            // first because setPackage plus startActivity throws ActivityNotFoundException if
            // WhatsApp is absent.
            if (activity.isPackageInstalled("com.whatsapp")) {
                // Construct absolute path to downloaded video
                File downloadsDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                StringBuilder builder = new StringBuilder();
                ShareHelper.appendAppName(activity, R.string.app_name, builder, "/");
                // The file name comes from ShareHelper joining the app name, "/" and the video id
                // with "VID.mp4". getUriForFile throws IllegalArgumentException if that path is
                // outside the provider's configured paths.
                File file = new File(downloadsDir,
                        ShareHelper.buildFileName(builder, activity.videoId, "VID.mp4"));

                // Create share intent with FileProvider
                Intent shareIntent = ShareHelper.createShareIntentWithFlags(Intent.ACTION_SEND, "video/*",
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity.getApplicationContext(),
                                activity.getPackageName(), file),
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Together with the read-grant flag set above, the receiver can open the content
                // URI. The text extra adds a store link built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, ShareHelper.newStoreLinkBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString());
                shareIntent.setPackage("com.whatsapp");
                activity.startActivity(shareIntent);
            } else {
                // WhatsApp not found
                android.widget.Toast.makeText(activity,
                        "Can't find this App, please download and try it again",
                        android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            // Video not downloaded, download it first
            activity.pauseThenDownload(1);
        }
    }
}
