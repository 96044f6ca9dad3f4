/*
 * Toggles the like of one related video, keyed in adapter.dbHelper by String.valueOf of its id,
 * and swaps the holder's like icon to match the new state.
 */
package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class RelatedVideoLikeClickListener implements View.OnClickListener {
    public final RandomVideoAdapter adapter;
    public final int position;
    public final RandomVideoAdapter.RandomVideoViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        RandomVideoAdapter adapter = this.adapter;
        int position = this.position;
        RandomVideoAdapter.RandomVideoViewHolder viewHolder = this.viewHolder;
        // position was fixed at bind time and indexes adapter.videos when the click happens; the
        // lookup, the delete or insert, and every getter read that same entry.
        if (adapter.dbHelper.isLikedVideo(String.valueOf(adapter.videos.get(position).getVideoId()))) {
            adapter.dbHelper.removeLikedVideo(String.valueOf(adapter.videos.get(position).getVideoId()));
            viewHolder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            adapter.dbHelper.insertLikedVideo(String.valueOf(adapter.videos.get(position).getVideoId()),
                    adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(),
                    adapter.videos.get(position).getView(), adapter.videos.get(position).getDownload(),
                    adapter.videos.get(position).getLiked(), adapter.videos.get(position).getVideoTitle());
            // No notifyDataSetChanged follows, so only this holder's icon shows the change until
            // other rows are bound again.
            viewHolder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }

    public RelatedVideoLikeClickListener(RandomVideoAdapter adapter, int position, RandomVideoAdapter.RandomVideoViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
