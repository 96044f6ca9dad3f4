/*
 * Handles a click on the quotes tab of MainActivity. All four tab labels are recoloured before
 * showFragment runs, so the highlight has already changed when the category page appears.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import app.fragments.CategoryFragment;
import helpers.ShareHelper;

public final class QuotesTabClickListener implements View.OnClickListener {
    /**
     * Each click reads statusText, quotesText, memesText and storyText from this activity, so all
     * four must be set before the tab can be clicked.
     */
    public final MainActivity activity;

    public QuotesTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View layout) {
        // Only quotesText turns green; the other labels go light gray. A new CategoryFragment is
        // built on each click.
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.statusText);
        ShareHelper.setTabColor(activity, R.color.green, activity.quotesText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.memesText);
        // storyText gets its colour from the activity's resources rather than through setTabColor.
        activity.storyText.setTextColor(activity.getResources().getColor(R.color.lightgray));
        activity.showFragment(new CategoryFragment(activity));
    }
}
