/*
 * Feeds a RecyclerView with video records mixed with native ad rows. getItemCount and
 * getItemViewType fix where the ad rows fall, and onCreateViewHolder inflates one layout per type.
 * onBindViewHolder turns an adapter position back into an index in items before it fills a
 * VideoViewHolder. Like state comes from a VideoDbHelper built in the constructor, and taps go to
 * TrendingLikeClickListener and VideoClickListener with the item index. Each bind of an ad row
 * builds and starts its own native ad request.
 */
package app.adapter;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.d.b.a.f.a.aq;
import c.d.b.a.f.a.bq;
import c.d.b.a.f.a.e50;
import c.d.b.a.f.a.ho;
import c.d.b.a.f.a.km;
import c.d.b.a.f.a.ln;
import c.d.b.a.f.a.on;
import c.d.b.a.f.a.oq;
import c.d.b.a.f.a.pq;
import c.d.b.a.f.a.qn;
import c.d.b.a.f.a.rm;
import c.d.b.a.f.a.xt;
import c.d.b.a.f.a.y10;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.List;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.helper.ShareHelper;
import app.model.VideoFeedResponse.VideoRecord;
import app.ui.AdConfig;
import app.ui.VideoDbHelper;

/**
 * this is Adapter class for Feed
 * feed which interlaced by ad view
 * one ad after 10 feed
 */
public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public FeedActionListener listener;
    public List<VideoRecord> items;
    /**
     * Created once from the activity in the constructor. It is asked on each bind whether the
     * video's id, turned into a string, is liked.
     */
    public VideoDbHelper likeStore;

    /**
     * Has no methods; it is only handed on to each VideoClickListener.
     */
    public interface FeedActionListener {
    }

    public HomeFeedAdapter(Activity activity, List<VideoRecord> items, FeedActionListener listener) {
        this.activity = activity;
        this.items = items;
        likeStore = new VideoDbHelper(this.activity);
        this.listener = listener;
    }

    /**
     * setup the two type of view
     * one is Video.
     * another one is ad view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 comes from getItemViewType for ad positions; any other value gets the video
        // row layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout_native, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.itemhome_video, parent, false);
            return new VideoViewHolder(view);
        }
    }

    /**
     * Setup the Feed and Ad Data
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView will not reuse this holder for another position, so the holder given to the
        // ad listeners below stays with its row.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == 1) {
            // From here on position is the video's index in items: the ad rows before it are skipped.
            position -= (position + 1) / 11;
            // Example: adapter position 9 maps to index 9, position 11 to index 10, and position
            // 22 to index 20, because positions 10 and 21 are ads.
            VideoViewHolder viewHolder = ((VideoViewHolder) holder);
            com.bumptech.glide.Glide.with(activity).load((items.get(position).getThumbUrl())).into(viewHolder.thumb);

            viewHolder.titleView.setText(items.get(position).getVideoTitle());
            viewHolder.viewCountView.setText(items.get(position).getView());
            viewHolder.titleView.setSelected(true);
            viewHolder.downloadView.setText(items.get(position).getDownload());

            // Both listeners get the index into items, not the adapter position.
            viewHolder.likeButton.setOnClickListener(new TrendingLikeClickListener(this, position, viewHolder));

            // The icon is set on every bind, since the same row layout shows both the liked and
            // the unliked state.
            if (likeStore.isLikedVideo(String.valueOf(items.get(position).getVideoId()))) {
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            } else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            }
            viewHolder.itemView.setOnClickListener(new VideoClickListener(listener, position));

        } else {
            // Ad rows sit between the videos, one after every 10, and getItemCount counts them too.
            NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
            // The shimmer is made visible at the start of every ad bind, and a new request is
            // built each time the row is bound.
            viewHolder.shimmerLayout.setVisibility(View.VISIBLE);
            c.d.b.a.a.o.i(activity, "context cannot be null");
            on nativeAd = qn.a.c;
            String googleAdId =
                    AdConfig.getAdUnitId(activity, "third_native");
            y10 y10 = new y10();
            ho ho = (ho) new ln(nativeAd, activity, googleAdId, y10).d(activity, false);
            // Each setup step below catches and logs its own RemoteException, so a failed step
            // does not stop the later ones.
            try {
                ho.P2(new e50(new NativeAdLoadedListener(viewHolder)));
            } catch (RemoteException e3) {
                c.d.b.a.b.a_2.L3("Failed to add google native ad listener", e3);
            }

            try {
                ho.f1(new km(new NativeAdLoadListener(viewHolder)));
            } catch (RemoteException e4) {
                c.d.b.a.b.a_2.L3("Failed to set AdListener.", e4);
            }

            try {
                ho.Z2(new xt(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e5) {
                c.d.b.a.b.a_2.L3("Failed to specify native ad options", e5);
            }
            com.google.android.gms.ads.AdLoader adLoader = null;
            // If building fails, the error is logged and wrapped by ShareHelper.logAndWrapError. A
            // loader is still built from that wrapped error, so the load call below always has an
            // object to call.
            try {
                adLoader = new com.google.android.gms.ads.AdLoader(activity, ho.b(), rm.a);
            } catch (RemoteException e2) {
                pq formError = ShareHelper.logAndWrapError("Failed to build AdLoader.", e2);
                adLoader = new com.google.android.gms.ads.AdLoader(activity, new oq(formError),
                        rm.a);
            }
            aq a = new aq();
            a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            try {
                // Starts the request. A RemoteException here is only logged, and nothing in this
                // method hides the shimmer again.
                adLoader.c_4.Y(adLoader.a.a(adLoader.b, new bq(a)));
            } catch (RemoteException e6) {
                c.d.b.a.b.a_2.v3("Failed to load ad.", e6);
            }
        }
    }

    /**
     * Works on the one-based position. Zero-based rows 10, 21, 32 and so on are ads (type 2), and
     * all other rows are videos (type 1).
     */
    @Override
    public int getItemViewType(int position) {
        position += 1;
        if (position % 11 == 0 && position != 1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Adds one ad row for each full ten videos beyond the first. 10 items give 10 rows; 11 give
     * 12, with the ad at position 10; 21 give 23. An empty list gives 0 + (-1)/10 = 0 because Java
     * integer division truncates toward zero, and a null list also gives 0.
     */
    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size() + (items.size() - 1) / 10;
        }
        return 0;
    }

    /**
     * Holds the views of one itemhome_video row, looked up once when the holder is created.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb, likeButton;
        public TextView titleView, viewCountView, downloadView;

        public VideoViewHolder(View v) {
            super(v);
            thumb = (ImageView) v.findViewById(R.id.img_video_thumb);
            titleView = (TextView) v.findViewById(R.id.txt_title);
            viewCountView = (TextView) v.findViewById(R.id.txt_view_video);
            downloadView = (TextView) v.findViewById(R.id.txt_download);
            likeButton = (ImageView) v.findViewById(R.id.img_like);
        }
    }

    /**
     * Holds the ad row's containers and shimmer; feedAdapter keeps a reference to the enclosing
     * adapter.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adsLayout;
        public FrameLayout adContainer;
        public ShimmerLayout shimmerLayout;
        public HomeFeedAdapter feedAdapter = HomeFeedAdapter.this;

        public NativeAdViewHolder(View v) {
            super(v);
            adContainer = (FrameLayout) v.findViewById(R.id.google_native_lay1);
            adsLayout = (RelativeLayout) v.findViewById(R.id.ads_native);
            shimmerLayout = (ShimmerLayout) v.findViewById(R.id.shimmerLayout);
        }
    }
}
