package app.ui.handlers;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import java.io.File;

import helpers.ShareHelper;

public final class ShareChooserListener implements View.OnClickListener {
    public final ViewActivity activity;

    public ShareChooserListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Collapses the share panel first, as the other share listeners do.
        if (activity.shareBottomLayout.getVisibility() == View.VISIBLE) {
            activity.shareBottomLayout.setVisibility(View.GONE);
            activity.shareIcon.setImageResource(R.drawable.sharevideo);
        }
        // The path is built the same way as in the other share listeners. There is no package
        // check here. A video that is not downloaded passes 4 to pauseThenDownload.
        if (activity.likeHelper.isDownloadedVideo(activity.videoId)) {
            // Construct absolute path to downloaded video
            File downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            StringBuilder builder = new StringBuilder();
            ShareHelper.appendAppName(activity, R.string.app_name, builder, "/");
            File file = new File(downloadsDir,
                    ShareHelper.buildFileName(builder, activity.videoId, "VID.mp4"));

            // Create share intent with FileProvider
            Intent shareIntent = ShareHelper.createShareIntent(Intent.ACTION_SEND, "video/*",
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity.getApplicationContext(),
                            activity.getPackageName(), file));
            shareIntent.putExtra(Intent.EXTRA_TEXT, ShareHelper.newStoreLinkBuilder("https://play.google.com/store/apps/details?id=")
                    .append(activity.getPackageName()).toString());
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            // Video not downloaded, download it first
            activity.pauseThenDownload(4);
        }
    }
}
