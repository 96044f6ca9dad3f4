/*
 * Runs a video search when the keyboard's search action fires in the main video screen's search
 * field. It sends the token resource, the typed query and the stored app id to the video API
 * through Retrofit, and VideoListCallback receives the results asynchronously.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import app.network.RetrofitClient;
import app.network.VideoApiService;
import app.ui.PreferenceHelper;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;

public final class VideoMainSearchListener implements TextView.OnEditorActionListener {
    public final Video_Main_Activity activity;

    public VideoMainSearchListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Video_Main_Activity act = activity;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for any other action lets
        // the system handle it as usual.
        if (i != 3 || act.searchEditText.getText().toString() == null) {
            return false;
        }
        if (i == 3) {
            // A new service is created from the shared Retrofit instance on each search. enqueue
            // returns at once and delivers the results on the callback.
            RetrofitClient.getVideoRetrofit()
                    .create(VideoApiService.class)
                    .searchVideos(
                            act.getResources().getString(R.string.token),
                            act.searchEditText.getText().toString(),
                            PreferenceHelper.getString(act, act.getString(R.string.App_id))
                    )
                    .enqueue(new VideoListCallback(act));
        }
        // Returning true marks the search action as handled.
        return true;
    }
}
