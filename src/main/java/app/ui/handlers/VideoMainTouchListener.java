package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Video_Main_Activity;

public final class VideoMainTouchListener implements View.OnTouchListener {
    public final Video_Main_Activity activity;

    public VideoMainTouchListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Hide the pager and show the search results area
        Video_Main_Activity act = activity;
        // Runs on every touch event, including moves and lifts, and never hides these views again.
        act.viewPager.setVisibility(View.GONE);
        act.progressBar.setVisibility(View.VISIBLE);
        act.searchRecyclerView.setVisibility(View.VISIBLE);

        // Do not consume the touch event; return false
        return false;
    }
}
