/*
 * Click handler for a search result's like button: it toggles the video's liked state in the
 * adapter's dbHelper and flips the holder's icon to match. The video is read from videoList at the
 * position captured when the listener was made.
 */
package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class LikeClickListener4 implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final int position;
    public final SearchResultAdapter.HomeVideoViewHolder holder;

    public LikeClickListener4(SearchResultAdapter adapter, int position, SearchResultAdapter.HomeVideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // The video id, turned into a string with String.valueOf, is the key for the lookup, the
        // removal and the insert alike, so all three must keep the same form.
        boolean isAlreadyFav = adapter.dbHelper.isLikedVideo(String.valueOf(adapter.videoList.get(position).getVideoId()));
        if (isAlreadyFav) {
            adapter.dbHelper.removeLikedVideo(String.valueOf(adapter.videoList.get(position).getVideoId()));
            holder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            // The icon changes before the insert. The argument order must match insertLikedVideo, which
            // takes the view and download counts, the liked flag, then the title.
            holder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
            adapter.dbHelper.insertLikedVideo(String.valueOf(adapter.videoList.get(position).getVideoId()),
                    adapter.videoList.get(position).getVideoUrl(),
                    adapter.videoList.get(position).getThumbUrl(),
                    adapter.videoList.get(position).getView(),
                    adapter.videoList.get(position).getDownload(),
                    adapter.videoList.get(position).getLiked(),
                    adapter.videoList.get(position).getVideoTitle()
            );
        }
    }
}
