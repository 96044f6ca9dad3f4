/*
 * Opens a story category when tapped, alternating between a delayed route that shows a progress
 * dialog and posts StartStoryRunnable, which may show an interstitial, and a direct launch; a
 * counter on the adapter picks the route and is saved after each tap.
 */
package app.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryCatActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryViewActivity;

import app.fragments.StoryCategoryFragment;
import app.ui.PreferenceHelper;

public final class StoryClickListener implements View.OnClickListener {
    public final StoryCategoryAdapter host;
    public final int position;

    public StoryClickListener(StoryCategoryAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StoryCategoryAdapter host = this.host;
        int position = this.position;

        try {
            // pvalue 0 takes the delayed route, 1 launches directly, 2 is delayed again, and so
            // on.
            if (host.pvalue % 2 == 0) {
                host.Pdialog.show();
                new Handler().postDelayed(new StartStoryRunnable(host, position), 1000);
            } else {
                host.activity.startActivity(new Intent(host.activity, StoryViewActivity.class)
                        .putExtra("language", host.activity instanceof StoryCatActivity ? StoryCatActivity.language : StoryCategoryFragment.selectedLanguage)
                        .putExtra("id", host.categories.get(position).getId()));
            }
            ++host.pvalue;
            PreferenceHelper.putInt(host.activity, host.activity.getString(R.string.preference_file_key),
                    host.pvalue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
