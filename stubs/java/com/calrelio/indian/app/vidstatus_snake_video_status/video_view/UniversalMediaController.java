package com.calrelio.indian.app.vidstatus_snake_video_status.video_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the UniversalVideoView widget's media controller (not served; see UniversalVideoView).
 * Overlay over a UniversalVideoView that shows the video's title.
 */
public class UniversalMediaController extends FrameLayout {
    private final TextView titleView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
