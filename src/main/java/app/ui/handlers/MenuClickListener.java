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
        // popup.b.
        b.b.h.r0 popup = new b.b.h.r0(activity, v);
        new b.b.g.f_2(activity).inflate(R.menu.menu_item, popup.b);

        popup.e = new MainMenuItemListener(activity);

        // Show the popup anchored to the clicked view
        if (!popup.d.f()) {
            // If popup.d.f() returns false, the click ends with an IllegalStateException instead
            // of being silently skipped.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
