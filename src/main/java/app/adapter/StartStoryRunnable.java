/*
 * Delayed half of a story-category tap: it opens StoryViewActivity for the tapped category, taking
 * the language from StoryCatActivity when that is the host activity and from StoryCategoryFragment
 * otherwise, shows the interstitial when one is set, and closes the progress dialog.
 */
package app.adapter;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryCatActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryViewActivity;

import app.fragments.StoryCategoryFragment;

public final class StartStoryRunnable implements Runnable {
    public final StoryCategoryAdapter host;
    public final int position;

    public StartStoryRunnable(StoryCategoryAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        host.activity.startActivity(new Intent(host.activity, StoryViewActivity.class)
                .putExtra("language", host.activity instanceof StoryCatActivity ? StoryCatActivity.language : StoryCategoryFragment.selectedLanguage)
                .putExtra("id", host.categories.get(position).getId()));
        if (host.interstitialAd != null) {
            host.interstitialAd.show(host.activity);
        }
        // This is the dialog StoryClickListener showed before posting the runnable.
        host.Pdialog.dismiss();
    }
}
