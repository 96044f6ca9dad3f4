/*
 * Opens a popup menu anchored on a story row's share icon. It passes itself to
 * StoryMenuItemListener, which reads the adapter, holder and position from it.
 */
package app.adapter;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public class StoryMenuClickListener implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final StoryAdapter.StoryViewHolder holder;
    public final int position;

    public StoryMenuClickListener(StoryAdapter adapter, StoryAdapter.StoryViewHolder holder,
            int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(adapter.activity, holder.shareIcon);
        MenuInflater inflater = popup.getMenuInflater();
        // The menu is inflated from popup_menu on every tap, so each tap builds a new popup.
        inflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new StoryMenuItemListener(this));
        popup.show();
    }
}
