/*
 * Lists status categories, each shown as an icon from the item's drawable resource id plus its
 * name, with the selected one tinted green. Selection lives in each ItemStatus's flag field. A
 * click on a row's container goes to StatusCategoryClickListener, which clears every flag, sets
 * the clicked one and rebinds, so exactly one row is flagged after a click.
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

import java.util.List;

import app.model.ItemStatus;

public class StatusCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ItemStatus> items;
    public Activity activity;

    public StatusCategoryAdapter(List<ItemStatus> items, Activity activity) {

        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // items must not be null, since size() is called on it directly.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.category_list_view, viewGroup, false);
        return new CategoryViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemStatus itemStatus = items.get(i);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.image.setImageResource(items.get(i).id);
        categoryViewHolder.title.setText(items.get(i).name);
        // Both branches set the icon tint and the text colour, so a recycled holder never keeps
        // the green of a row it showed before.
        if (itemStatus.flag) {
            categoryViewHolder.image.setColorFilter(activity.getResources().getColor(R.color.green));
            categoryViewHolder.title.setTextColor(activity.getResources().getColor(R.color.green));
        } else {
            categoryViewHolder.image.setColorFilter(null);
            categoryViewHolder.title.setTextColor(activity.getResources().getColor(R.color.lightgray));
        }

        // A new listener on each bind replaces the one left from the holder's previous position.
        categoryViewHolder.container.setOnClickListener(new StatusCategoryClickListener(this, i));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView image;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            container = (RelativeLayout) view.findViewById(R.id.rr_main);
        }
    }
}
