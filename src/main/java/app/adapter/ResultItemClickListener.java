/*
 * Handles a tap on a search result. It copies the chosen video's id, title, URL, thumbnail and
 * counts from the held Retrofit response into the ViewActivity, updates its like icon and starts
 * playback setup. Like ImageListClickListener, it switches on a counter kept in preferences: even
 * counts post ViewActivityCompletionRunnable after 1.5 seconds, and odd counts post
 * VideoSetupRunnable onto the video layout at once.
 */
package app.adapter;

import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import retrofit2.Response;

import app.helper.ShareHelper;
import app.model.VideoSearchResponse;
import app.ui.PreferenceHelper;
import app.ui.handlers.ViewActivityCompletionRunnable;
import app.ui.handlers.VideoSetupRunnable;
import app.ui.handlers.ViewResponseHolder;

public final class ResultItemClickListener implements View.OnClickListener {
    public final RandomVideoAdapter.RandomVideoActionListener handler;
    public final int item;

    @Override
    public final void onClick(View v) {
        // The handler must be a ViewResponseHolder. Any other RandomVideoActionListener throws
        // ClassCastException.
        ViewResponseHolder holder = (ViewResponseHolder) handler;
        ViewActivity.ViewActivityCallback callback = holder.callback;
        Response<VideoSearchResponse> response = holder.response;
        ViewActivity object = callback.activity;
        // item indexes getVideoData() of the response body, so the body must be non-null and item
        // must be inside the list, or these lines throw.
        object.videoId = String.valueOf(((VideoSearchResponse) response.body()).getVideoData()
                .get(item).getVideoId());
        object.videoTitle = String.valueOf(((VideoSearchResponse) response.body()).getVideoData()
                .get(item).getVideoTitle());
        object.videoUrl = ((VideoSearchResponse) response.body()).getVideoData().get(item)
                .getVideoUrl();
        object.thumbUrl = ((VideoSearchResponse) response.body()).getVideoData().get(item)
                .getThumbUrl();
        object.videoTitle = ((VideoSearchResponse) response.body()).getVideoData().get(item)
                .getVideoTitle();
        object.viewCount = ((VideoSearchResponse) response.body()).getVideoData().get(item)
                .getView();
        object.downloadCount = ((VideoSearchResponse) response.body()).getVideoData().get(item)
                .getDownload();

        /**
         * Checking for Like Button
         */
        if (object.likeHelper.isLikedVideo(object.videoId)) {
            object.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            object.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        /**
         * Checking for Ad Status
         */
        if (object.prefValue % 2 == 0) {
            ShareHelper.showWithHandler(object.progressDialog).postDelayed(new ViewActivityCompletionRunnable(callback), 1500);
        } else {
            String url = object.videoUrl;
            object.videoLayout.post(new VideoSetupRunnable(object, url));
        }

        /**
         * Add value to prefeence
         */
        object.prefValue += 1;
        PreferenceHelper.putInt(object, object.getString(R.string.preference_file_key), object.prefValue);
    }

    public ResultItemClickListener(RandomVideoAdapter.RandomVideoActionListener handler, int item) {
        this.handler = handler;
        this.item = item;
    }

}
