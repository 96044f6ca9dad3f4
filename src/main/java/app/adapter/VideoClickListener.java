/*
 * Opens ViewActivity for one trending video, copying its fields from the Retrofit response into
 * intent extras. Like StoryClickListener it alternates by a counter kept on the fragment: on even
 * counts the fragment's progressDialog goes to ShareHelper.showAndGetHandler, whose Handler posts
 * a TrendingIntentRunnable after 1000 ms; on odd counts the activity starts at once. The counter
 * is then incremented and saved.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import retrofit2.Response;

import app.fragments.TrendingFragment;
import app.fragments.TrendingIntentRunnable;
import app.fragments.TrendingItemClickListener;
import app.model.VideoFeedResponse;
import app.ui.PreferenceHelper;
import app.util.ShareHelper;

public final class VideoClickListener implements View.OnClickListener {
    public final HomeFeedAdapter.FeedActionListener holder;
    public final int position;

    public VideoClickListener(HomeFeedAdapter.FeedActionListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException unless the holder is a TrendingItemClickListener, whose
        // callback and response this listener needs.
        TrendingItemClickListener listener = (TrendingItemClickListener) holder;

        TrendingFragment.TrendingCallback host = listener.callback;
        Response<VideoFeedResponse> response = listener.response;
        int position = this.position;

        Intent intent = new Intent(host.fragment.requireContext(), ViewActivity.class);
        // body() must be non-null and position inside getVideoData(), or these reads throw.
        intent.putExtra("VideoURl", response.body().getVideoData().get(position).getVideoUrl());
        intent.putExtra("getDownload", response.body().getVideoData().get(position).getDownload());
        intent.putExtra("getLiked", response.body().getVideoData().get(position).getLiked());
        intent.putExtra("getThumbUrl", response.body().getVideoData().get(position).getThumbUrl());
        // The id is sent as a string, the same String.valueOf form LikeClickListener4 uses as its
        // database key.
        intent.putExtra("getVideoID", String.valueOf(response.body().getVideoData().get(position).getVideoId()));
        intent.putExtra("getVideoTitle", response.body().getVideoData().get(position).getVideoTitle());
        intent.putExtra("getView", response.body().getVideoData().get(position).getView());
        intent.putExtra("getTag", "");

        if (host.fragment.savedPosition % 2 == 0) {
            ShareHelper.showAndGetHandler(host.fragment.progressDialog)
                    .postDelayed(new TrendingIntentRunnable(host, intent), 1000);
        } else {
            host.fragment.startActivity(intent);
        }
        ++host.fragment.savedPosition;
        PreferenceHelper.putInt(host.fragment.activity,
                host.fragment.activity.getString(R.string.preference_file_key),
                host.fragment.savedPosition);
    }
}
