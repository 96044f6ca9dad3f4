/*
 * Switches the main screen to the status tab: the status label turns green, the other three labels
 * turn light gray, and a new StatusFragment is shown.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import app.fragments.StatusFragment;
import helpers.ShareHelper;

public final class StatusTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StatusTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View layout) {
        ShareHelper.setTabColor(activity, R.color.green, activity.statusText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.quotesText);
        ShareHelper.setTabColor(activity, R.color.lightgray, activity.memesText);
        activity.storyText.setTextColor(activity.getResources().getColor(R.color.lightgray));
        // A fresh fragment is built on every click, even when the status tab is already showing.
        activity.showFragment(new StatusFragment(activity));
    }
}
