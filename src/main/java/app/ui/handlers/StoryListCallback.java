/*
 * Receives the result of the story list request for StoryViewActivity, and hides its progress bar
 * on success and on failure alike.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.StoryViewActivity;

import app.adapter.StoryAdapter;
import app.response.QuoteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryListCallback implements Callback<QuoteResponse> {
    public final StoryViewActivity activity;

    public StoryListCallback(StoryViewActivity storyViewActivity) {
        this.activity = storyViewActivity;
    }

    @Override
    public void onFailure(Call<QuoteResponse> call, Throwable th) {
        this.activity.progressBar.setVisibility(View.GONE);
        // The failed call is cancelled, and the current list is left as it was.
        call.cancel();
    }

    @Override
    public void onResponse(Call<QuoteResponse> call, Response<QuoteResponse> response) {
        this.activity.progressBar.setVisibility(View.GONE);
        // Only a successful response with a non-empty data list replaces the stories. Any other
        // response keeps the old list and adapter.
        if (!(!response.isSuccessful() || response.body().getData() == null || response.body().getData().size() <= 0)) {
            this.activity.stories.clear();
            this.activity.stories.addAll(response.body().getData());
            StoryViewActivity storyViewActivity = this.activity;
            StoryViewActivity storyViewActivity2 = this.activity;
            // A new StoryAdapter is built on each update from the activity's activity field and
            // the refilled stories list, then set on storyList.
            storyViewActivity.storyAdapter = new StoryAdapter(storyViewActivity2.activity, storyViewActivity2.stories);
            activity.storyList.setAdapter(activity.storyAdapter);
        }
    }
}
