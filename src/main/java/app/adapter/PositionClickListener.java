package app.adapter;

import android.view.View;

/**
 * Forwards a click to the callback with the position fixed at construction.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final HomeVideoAdapter.HomeItemClickListener holder;

    public PositionClickListener(HomeVideoAdapter.HomeItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        holder.onItemClick(position);
    }
}
