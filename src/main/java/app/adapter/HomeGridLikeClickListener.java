/*
 * Toggles the like state of one video in the mixed home grid. On click it looks the video up in
 * adapter.likeStore by its id turned into a string. If found, it removes the entry and shows the
 * unselected icon. Otherwise it stores the video's URL, thumbnail, view and download counts, like
 * count and title, and shows the selected icon.
 */
package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class HomeGridLikeClickListener implements View.OnClickListener {
    public final MixedAdapter adapter;
    public final int position;
    public final MixedAdapter.VideoViewHolder holder;

    public HomeGridLikeClickListener(MixedAdapter adapter, int position, MixedAdapter.VideoViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.likeStore.isLikedVideo(String.valueOf(adapter.items.get(this.position).getVideoId()))) {
            adapter.likeStore.removeLikedVideo(String.valueOf(adapter.items.get(this.position).getVideoId()));
            this.holder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            adapter.likeStore.insertLikedVideo(String.valueOf(adapter.items.get(this.position).getVideoId()), adapter.items.get(this.position).getVideoUrl(), adapter.items.get(this.position).getThumbUrl(), adapter.items.get(this.position).getView(), adapter.items.get(this.position).getDownload(), adapter.items.get(this.position).getLiked(), adapter.items.get(this.position).getVideoTitle());
            this.holder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // Runs after the store and this holder's icon are updated, so every row rebound here reads
        // the changed store.
        adapter.notifyDataSetChanged();
    }
}
