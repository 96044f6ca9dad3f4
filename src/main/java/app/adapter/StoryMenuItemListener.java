/*
 * Carries out the story popup's actions for one row: copying the quote to the clipboard, sharing
 * the row's layout as a JPEG image, and sharing the quote as plain text. It reaches the activity,
 * items, holder and position through the StoryMenuClickListener that created it. Each handled item
 * returns true, and any other id returns false.
 */
package app.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class StoryMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final StoryMenuClickListener clickListener;

    public StoryMenuItemListener(StoryMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // This toast shows for every item, including ids the switch does not handle.
        Toast.makeText(clickListener.adapter.activity,
                "You Clicked " + item.getTitle(), Toast.LENGTH_SHORT).show();
        switch (item.getItemId()) {
            case R.id.llCopy:
                ClipboardManager myClipboard = (ClipboardManager) clickListener.adapter.activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds the quote at the stored position, with the label "Story Copy".
                ClipData myClip = ClipData.newPlainText("Story Copy",
                        clickListener.adapter.items.get(clickListener.position)
                                .getQuote());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(clickListener.adapter.activity, "Copy Successfully",
                        Toast.LENGTH_SHORT).show();
                return true;
            case R.id.llShareImage:
                View screen = clickListener.holder.screenLayout;
                Activity activity = clickListener.adapter.activity;
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
                try {
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            activity.getString(R.string.app_name)).mkdir();
                    // The file name is always the app name plus .jpg in the public Pictures
                    // directory, so each image share overwrites the one before it.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            activity.getString(R.string.app_name) + ".jpg");
                    // render the story layout into a bitmap
                    screen.setDrawingCacheEnabled(true);
                    // The cache bitmap is copied before the cache is switched off on the next
                    // line.
                    Bitmap bitmap = Bitmap.createBitmap(screen.getDrawingCache());
                    screen.setDrawingCacheEnabled(false);
                    FileOutputStream stream = new FileOutputStream(file);
                    // Saved as JPEG at quality 100. Flush and close happen before the share
                    // starts, so the file is fully written when the receiving app reads it.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    Intent imageIntent = new Intent(Intent.ACTION_SEND);
                    imageIntent.setType("image/*");
                    // The read grant lets the receiving app open the content URI. getUriForFile
                    // uses the package name as authority, which must match a declared
                    // FileProvider, or it throws into the catch below.
                    imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageIntent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(activity, activity.getPackageName(), file));
                    activity.startActivity(Intent.createChooser(imageIntent, "Share Video"));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
            case R.id.rlShare:
                try {
                    // Shares the quote as plain text with the app name as subject. Exceptions are
                    // caught and ignored.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareBody = clickListener.adapter.activity
                            .getString(R.string.app_name);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            clickListener.adapter.items.get(clickListener.position).getQuote());
                    clickListener.adapter.activity.startActivity(
                            Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
                return true;
            default:
                // Returning false leaves any other menu id to the popup's default handling.
                return false;
        }
    }
}
