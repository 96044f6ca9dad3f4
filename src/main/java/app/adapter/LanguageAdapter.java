/*
 * Shows a list of Result entries as language rows: message is the label, code is used as a
 * drawable resource id, and flag marks the row in green. Each row's click goes to a
 * LanguageClickListener built with this adapter and the row position. The LanguageSelectListener
 * interface takes a single String, and the constructor does not set the listener field.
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

import app.model.Result;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * The list is kept by reference, so edits made elsewhere need a notify call to appear.
     */
    public ArrayList<Result> items;
    public Activity activity;
    public LanguageSelectListener listener;

    public interface LanguageSelectListener {
        void onLanguageSelected(String str);
    }


    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;
        public RelativeLayout rootLayout;

        public LanguageViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvLang);
            iconView = view.findViewById(R.id.tvs_image);
            rootLayout = view.findViewById(R.id.tv_main);
        }
    }

    public LanguageAdapter(Activity activity, ArrayList<Result> items) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, and onCreateViewHolder always inflates row_lang.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_lang, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguageViewHolder) {
            Result entry = items.get(position);
            LanguageViewHolder vh = (LanguageViewHolder) holder;
            vh.titleView.setText(entry.message);
            // code is passed straight to setImageResource, so it has to be a drawable resource id.
            vh.iconView.setImageResource(entry.code);
            if (entry.flag) {
                vh.iconView.setColorFilter(activity.getResources().getColor(R.color.green));
                vh.titleView.setTextColor(activity.getResources().getColor(R.color.green));
            } else {
                // Both branches set the icon filter and text color, so a recycled holder never
                // keeps the green of an earlier flagged row.
                vh.iconView.setColorFilter(null);
                vh.titleView.setTextColor(activity.getResources().getColor(R.color.lightgray));
            }
            // Clicks go to LanguageClickListener with the bind-time position.
            vh.rootLayout.setOnClickListener(new LanguageClickListener(this, position));
        }
    }
}
