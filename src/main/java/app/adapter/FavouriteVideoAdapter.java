/*
 * Shows the caller's list of liked videos as grid cells with a thumbnail, title, view count,
 * download count and like icon. The liked-video store comes from the caller. LikeToggleListener
 * receives this adapter, the bind-time position and the holder, so it can act on the row. Row taps
 * go through FavouriteRowClickListener, which reports the same bind-time position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.List;

import app.model.FavouriteVideo;
import app.ui.VideoDbHelper;

/**
 * Grid of liked videos. Row taps go to HomeItemClickListener; the like icon unlikes through
 * LikeToggleListener, which also drops the row.
 */
public class FavouriteVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    public HomeItemClickListener listener;

    /**
     * Passed in by the caller rather than created here, so one helper can be shared with the
     * screen that built the list.
     */
    public VideoDbHelper likeStore;

    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder never indexes it.
     */
    public List<FavouriteVideo> videos;

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;
        public ImageView likeView;

        public HomeViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewCountView = (TextView) view.findViewById(R.id.txt_view_video);
            this.downloadView = (TextView) view.findViewById(R.id.txt_download);
            this.likeView = (ImageView) view.findViewById(R.id.img_like);
        }
    }

    public interface HomeItemClickListener {
        void onItemClick(int position);
    }

    public FavouriteVideoAdapter(Activity activity, List<FavouriteVideo> videos, VideoDbHelper likeStore, HomeItemClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.likeStore = likeStore;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (this.videos != null) {
            return this.videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        Glide.with(this.activity).load(this.videos.get(position).imagePath).into(homeViewHolder.thumbView);
        homeViewHolder.titleView.setText(this.videos.get(position).videoTitle);
        homeViewHolder.viewCountView.setText(this.videos.get(position).views);
        // Selecting the title lets it marquee when the layout asks for that ellipsize mode.
        homeViewHolder.titleView.setSelected(true);
        homeViewHolder.downloadView.setText(this.videos.get(position).download);
        // Every row here comes from the liked table, so it starts with the selected icon.
        homeViewHolder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        // Both listeners keep the position from this bind. Once a row is removed, the rows after
        // it hold indexes one too high until they are rebound, so whoever removes an item must
        // notify the adapter.
        homeViewHolder.likeView.setOnClickListener(new LikeToggleListener(this, position, homeViewHolder));
        homeViewHolder.itemView.setOnClickListener(new FavouriteRowClickListener(this.listener, position));
    }
}
