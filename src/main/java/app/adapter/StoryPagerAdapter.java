package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.ArrayList;

import app.model.ImageItem;

public class StoryPagerAdapter extends b.y.a.a_2 {
    public ArrayList<ImageItem> items;
    public LayoutInflater inflater;

    public Activity activity;


    public StoryPagerAdapter(ArrayList<ImageItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int a() {
        return items.size();
    }

}
