/*
 * Handles a Facebook share click on the image screen the same way FacebookShareClickListener does,
 * with two differences. The installed check wraps the share instead of returning early, and an
 * item not yet downloaded goes to downloadImage with code 6 rather than 4. Every click also flips
 * the share panel and its icon.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

import common.util.ShareHelper;

import java.io.File;

public final class FacebookShareFallbackClickListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public FacebookShareFallbackClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DisplayImageActivity act = activity;
        // Flipping visibility here means the panel closes if it was open and opens if it was
        // closed, whichever branch follows.
        if (act.shareBottomLayout.getVisibility() == View.VISIBLE) {
            act.shareBottomLayout.setVisibility(View.GONE);
            act.shareButton.setImageResource(R.drawable.sharevideo);
        } else {
            act.shareBottomLayout.setVisibility(View.VISIBLE);
            act.shareButton.setImageResource(R.drawable.closeicon);
        }

        // Items not yet downloaded go to downloadImage with code 6.
        if (act.databaseHelper.isImageDownloaded(String.valueOf(act.itemId))) {
            String pkg = "com.facebook.katana";
            // setPackage later limits the intent to this package, so without the app installed
            // startActivity would fail; the toast branch avoids that.
            if (act.isPackageInstalled(pkg)) {
                File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder path = new StringBuilder();
                ShareHelper.appendAppName(act, R.string.app_name, path, "/");
                String filename = ShareHelper.buildFileName(path, act.itemId, "IMAGE.jpg");
                File imageFile = new File(publicDir, filename);
                // The package name serves as the FileProvider authority; the resulting content URI
                // is what the Facebook app reads, which is why the intent below also carries
                // FLAG_GRANT_READ_URI_PERMISSION.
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
                // EXTRA_TEXT adds the app's Play Store listing link, formed by appending
                // getPackageName() to the fixed details URL.
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        ShareHelper.newStringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(act.getPackageName())
                                .toString()
                );
                shareIntent.setPackage(pkg);
                act.startActivity(shareIntent);
            } else {
                Toast.makeText(act,
                        "Can't find this App, please download and try it again",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            DisplayImageActivity act2 = activity;
            act2.downloadImage(6);
        }
    }
}
