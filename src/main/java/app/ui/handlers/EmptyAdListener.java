package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

/**
 * Ignores its constructor argument and the c callback.
 */
public class EmptyAdListener extends c.d.b.a.a.c_2 {
    public EmptyAdListener(ViewActivity viewActivity) {
    }

    @Override
    public void c(c.d.b.a.a.m adError) {
    }
}
