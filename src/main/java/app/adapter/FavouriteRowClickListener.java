/*
 * Relays a click on a favourite video row to the HomeItemClickListener, handing it the position
 * captured when this listener was created for that row.
 */
package app.adapter;

import android.view.View;

public final class FavouriteRowClickListener implements View.OnClickListener {

    public final int position;
    public final FavouriteVideoAdapter.HomeItemClickListener holder;

    public FavouriteRowClickListener(FavouriteVideoAdapter.HomeItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        holder.onItemClick(position);
    }
}
