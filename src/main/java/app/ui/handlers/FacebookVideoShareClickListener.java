package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import common.util.ShareHelper;

import java.io.File;

/**
 * Facebook share button on ViewActivity: closes the share panel, then shares the video file or
 * falls back to pauseThenDownload.
 */
public final class FacebookVideoShareClickListener implements View.OnClickListener {
    public final ViewActivity activity;

    public FacebookVideoShareClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewActivity act = activity;
        // Unlike the image listeners there is no else branch, so a hidden panel stays hidden.
        if (act.shareBottomLayout.getVisibility() == View.VISIBLE) {
            act.shareBottomLayout.setVisibility(View.GONE);
            act.shareIcon.setImageResource(R.drawable.sharevideo);
        }

        // The download state is keyed by videoId; a video not yet downloaded is downloaded first.
        if (act.likeHelper.isDownloadedVideo(act.videoId)) {
            String pkg = "com.facebook.katana";
            if (act.isPackageInstalled(pkg)) {
                File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder path = new StringBuilder();
                // The video variants of the ShareHelper name builders are used here with the
                // "VID.mp4" suffix, so the path differs from the image listeners' "IMAGE.jpg"
                // files.
                ShareHelper.appendAppNameForVideo(act, R.string.app_name, path, "/");
                String filename = ShareHelper.buildVideoFileName(path, act.videoId, "VID.mp4");
                File videoFile = new File(publicDir, filename);
                Uri videoUri = FileProvider.getUriForFile(
                        act.getApplicationContext(),
                        act.getPackageName(),
                        videoFile
                );
                Intent shareIntent = ShareHelper.createShareIntent(
                        Intent.ACTION_SEND,
                        "video/*",
                        Intent.EXTRA_STREAM,
                        videoUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                );
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        ShareHelper.newStringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(act.getPackageName())
                                .toString()
                );
                // setPackage restricts delivery to the Facebook app; the isPackageInstalled check
                // above keeps startActivity from being called when no such app exists.
                shareIntent.setPackage(pkg);
                act.startActivity(shareIntent);
            } else {
                Toast.makeText(act,
                    "Can't find this App, please download and try it again",
                    Toast.LENGTH_LONG).show();
            }
        } else {
            act.pauseThenDownload(6);
        }
    }

}
