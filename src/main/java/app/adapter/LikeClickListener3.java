package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

/**
 * Toggles the like state of the video at the captured position and updates the icon to match.
 */
public final class LikeClickListener3 implements View.OnClickListener {
    public final RandomVideoAdapter adapter;
    public final int position;
    public final RandomVideoAdapter.RandomVideoViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        RandomVideoAdapter adapter = this.adapter;
        int position = this.position;
        RandomVideoAdapter.RandomVideoViewHolder viewHolder = this.viewHolder;
        // The store is keyed by the video id converted to a string. Lookup, removal and insert all
        // use the same conversion.
        if (adapter.favoriteDb.isLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()))) {
            adapter.favoriteDb.removeLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()));
            viewHolder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            // Every field of the row is stored, not just the id.
            adapter.favoriteDb.addLikedVideo(String.valueOf(adapter.items.get(position).getVideoId()),
                    adapter.items.get(position).getVideoUrl(), adapter.items.get(position).getThumbUrl(),
                    adapter.items.get(position).getView(), adapter.items.get(position).getDownload(),
                    adapter.items.get(position).getExtraInfo(), adapter.items.get(position).getVideoTitle());
            viewHolder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }

    public LikeClickListener3(RandomVideoAdapter adapter, int position, RandomVideoAdapter.RandomVideoViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
