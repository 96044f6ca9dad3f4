/*
 * Handles a tap on a category row by switching between two ways of opening ImageListActivity,
 * driven by a click counter kept in preferences. On an even count it hands off to
 * DelayedOpenRunnable one second later, which also shows the interstitial. On an odd count it
 * opens the screen at once. The counter is then incremented and written back.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

import app.helper.ShareHelper;
import app.ui.PreferenceHelper;

public final class ImageListClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        CategoryAdapter adapter = this.adapter;
        int index = position;
        Activity activity = adapter.activity;
        // The counter is read again from preferences on every tap, with the preference_file_key
        // string as its key. Example: a stored 0 takes the delayed path and stores 1; the next tap
        // takes the direct path and stores 2.
        adapter.unusedIndex = PreferenceHelper.getInt(activity,
                activity.getString(R.string.preference_file_key));
        if (adapter.unusedIndex % 2 == 0) {
            ShareHelper.showWithHandler(adapter.progressDialog).postDelayed(new DelayedOpenRunnable(adapter, index), 1000);
        } else {
            adapter.activity.startActivity(new Intent(adapter.activity,
                    ImageListActivity.class).putExtra("name",
                    adapter.items.get(index).getName())
                    .putExtra("id", adapter.items.get(index).getId()));
        }
        adapter.unusedIndex += 1;
        activity = adapter.activity;
        PreferenceHelper.putInt(activity, activity.getString(R.string.preference_file_key),
                adapter.unusedIndex);
    }

    public ImageListClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
