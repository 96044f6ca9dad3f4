/*
 * Opens the video viewer for an item tapped in a search result list. The listener keeps the
 * Retrofit response that filled the list and reads the tapped entry from its body by position. It
 * then copies that entry's fields into intent extras and starts ViewActivity from the owning
 * callback's activity.
 */
package app.ui.handlers;

import android.content.Intent;

import app.model.VideoListResponse;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import retrofit2.Response;

public final class VideoItemClickListener implements app.adapter.SearchResultAdapter.ItemClickCallback {
    public final VideoListCallback adapter;
    /**
     * The raw Response is held, so its body is cast at click time rather than checked when it is
     * stored.
     */
    public final Response response;

    public VideoItemClickListener(VideoListCallback adapter, Response response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        VideoListCallback a = adapter;
        Response resp = response;
        // Position i indexes the stored body's video list directly, so it must be within that
        // list's size.
        VideoListResponse.VideoEntry video = (VideoListResponse.VideoEntry) ((VideoListResponse) resp.body()).getVideoData().get(i);
        Intent intent = new Intent(a.activity.getApplicationContext(), ViewActivity.class);
        intent.putExtra("VideoURl", video.getVideoUrl());
        intent.putExtra("getDownload", video.getDownload());
        // The liked flag is always sent as "0" and the tag as an empty string, whatever the entry
        // holds.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", video.getThumbUrl());
        // The video id is converted to a string before it is put into the intent.
        intent.putExtra("getVideoID", String.valueOf(video.getVideoId()));
        intent.putExtra("getVideoTitle", video.getVideoTitle());
        intent.putExtra("getView", video.getView());
        intent.putExtra("getTag", "");
        a.activity.startActivity(intent);
    }
}
