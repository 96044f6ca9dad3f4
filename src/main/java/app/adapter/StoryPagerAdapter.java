/*
 * Backs a pager with one page per ImageItem; each page's image is fetched by Glide as a bitmap
 * into a BlurImageTarget, and the page View itself serves as the key object the pager tracks.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.calrelio.indian.app.vidstatus_snake_video_status.R;

import java.util.ArrayList;

import app.model.ImageItem;

public class StoryPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public ArrayList<ImageItem> items;
    public LayoutInflater inflater;

    public Activity activity;


    public StoryPagerAdapter(ArrayList<ImageItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // items must not be null; the count follows the list's current size.
        return items.size();
    }

    /**
     * Each page shows the spinner until the image arrives; BlurImageTarget then shows the image
     * and puts its blurred copy in the background view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below and
        // removed again in destroyItem.
        View page = inflater.inflate(R.layout.item_image_page, container, false);
        ProgressBar progressBar = (ProgressBar) page.findViewById(R.id.progress);
        ImageView imageView = (ImageView) page.findViewById(R.id.image);
        ImageView blurView = (ImageView) page.findViewById(R.id.image_blur);
        Glide.with(activity).asBitmap().load(items.get(position).getUrl())
                .into(new BlurImageTarget(this, progressBar, imageView, blurView));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

}
