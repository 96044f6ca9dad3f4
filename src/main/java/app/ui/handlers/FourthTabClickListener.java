package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import app.fragments.CategoryFragment2;
import helpers.ShareHelper;

public final class FourthTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FourthTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View layout) {
        // Only storyText turns green here, the other three go light gray. A new CategoryFragment2
        // is built on each click.
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.statusText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.quotesText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.memesText);
        activity.storyText.setTextColor(activity.getResources().getColor(R.color.green));
        activity.showFragment(new CategoryFragment2(activity));
    }
}
