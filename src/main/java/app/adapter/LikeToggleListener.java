/*
 * Toggles a favourite for one row of FavouriteVideoAdapter. If the video id is already in
 * likeStore, it is removed, the icon turns unselected and the row leaves the list. Otherwise the
 * video's fields are inserted and the icon turns selected. The position and holder are fixed when
 * the listener is made.
 */
package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class LikeToggleListener implements View.OnClickListener {
    public final FavouriteVideoAdapter homeVideoAdapter;

    public final int position;

    public final FavouriteVideoAdapter.HomeViewHolder homeViewHolder;

    public LikeToggleListener(FavouriteVideoAdapter homeVideoAdapter, int position, FavouriteVideoAdapter.HomeViewHolder homeViewHolder) {
        this.homeVideoAdapter = homeVideoAdapter;
        this.position = position;
        this.homeViewHolder = homeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FavouriteVideoAdapter adapter = this.homeVideoAdapter;
        int position = this.position;
        FavouriteVideoAdapter.HomeViewHolder holder = this.homeViewHolder;
        // The liked state is read from the store on each click, keyed by the video id as a string,
        // not from the icon.
        if (adapter.likeStore.isLikedVideo(String.valueOf(adapter.videos.get(position).videoId))) {
            adapter.likeStore.removeLikedVideo(String.valueOf(adapter.videos.get(position).videoId));
            holder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);

            // Removing the row shifts later rows up by one, and notifyDataSetChanged rebinds them
            // at their new positions.
            adapter.videos.remove(position);
            adapter.notifyDataSetChanged();
            return;
        }

        // Stores path, thumbnail, views, download, liked and title alongside the key, passed
        // by position in this order.
        adapter.likeStore.insertLikedVideo(String.valueOf(adapter.videos.get(position).videoId), adapter.videos.get(position).videoPath, adapter.videos.get(position).imagePath, adapter.videos.get(position).views, adapter.videos.get(position).download, adapter.videos.get(position).liked, adapter.videos.get(position).videoTitle);
        holder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
    }
}
