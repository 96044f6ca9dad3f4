/* The app's own helper (restored from its callers): download progress onto a bar. */
package c.d.b.b;

import android.widget.ProgressBar;

public class a_2 {
    /** Sets the bar to current/total of its max. */
    public static void f(ProgressBar bar, long current, long total) {
        bar.setProgress((int) ((double) current / total * bar.getMax()));
    }
}
