/*
 * Retrofit callback for the image list request. Both outcomes hide the loading bar, and only a
 * successful reply with a non-empty data list refills the activity's images and installs a new
 * adapter.
 */
package app.ui.handlers;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

import app.adapter.ImageListAdapter;
import app.response.ImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageListResponseCallback implements Callback<ImageResponse> {
    public final ImageListActivity activity;

    public ImageListResponseCallback(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        activity.loadingBar.setVisibility(View.GONE);
        // A failed or empty reply leaves the previous list and adapter untouched.
        if (response.isSuccessful() && response.body().getData() != null && response.body().getData().size() > 0) {
            activity.images.clear();
            activity.images.addAll(response.body().getData());
            activity.imageAdapter = new ImageListAdapter(
                activity,
                activity.images,
                new ImageClickCallback(this)
            );
            activity.imageRecycler.setAdapter(activity.imageAdapter);
        }
    }

    @Override
    public void onFailure(Call<ImageResponse> call, Throwable t) {
        activity.loadingBar.setVisibility(View.GONE);
        // The failed call is cancelled here and nothing retries it.
        call.cancel();
    }
}
