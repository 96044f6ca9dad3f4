/*
 * Handles the share button on the image screen. Each tap toggles the bottom share panel and swaps
 * the button icon between share and close. It then checks the database for the current item id. If
 * the image is already downloaded, it sends the file from the app's Downloads subfolder straight
 * to WhatsApp, with a store link as text. Otherwise it calls downloadImage instead.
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

import java.io.File;
import support.Helpers;

public final class DisplayImageShareListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public DisplayImageShareListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DisplayImageActivity act = activity;
        // The button icon changes along with the panel.
        if (act.shareBottomLayout.getVisibility() == View.VISIBLE) {
            act.shareBottomLayout.setVisibility(View.GONE);
            act.shareButton.setImageResource(R.drawable.sharevideo);
        } else {
            act.shareBottomLayout.setVisibility(View.VISIBLE);
            act.shareButton.setImageResource(R.drawable.closeicon);
        }
        // The item id is stored as an int and converted to a string for the lookup. The check runs
        // on every tap, including the tap that closes the panel.
        if (act.databaseHelper.isImageDownloaded(String.valueOf(act.itemId))) {
            if (act.isPackageInstalled("com.whatsapp")) {
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                StringBuilder sb = new StringBuilder();
                Helpers.appendAppName(act, R.string.app_name, sb, "/");
                // The path and authority match those in DisplayImageOptionsListener, so both
                // handlers point at the same file for a given item id.
                Uri uriForFile = FileProvider.getUriForFile(
                        act.getApplicationContext(),
                        act.getPackageName(),
                        new File(
                                downloadsDir,
                                Helpers.buildFileName(sb, act.itemId, "IMAGE.jpg")
                        )
                );
                // The read-grant flag lets WhatsApp open the content URI.
                Intent intent = Helpers.createShareIntent("android.intent.action.SEND", "image/*", "android.intent.extra.STREAM", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", Helpers.newStringBuilder("https://play.google.com/store/apps/details?id=").append(act.getPackageName()).toString());
                intent.setPackage("com.whatsapp");
                act.startActivity(intent);
            } else {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(act, "Can't find this App, please download and try it again", 1).show();
            }
        } else {
            // Argument 1 is the same code that DisplayImageOptionsListener uses for its WhatsApp
            // branch.
            act.downloadImage(1);
        }
    }
}
