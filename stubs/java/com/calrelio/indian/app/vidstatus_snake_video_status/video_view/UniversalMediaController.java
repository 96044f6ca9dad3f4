/*
 * Stand-in for the UniversalVideoView widget's media controller (not served; see UniversalVideoView).
 * Overlay over a UniversalVideoView that shows the video's title and a full-screen button.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.video_view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UniversalMediaController extends FrameLayout {
    private final TextView titleView;
    /** Set by the video view's setMediaController. */
    UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        Button fullscreenButton = new Button(context);
        fullscreenButton.setText("Full screen");
        fullscreenButton.setOnClickListener(view -> videoView.setFullscreen(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
