package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;

public class DisplayImageAdListener extends c.d.b.a.a.c_2 {

    /**
     * The activity argument is not stored, and callback c does nothing.
     */
    public DisplayImageAdListener(DisplayImageActivity activity) {
    }

    @Override
    public void c(c.d.b.a.a.m adError) {
    }
}
