/*
 * Opens or shuts the video screen's share panel and swaps the toggle icon to match: closeicon
 * while the panel is open, sharevideo while it is shut.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * ToggleSharePanelListener - Toggles the share panel visibility
 */
public final class ToggleSharePanelListener implements View.OnClickListener {
    public final ViewActivity activity;

    public ToggleSharePanelListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, INVISIBLE included, counts as shut, so the next tap opens
        // the panel.
        if (activity.shareBottomLayout.getVisibility() == View.VISIBLE) {
            // Hide share panel if currently visible
            activity.shareBottomLayout.setVisibility(View.GONE);
            activity.shareIcon.setImageResource(R.drawable.sharevideo);
        } else {
            // Show share panel
            activity.shareBottomLayout.setVisibility(View.VISIBLE);
            activity.shareIcon.setImageResource(R.drawable.closeicon);
        }
    }
}
