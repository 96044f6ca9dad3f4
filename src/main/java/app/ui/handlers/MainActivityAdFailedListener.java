package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

/**
 * The constructor ignores the activity, and c() does nothing with the error.
 */
public class MainActivityAdFailedListener extends c.d.b.a.a.c_2 {
    public MainActivityAdFailedListener(MainActivity activity) {
    }

    @Override
    public void c(c.d.b.a.a.m adError) {
        // No-op
    }
}
