/*
 * Binds the caller's image items to grid cells and loads each thumbnail URL through Glide, tied to
 * the activity. Taps are forwarded as positions to the ImageClickListener supplied at
 * construction.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

import app.model.ImageItem;

/**
 * Grid of image thumbnails. A tap reports the bind-time position through ImageClickListener.
 */
public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Kept by reference, not copied. It must not be null, because getItemCount reads its size
     * directly, and the adapter must be notified after the caller changes it.
     */
    public ArrayList<ImageItem> items;
    public ImageClickListener listener;

    public interface ImageClickListener {
        void onImageClick(int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
        }
    }

    public ImageListAdapter(Activity activity, ArrayList<ImageItem> items, ImageClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Glide.with(activity).load(items.get(position).getThumbnailUrl()).into(imageViewHolder.imageView);
        // The lambda captures this bind's position. After inserts or removals, a tap reports the
        // old index until the cell is rebound.
        imageViewHolder.itemView.setOnClickListener(v -> listener.onImageClick(position));
    }
}
