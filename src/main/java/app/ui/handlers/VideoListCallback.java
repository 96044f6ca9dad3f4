package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;

import app.model.VideoListResponse;
import app.adapter.SearchResultAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the video list only when the body is present and success equals 1. Any other result
 * leaves the progress bar and list as they are; a failure hides the progress bar and says so.
 */
public class VideoListCallback implements Callback<VideoListResponse> {
    public final Video_Main_Activity activity;

    public VideoListCallback(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable th) {
        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        if (response.body() != null && response.body().getSuccess() == 1) {
            this.activity.progressBar.setVisibility(View.GONE);
            // The item click listener receives both this callback and this response.
            SearchResultAdapter adapter = new SearchResultAdapter(this.activity.getApplicationContext(), response.body().getVideoData(), new VideoItemClickListener(this, response));
            this.activity.searchRecyclerView.setAdapter(adapter);
        }
    }
}
