package app.adapter;

import android.view.View;

/**
 * Holds the position fixed at creation, so the callback gets the position from bind time.
 */
public final class PositionClickListener3 implements View.OnClickListener {
    public final HomeVideoAdapter2.ItemClickCallback listener;
    public final int position;

    public PositionClickListener3(HomeVideoAdapter2.ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClick(position);
    }
}
