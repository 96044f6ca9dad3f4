/*
 * Launches the app from Splashscreen against the stub server and prints the visible, non-empty
 * texts on screen. It prints once for the splash and once for the activity the splash hands off
 * to. print passes the window's decor view to collect, which walks it depth first in child order.
 * start waits one real second, then five seconds of looper time, and opens whatever activity the
 * splash's started intent names.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.Splashscreen;

/** The start command (README): launches the app from its launcher with the stub server up and prints where it lands. */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity splash = open(Splashscreen.class, null);
        print("start", splash);
        // A real-time pause lets work running off the main thread progress before the looper clock
        // is advanced.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = nextStarted(splash);
        // The target class is resolved from the intent's component name, so whatever activity the
        // splash chose is opened.
        Activity home = open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        print("after 5 s", home);
    }

    static void print(String when, Activity a) {
        StringBuilder texts = new StringBuilder();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + when + ": " + a.getClass().getSimpleName() + " shows:" + texts);
    }

    static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so no text under a GONE
        // or INVISIBLE parent is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
