/*
 * Retrofit callback that loads the image response into the fragment's list and installs an adapter
 * whose tap handler is an ImageItemClickListener holding this callback.
 */
package app.fragments;

import android.view.View;

import app.response.ImageResponse;
import app.adapter.ImageListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageListCallback implements Callback<ImageResponse> {

    public final ImageListFragment owner;

    public ImageListCallback(ImageListFragment imageListFragment) {
        owner = imageListFragment;
    }

    @Override
    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        // Runs for every response, so the spinner stops even when the body is rejected below.
        this.owner.progressBar.setVisibility(View.GONE);
        // Only a successful response carrying a non-empty data list replaces imageList. The same
        // list object is cleared and refilled, so DisplayImageTask and the tap handler see the new
        // items.
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                if (response.body().getData().size() > 0) {
                    this.owner.imageList.clear();
                    this.owner.imageList.addAll(response.body().getData());
                    this.owner.imageAdapter = new ImageListAdapter(this.owner.activity, this.owner.imageList, new ImageItemClickListener(this));
                    this.owner.recyclerView.setAdapter(this.owner.imageAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ImageResponse> call, Throwable t) {
        // On failure the spinner is hidden and the previous list is kept.
        this.owner.progressBar.setVisibility(View.GONE);
        call.cancel();
    }
}
