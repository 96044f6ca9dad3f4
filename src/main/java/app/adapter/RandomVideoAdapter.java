/*
 * Lists VideoSearchResponse video items as rows, each with a Glide-loaded thumbnail, a scrolling
 * title, view and download counts, and a like icon. The like icon's state is read from
 * VideoDbHelper at each bind. Taps on the like icon go to RelatedVideoLikeClickListener with the
 * adapter, position and holder. Taps on the row go to ResultItemClickListener with the action
 * listener and position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoSearchResponse;
import app.ui.VideoDbHelper;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder casts each holder to RandomVideoViewHolder
 * without a check.
 */
public class RandomVideoAdapter extends RecyclerView.Adapter {

    public Context context;

    public RandomVideoActionListener listener;

    /**
     * Each adapter creates its own VideoDbHelper from the context passed to the constructor.
     */
    public VideoDbHelper dbHelper;

    public List<VideoSearchResponse.VideoItem> videos;

    public static class RandomVideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;

        public ImageView likeView;

        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;

        public RandomVideoViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.likeView = (ImageView) view.findViewById(R.id.img_like);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewCountView = (TextView) view.findViewById(R.id.txt_view_video);
            this.downloadView = (TextView) view.findViewById(R.id.txt_download);
        }
    }

    /**
     * Declares no methods; the adapter only passes it on to ResultItemClickListener.
     */
    public interface RandomVideoActionListener {
    }

    public RandomVideoAdapter(Context context, List<VideoSearchResponse.VideoItem> list, RandomVideoActionListener randomVideoActionListener) {
        this.context = context;
        this.listener = randomVideoActionListener;
        this.videos = list;
        this.dbHelper = new VideoDbHelper(context);
    }

    @Override
    public int getItemCount() {
        List<VideoSearchResponse.VideoItem> list = this.videos;
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RandomVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.random_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RandomVideoViewHolder randomVideoViewHolder = (RandomVideoViewHolder) holder;
        // The like state is looked up in the database on every bind, so it reflects changes made
        // since the row was last shown.
        if (this.dbHelper.isLikedVideo(String.valueOf(this.videos.get(position).getVideoId()))) {
            randomVideoViewHolder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            randomVideoViewHolder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        // Horizontal scrolling plus the selected state keep the title on one line and let a
        // marquee ellipsis animate.
        randomVideoViewHolder.titleView.setHorizontallyScrolling(true);
        randomVideoViewHolder.titleView.setSelected(true);
        randomVideoViewHolder.titleView.requestLayout();
        randomVideoViewHolder.titleView.setText(this.videos.get(position).getVideoTitle());
        randomVideoViewHolder.likeView.setOnClickListener(new RelatedVideoLikeClickListener(this, position, randomVideoViewHolder));
        randomVideoViewHolder.viewCountView.setText(this.videos.get(position).getView());
        randomVideoViewHolder.downloadView.setText(this.videos.get(position).getDownload());
        // Glide loads asynchronously, and reusing thumbView as the target replaces the request
        // made for the holder's previous row.
        com.bumptech.glide.Glide.with(this.context).load(this.videos.get(position).getThumbUrl()).into(randomVideoViewHolder.thumbView);
        final RandomVideoActionListener randomVideoActionListener = this.listener;
        randomVideoViewHolder.itemView.setOnClickListener(new ResultItemClickListener(randomVideoActionListener, position));
    }
}
