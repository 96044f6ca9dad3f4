/* The app's own helper: the names its callers use for the shared steps of support.Helpers,
   each of which hands on to it. */
package app.helper;

import android.app.Dialog;
import android.os.Handler;

import support.Helpers;
import c.d.b.a.f.a.pq;

public class ShareHelper {
    public static pq logAndWrapError(String message, Throwable error) {
        return Helpers.logAdLoaderFailure(message, error);
    }

    public static Handler showWithHandler(Dialog dialog) {
        return Helpers.showWithHandler(dialog);
    }
}
