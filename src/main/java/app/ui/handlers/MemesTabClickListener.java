/*
 * Handles a click on the memes tab of MainActivity. All four tab labels are recoloured before
 * showFragment runs, so the highlight has already changed when the new page appears.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import app.fragments.ImageListFragment;
import helpers.ShareHelper;

public final class MemesTabClickListener implements View.OnClickListener {
    /**
     * Each click reads statusText, quotesText, memesText and storyText from this activity, so all
     * four must be set before the tab can be clicked.
     */
    public final MainActivity activity;

    public MemesTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View layout) {
        // Only memesText turns green; the other labels go light gray. A new ImageListFragment is
        // built on each click.
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.statusText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.quotesText);
        ShareHelper.setTabColor(activity, R.color.green, activity.memesText);
        // storyText gets its colour from the activity's resources rather than through setTabColor.
        activity.storyText.setTextColor(activity.getResources().getColor(R.color.lightgray));
        activity.showFragment(new ImageListFragment(activity));
    }
}
