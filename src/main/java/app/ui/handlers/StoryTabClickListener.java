/*
 * Handles a click on the story tab of MainActivity. All four tab labels are recoloured before
 * showFragment runs, so the highlight has already changed when the story category page appears.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import app.fragments.StoryCategoryFragment;
import helpers.ShareHelper;

public final class StoryTabClickListener implements View.OnClickListener {
    /**
     * Each click reads statusText, quotesText, memesText and storyText from this activity, so all
     * four must be set before the tab can be clicked.
     */
    public final MainActivity activity;

    public StoryTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View layout) {
        // Only storyText turns green here, the other three go light gray. A new StoryCategoryFragment
        // is built on each click.
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.statusText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.quotesText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.memesText);
        // Unlike the other three labels, storyText is set green through the activity's resources,
        // not through setTabColor.
        activity.storyText.setTextColor(activity.getResources().getColor(R.color.green));
        activity.showFragment(new StoryCategoryFragment(activity));
    }
}
