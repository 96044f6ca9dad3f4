package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

import common.util.ShareHelper;

import java.io.File;

public final class ShareImageClickListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public ShareImageClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DisplayImageActivity act = activity;
        // The toggle runs before the share decision, so a click changes the panel whichever branch
        // follows.
        if (act.shareBottomLayout.getVisibility() == View.VISIBLE) {
            act.shareBottomLayout.setVisibility(View.GONE);
            act.shareButton.setImageResource(R.drawable.sharevideo);
        } else {
            act.shareBottomLayout.setVisibility(View.VISIBLE);
            act.shareButton.setImageResource(R.drawable.closeicon);
        }

        // Only items databaseHelper reports as downloaded are shared from the file; any other item
        // goes to downloadImage.
        if (act.databaseHelper.isImageDownloaded(String.valueOf(act.itemId))) {
            File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            StringBuilder path = new StringBuilder();
            ShareHelper.appendAppName(act, R.string.app_name, path, "/");
            String filename = ShareHelper.buildFileName(path, act.itemId, "IMAGE.jpg");
            File imageFile = new File(publicDir, filename);
            // The app's package name is the FileProvider authority, and getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            Uri imageUri = FileProvider.getUriForFile(
                    act.getApplicationContext(),
                    act.getPackageName(),
                    imageFile
            );
            Intent shareIntent = ShareHelper.createShareIntent(
                    Intent.ACTION_SEND,
                    "image/*",
                    Intent.EXTRA_STREAM,
                    imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
            // The EXTRA_TEXT store link is the fixed Play Store details URL with the package name
            // appended.
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    ShareHelper.newStringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(act.getPackageName())
                            .toString()
            );
            // No setPackage call is made, so no installed-app check is needed; the system resolves
            // the intent to whichever app handles it.
            act.startActivity(shareIntent);
        } else {
            act.downloadImage(5);
        }
    }
}
