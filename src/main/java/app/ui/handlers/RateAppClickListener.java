/*
 * Sends the user to the app's store page, closes the rating dialog and stores locked = true in
 * ratePrefs.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import common.util.ShareHelper;

public final class RateAppClickListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final Dialog dialog;

    public RateAppClickListener(ViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewActivity activity = this.activity;
        Dialog dialog = this.dialog;
        try {
            // The web address is tried first. The market: scheme is tried only if no activity
            // handles the web address, and that second startActivity sits outside the try.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ShareHelper.newStringBuilder("market://details?id=").append(activity.getPackageName()).toString())));
        }
        dialog.cancel();
        SharedPreferences.Editor editor = activity.ratePrefs.edit();
        editor.putBoolean("locked", true);
        // commit writes synchronously, so the flag is stored before onClick returns.
        editor.commit();
    }
}
