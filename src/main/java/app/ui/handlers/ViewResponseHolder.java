/*
 * Holds a ViewActivityCallback and a raw Retrofit Response so they can be handed to
 * RandomVideoAdapter as its action listener; it only stores them.
 */
package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import app.adapter.RandomVideoAdapter;
import retrofit2.Response;

public final class ViewResponseHolder implements RandomVideoAdapter.RandomVideoActionListener {
    public final ViewActivity.ViewActivityCallback callback;
    public final Response response;

    public ViewResponseHolder(ViewActivity.ViewActivityCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
