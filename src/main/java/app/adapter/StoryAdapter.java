/*
 * Shows a list of quotes in RecyclerView rows that all use the row_story_view layout. Each bound
 * row gets its quote text and a StoryMenuClickListener on its share icon. That listener carries
 * the adapter, the holder and the row position, so the popup can copy the quote, share it as text
 * or share the row drawn as an image.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

import app.model.QuoteItem;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<QuoteItem> items;
    public Activity activity;

    /**
     * Holds the quote text, the share icon that anchors the popup, and screenLayout, which
     * StoryMenuItemListener draws into a bitmap for image sharing.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView shareIcon;
        public RelativeLayout screenLayout;

        public StoryViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tvStory);
            shareIcon = (ImageView) itemView.findViewById(R.id.shareicon);
            screenLayout = (RelativeLayout) itemView.findViewById(R.id.rlScreen1);
            ImageView llShareImage = (ImageView) itemView.findViewById(R.id.llShareImage);
            ImageView llCopy = (ImageView) itemView.findViewById(R.id.llCopy);
            ImageView rlShare = (ImageView) itemView.findViewById(R.id.rlShare);
        }
    }

    public StoryAdapter(Activity activity, ArrayList<QuoteItem> items) {
        // The inflater is made once from the activity and reused for every row.
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(R.layout.row_story_view, parent, false);
        return new StoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only StoryViewHolder holders are bound, and onCreateViewHolder creates no other kind.
        if (holder instanceof StoryViewHolder) {
            StoryViewHolder viewHolder = (StoryViewHolder) holder;
            viewHolder.title.setText(this.items.get(position).getQuote());

            // The listener keeps the position from bind time, which picks the quote for copying
            // and for text sharing.
            viewHolder.shareIcon.setOnClickListener(new StoryMenuClickListener(this, viewHolder, position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Every row has the same type, 0, which matches the single layout used in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
