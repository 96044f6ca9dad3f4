/*
 * Binds a caller-supplied list of downloaded videos to grid cells, loading each thumbnail from its
 * image path with Glide and showing the title. A row tap hands the bind-time position to the
 * OnItemClickListener given to the constructor. The delete icon builds a confirmation dialog on
 * each tap: its yes button passes this adapter, the position and the dialog to
 * DeleteVideoListener, and its no button only dismisses the dialog.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;
import java.util.List;

import app.model.DownloadVideo;
import app.ui.VideoDbHelper;

/**
 * Grid of downloaded videos: thumbnail and title. A tap is reported through OnItemClickListener;
 * the delete icon asks first, then DeleteVideoListener removes the row.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    public OnItemClickListener listener;

    /**
     * Supplied by the caller rather than created here, so the adapter shares the caller's database
     * helper.
     */
    public VideoDbHelper dbHelper;

    /**
     * Kept by reference from the constructor and may be null, which getItemCount reports as zero
     * rows, so no bind runs.
     */
    public List<DownloadVideo> videoList;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView titleView;
        public ImageView deleteView;

        public DownloadViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.deleteView = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    public DownloadListAdapter(Activity activity, ArrayList<DownloadVideo> videoList, VideoDbHelper dbHelper, OnItemClickListener listener) {
        this.activity = activity;
        this.videoList = videoList;
        this.dbHelper = dbHelper;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (this.videoList != null) {
            return this.videoList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_download, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // This line and the title both read videoList at the bound position. The same position is
        // frozen into the row and delete listeners, so it goes stale if the list shifts before the
        // row is rebound.
        Glide.with(this.activity).load(this.videoList.get(position).imagePath).into(downloadViewHolder.thumbView);
        downloadViewHolder.titleView.setText(this.videoList.get(position).videoTitle);
        downloadViewHolder.itemView.setOnClickListener(new DownloadRowClickListener(this.listener, position));
        downloadViewHolder.deleteView.setOnClickListener(v -> {
            // A new dialog is built on every delete tap. Tapping no leaves the list unchanged.
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(R.layout.dialog_delete);
            dialog.findViewById(R.id.cv_yes).setOnClickListener(new DeleteVideoListener(this, position, dialog));
            dialog.findViewById(R.id.cv_no).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        });
    }
}
