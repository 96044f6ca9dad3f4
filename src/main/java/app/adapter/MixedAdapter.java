/*
 * Lays out search-response videos in a grid where every eleventh adapter position holds a native
 * ad cell. getItemViewType picks the cell kind, and getItemCount adds one ad slot for each ten
 * videos after the first. Before filling a video cell, onBindViewHolder converts the adapter
 * position back to an index into items. Like icons are read from a VideoDbHelper built from the
 * activity. Taps go to HomeGridLikeClickListener and ViewVideoClickListener with that item index,
 * and every bind of an ad cell starts its own native ad load.
 */
package app.adapter;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.d.b.a.f.a.aq;
import c.d.b.a.f.a.bq;
import c.d.b.a.f.a.e50;
import c.d.b.a.f.a.ho;
import c.d.b.a.f.a.km;
import c.d.b.a.f.a.ln;
import c.d.b.a.f.a.qn;
import c.d.b.a.f.a.rm;
import c.d.b.a.f.a.y10;

import com.bumptech.glide.Glide;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;

import java.util.List;

import app.model.VideoSearchResponse;
import app.ui.AdConfig;
import app.ui.VideoDbHelper;

/**
 * Category video grid, HomeFeedAdapter's twin for search-response videos: every 11th cell
 * (positions 10, 21, ...) shows a native ad between the videos, one after every 10.
 */
public class MixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public AdInteractionListener listener;
    public List<VideoSearchResponse.VideoItem> items;
    /**
     * Opened in the constructor from the activity. Each video bind reads it to choose the like
     * icon, and HomeGridLikeClickListener writes through it.
     */
    public VideoDbHelper likeStore;

    /**
     * Declares no methods. It is handed to ViewVideoClickListener for cell taps.
     */
    public interface AdInteractionListener {
    }

    public MixedAdapter(Activity activity, List<VideoSearchResponse.VideoItem> items, AdInteractionListener listener) {
        this.activity = activity;
        this.items = items;
        this.likeStore = new VideoDbHelper(this.activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 marks an ad slot and gets the native ad layout. Every other type gets the
        // video cell layout.
        if (viewType == 2) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout_native, parent, false));
        }
        return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are kept out of the reuse pool, so a cell that scrolls back into view gets a
        // newly created holder. Any rebind of an ad slot, including one after notifyDataSetChanged
        // from a like tap, starts another ad load.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == 1) {
            // The video's index in items: the ad cells before it are skipped.
            position -= (position + 1) / 11;
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            Glide.with(activity).load(items.get(position).getThumbUrl()).into(viewHolder.thumbView);
            viewHolder.titleView.setText(items.get(position).getVideoTitle());
            viewHolder.viewCountView.setText(items.get(position).getView());
            viewHolder.titleView.setSelected(true);
            viewHolder.downloadView.setText(items.get(position).getDownload());
            if (likeStore.isLikedVideo(String.valueOf(items.get(position).getVideoId()))) {
                viewHolder.likeView.setImageResource(R.drawable.ic_icon_like_selected);
            } else {
                viewHolder.likeView.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            // Both listeners receive the items index, not the adapter position, so the like toggle
            // reads the matching video.
            viewHolder.likeView.setOnClickListener(new HomeGridLikeClickListener(this, position, viewHolder));
            viewHolder.itemView.setOnClickListener(new ViewVideoClickListener(listener, position));
        } else {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            viewHolder.shimmerView.setVisibility(View.VISIBLE);
            // The same native ad loader steps as HomeFeedAdapter; NativeAdRenderer fills the cell.
            ho loaderBuilder = new ln(qn.a.c, activity, AdConfig.getAdUnitId(activity, "third_native"), new y10()).d(activity, false);
            try {
                loaderBuilder.P2(new e50(new NativeAdRenderer(viewHolder)));
                // Load errors are ignored; the shimmer stays in place.
                loaderBuilder.f1(new km(new AdListener() {
                }));
                AdLoader adLoader = new AdLoader(activity, loaderBuilder.b(), rm.a);
                adLoader.c_4.Y(adLoader.a.a(adLoader.b, new bq(new aq())));
            } catch (RemoteException e) {
                // A RemoteException during loader setup is logged, and the cell keeps its shimmer.
                c.d.b.a.b.a_2.v3("Failed to load ad.", e);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 10 and 21 give 11 and 22, both multiples of 11, so they are ads.
        // Position 0 gives 1 and is a video.
        return (position + 1) % 11 == 0 ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // One ad slot for each full ten videos after the first: 10 videos give 10 cells, 11
            // give 12, and 21 give 23. An empty list gives 0 + (-1)/10, which Java truncates to 0,
            // so no cell appears.
            return items.size() + (items.size() - 1) / 10;
        }
        return 0;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView, likeView;
        public TextView titleView, viewCountView, downloadView;

        public VideoViewHolder(View v) {
            super(v);
            thumbView = (ImageView) v.findViewById(R.id.img_video_thumb);
            titleView = (TextView) v.findViewById(R.id.txt_title);
            viewCountView = (TextView) v.findViewById(R.id.txt_view_video);
            downloadView = (TextView) v.findViewById(R.id.txt_download);
            likeView = (ImageView) v.findViewById(R.id.img_like);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set to the enclosing adapter, so code holding this holder can reach the adapter that
         * created it.
         */
        public MixedAdapter adapter = MixedAdapter.this;
        public View adLayout;
        public View shimmerView;
        public FrameLayout adContainer;

        public AdViewHolder(View v) {
            super(v);
            adContainer = (FrameLayout) v.findViewById(R.id.google_native_lay1);
            adLayout = v.findViewById(R.id.ads_native);
            shimmerView = v.findViewById(R.id.shimmerLayout);
        }
    }
}
