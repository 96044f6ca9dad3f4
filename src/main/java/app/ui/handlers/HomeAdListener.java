package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;

public class HomeAdListener extends c.d.b.a.a.c_2 {

    /**
     * The activity argument is not stored, and callback c does nothing.
     */
    public HomeAdListener(HomeActivity activity) {
    }

    @Override
    public void c(c.d.b.a.a.m adError) {
    }
}
