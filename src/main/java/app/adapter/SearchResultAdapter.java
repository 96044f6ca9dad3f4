/*
 * Shows search result videos in a RecyclerView, one itemhome_video row each, with thumbnail,
 * title, view and download counts and a like icon. The like icon's state comes from VideoDbHelper,
 * looked up by String.valueOf of the video id on every bind. Row taps go through
 * SearchResultRowClickListener to the ItemClickCallback given to the constructor, together with
 * the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoListResponse;
import app.ui.VideoDbHelper;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public ItemClickCallback itemClickCallback;

    public VideoDbHelper dbHelper;

    public List<VideoListResponse.VideoEntry> videoList;

    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;

        public TextView titleView;

        public TextView viewCountView;
        public TextView downloadView;
        public ImageView likeView;

        public HomeVideoViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewCountView = (TextView) view.findViewById(R.id.txt_view_video);
            this.downloadView = (TextView) view.findViewById(R.id.txt_download);
            this.likeView = (ImageView) view.findViewById(R.id.img_like);
        }
    }

    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    public SearchResultAdapter(Context context, List<VideoListResponse.VideoEntry> videoList, ItemClickCallback resultItemClick) {
        this.itemClickCallback = resultItemClick;
        this.videoList = videoList;
        this.context = context;
        // The helper is built from this.context, which the previous line assigns; swapping the two
        // lines would hand it null.
        this.dbHelper = new VideoDbHelper(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list directly, is
        // never reached with it.
        if (this.videoList != null) {
            return this.videoList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HomeVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView will not reuse this holder for another position, so each newly shown row
        // inflates a fresh view, and the listeners and icon set here stay tied to one item.
        holder.setIsRecyclable(false);
        final HomeVideoViewHolder homeVideoViewHolder = (HomeVideoViewHolder) holder;
        // Glide fetches the thumbnail asynchronously and ties the request to the lifecycle of
        // this.context.
        com.bumptech.glide.Glide.with(this.context).load(this.videoList.get(position).getThumbUrl()).into(homeVideoViewHolder.thumbView);

        homeVideoViewHolder.titleView.setText(this.videoList.get(position).getVideoTitle());
        homeVideoViewHolder.viewCountView.setText(this.videoList.get(position).getView());
        // Selecting the title is what lets a TextView set up for marquee scroll a long title.
        homeVideoViewHolder.titleView.setSelected(true);
        homeVideoViewHolder.downloadView.setText(this.videoList.get(position).getDownload());
        homeVideoViewHolder.likeView.setOnClickListener(new LikeClickListener4(this, position, homeVideoViewHolder));
        if (this.dbHelper.isLikedVideo(String.valueOf(this.videoList.get(position).getVideoId()))) {
            homeVideoViewHolder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            homeVideoViewHolder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        ItemClickCallback itemClickCallback = this.itemClickCallback;
        homeVideoViewHolder.itemView.setOnClickListener(new SearchResultRowClickListener(itemClickCallback, position));
    }
}
