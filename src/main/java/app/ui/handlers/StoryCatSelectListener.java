/*
 * Reacts to a language choice on the story category screen. When a connection is available, it
 * shows progress, records the language and reloads categories. Offline, it hides progress and
 * shows a toast, leaving the stored language unchanged.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import app.adapter.LanguageAdapter;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryCatActivity;

public final class StoryCatSelectListener implements LanguageAdapter.LanguageSelectListener {
    public final StoryCatActivity activity;

    public StoryCatSelectListener(StoryCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageSelected(String lang) {
        StoryCatActivity act = activity;
        if (act.connectionChecker.isConnected()) {
            act.progressBar.setVisibility(View.VISIBLE);
            // The language is kept in a static field shared by all instances, and it is set before
            // loadCategories is called.
            StoryCatActivity.language = lang;
            act.loadCategories();
        } else {
            act.progressBar.setVisibility(View.GONE);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(act.activity, "Check your internet..", 0).show();
        }
    }
}
