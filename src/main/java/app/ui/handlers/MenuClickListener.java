package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The popup is anchored to the clicked view, and R.menu.menu_item is inflated into
        // the popup's menu.
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(activity, v);
        popup.getMenuInflater().inflate(R.menu.menu_item, popup.getMenu());

        popup.setOnMenuItemClickListener(new MainMenuItemListener(activity));

        // Show the popup anchored to the clicked view
        // If the popup cannot be shown, show() ends the click with an IllegalStateException instead
        // of being silently skipped.
        popup.show();
    }
}
