/* The app's own helper (restored from its callers): the names its callers use for the shared
   steps of c.b.a.a.a_2, which hand on to it. */
package com.app.common.helper;

import android.app.Dialog;
import android.os.Handler;

import c.b.a.a.a_2;
import c.d.b.a.f.a.pq;

public class ShareHelper {
    public static pq logBuildFailure(String message, Throwable error) {
        return a_2.g(message, error);
    }

    public static Handler showWithHandler(Dialog dialog) {
        return a_2.R(dialog);
    }

    public static StringBuilder stringBuilder(String start) {
        return a_2.C(start);
    }
}
