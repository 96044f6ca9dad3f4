/*
 * Opens the video viewer for a tapped item in the main video screen's result list. It matches the
 * other item click listener field for field, but it reaches the activity through the callback's
 * outer reference. The stored Retrofit response supplies the entry by position, and its fields
 * become intent extras for ViewActivity.
 */
package app.ui.handlers;

import android.content.Intent;

import app.model.VideoListResponse;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity.VideoResultCallback;

import retrofit2.Response;

public final class VideoMainItemClickListener implements app.adapter.SearchResultAdapter.ItemClickCallback {
    public final VideoResultCallback callback;
    public final Response response;

    public VideoMainItemClickListener(VideoResultCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        VideoResultCallback cb = callback;
        Response resp = response;
        // Reads entry i from the body of the response captured when the list was built; i must be
        // within that list's size.
        VideoListResponse.VideoEntry video = (VideoListResponse.VideoEntry) ((VideoListResponse) resp.body()).getVideoData().get(i);
        // The application context is used only to build the explicit intent; the activity reached
        // through outer starts it.
        Intent intent = new Intent(cb.outer.activity.getApplicationContext(), ViewActivity.class);
        intent.putExtra("VideoURl", video.getVideoUrl());
        intent.putExtra("getDownload", video.getDownload());
        // The liked value is always "0" and the tag is always empty, whatever the entry holds.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", video.getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(video.getVideoId()));
        intent.putExtra("getVideoTitle", video.getVideoTitle());
        intent.putExtra("getView", video.getView());
        intent.putExtra("getTag", "");
        cb.outer.activity.startActivity(intent);
    }
}
