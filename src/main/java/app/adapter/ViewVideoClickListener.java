/*
 * Opens ViewActivity for the video at a fixed position in a Retrofit response, passing its fields
 * as intent extras. The callback must be a ResponseHolder, whose owner's HomeFragment supplies the
 * activity, the ad dialog and a click counter. The counter decides between a delayed and an
 * immediate start, and is then incremented and saved.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.fragments.HomeFragment;
import app.fragments.OpenActivityTask;
import app.fragments.ResponseHolder;
import app.model.VideoSearchResponse;
import app.ui.PreferenceHelper;
import app.util.ShareHelper;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import retrofit2.Response;

public final class ViewVideoClickListener implements View.OnClickListener {
    public final MixedAdapter.AdInteractionListener holder;
    public final int position;

    public ViewVideoClickListener(MixedAdapter.AdInteractionListener callback, int position) {
        this.holder = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A callback of any other type makes this cast throw ClassCastException.
        ResponseHolder responseHolder = (ResponseHolder) this.holder;
        Response response = responseHolder.response;
        int i = this.position;
        Intent intent = new Intent(responseHolder.owner.fragment.activity, ViewActivity.class);
        intent.putExtra("pos", i);
        // Extra keys, including the spellings "VideoURl" and "getCategoey", are matched by exact
        // string, so renaming one changes what the receiver finds.
        intent.putExtra("VideoURl", ((VideoSearchResponse) response.body()).getVideoData().get(i).getVideoUrl());
        intent.putExtra("getDownload", ((VideoSearchResponse) response.body()).getVideoData().get(i).getDownload());
        intent.putExtra("getLiked", ((VideoSearchResponse) response.body()).getVideoData().get(i).getLiked());
        intent.putExtra("getThumbUrl", ((VideoSearchResponse) response.body()).getVideoData().get(i).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(((VideoSearchResponse) response.body()).getVideoData().get(i).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoSearchResponse) response.body()).getVideoData().get(i).getVideoTitle());
        intent.putExtra("getView", ((VideoSearchResponse) response.body()).getVideoData().get(i).getView());
        intent.putExtra("getCategoey", ((VideoSearchResponse) response.body()).getVideoData().get(i).getCategory());
        // The tag is always "love", whatever the video's category.
        intent.putExtra("getTag", "love");
        HomeFragment fragment = responseHolder.owner.fragment;
        // Every second click opens the player after a delay instead of right away
        if (fragment.adClickCount % 2 == 0) {
            // With a count of 0 the dialog is shown and the start is posted 1000 ms later; a count
            // of 1 starts at once; a count of 2 delays again.
            ShareHelper.showAndGetHandler(fragment.adDialog).postDelayed(new OpenActivityTask(responseHolder.owner, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        // The counter is incremented after the choice, then passed to PreferenceHelper.saveInt
        // along with the preference_file_key string.
        fragment.adClickCount++;
        Activity activity = fragment.activity;
        PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), fragment.adClickCount);
    }
}
