package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class LikeClickListener4 implements View.OnClickListener {
    public final HomeVideoAdapter2 adapter;
    public final int position;
    public final HomeVideoAdapter2.HomeVideoViewHolder holder;

    public LikeClickListener4(HomeVideoAdapter2 adapter, int position, HomeVideoAdapter2.HomeVideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Toggles the liked state, keyed by the video id as a string. That same key is used for the
     * lookup, the delete and the insert.
     */
    @Override
    public final void onClick(View view) {

        boolean isAlreadyFav = adapter.favoriteDb.isLiked(String.valueOf(adapter.items.get(position).getVideoId()));
        if (isAlreadyFav) {
            adapter.favoriteDb.deleteLiked(String.valueOf(adapter.items.get(position).getVideoId()));
            holder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            // The icon changes before the insert. The argument order must match insertLiked, which
            // takes the title before the view and download counts.
            holder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
            adapter.favoriteDb.insertLiked(String.valueOf(adapter.items.get(position).getVideoId()),
                    adapter.items.get(position).getVideoUrl(),
                    adapter.items.get(position).getThumbUrl(),
                    adapter.items.get(position).getVideoTitle(),
                    adapter.items.get(position).getView(),
                    adapter.items.get(position).getDownload(),
                    adapter.items.get(position).getLiked()
            );
        }
    }
}
