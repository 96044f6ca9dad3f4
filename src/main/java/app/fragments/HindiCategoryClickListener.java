/*
 * Saves the string "1" under the selctedCategory key through PreferenceHelper.saveString. It then
 * opens the video screen through StatusFragment.openVideoMain when online, or shows a "No Internet
 * Connection" toast.
 */
package app.fragments;

import android.view.View;

import app.ui.NetworkUtils;
import app.ui.PreferenceHelper;
import app.ui.handlers.CustomToast;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class HindiCategoryClickListener implements View.OnClickListener {
    public final StatusFragment owner;

    @Override
    public final void onClick(View view) {
        // Saved before the connectivity check, so the value stays stored even when the tap ends in
        // the offline toast.
        PreferenceHelper.saveString(owner.activity, owner.activity.getString(R.string.selctedCategory), "1");
        if (NetworkUtils.isConnected(owner.activity)) {
            owner.openVideoMain();
        } else {
            CustomToast.create(owner.activity, "No Internet Connection").show();
        }
    }

    public HindiCategoryClickListener(StatusFragment statusFragment) {
        this.owner = statusFragment;
    }
}
