package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/**
 * Handles the main screen's popup menu: Rate Us opens this app's store page, Share App sends the
 * store link through a chooser. Other items are left to the default handling.
 */
public final class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        int id = item.getItemId();
        if (id == R.id.menu_rate) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
            return true;
        } else if (id == R.id.menu_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, storeLink);
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            return true;
        }
        return false;
    }
}
