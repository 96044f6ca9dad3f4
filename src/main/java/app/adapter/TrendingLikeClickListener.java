/*
 * Toggles the like state of one feed item when its like button is tapped, using the adapter's
 * likeStore keyed by the item's video id as a string. A liked item is removed from the store and
 * its button gets the unselected icon. An unliked item is stored with its URLs, counts and title,
 * and its button gets the selected icon. The whole adapter is then redrawn.
 */
package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class TrendingLikeClickListener implements View.OnClickListener {
    /**
     * Shared with the adapter: items supplies the video data and likeStore holds the liked ids.
     */
    public final HomeFeedAdapter adapter;
    /**
     * Captured when the listener is made and used to index adapter.items on every tap, so it must
     * still be a valid index when the click arrives.
     */
    public final int position;
    public final HomeFeedAdapter.VideoViewHolder holder;

    public TrendingLikeClickListener(HomeFeedAdapter adapter, int position, HomeFeedAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Read from the store on each tap rather than cached, so the branch follows the stored
        // state at click time.
        boolean isAlreadyFav = adapter.likeStore.isLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()));
        if (isAlreadyFav) {
            adapter.likeStore.removeLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()));
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            adapter.likeStore.removeLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()));
        } else {
            // Here the title is the last argument. The order has to match insertLikedVideo's
            // parameters.
            adapter.likeStore.insertLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()),
                    adapter.items.get(position).getVideoUrl(),
                    adapter.items.get(position).getThumbUrl(),
                    adapter.items.get(position).getView(),
                    adapter.items.get(position).getDownload(),
                    adapter.items.get(position).getLiked(), adapter.items.get(position).getVideoTitle()
            );
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Rebinds every row, not only the one that was tapped.
        adapter.notifyDataSetChanged();

    }
}
