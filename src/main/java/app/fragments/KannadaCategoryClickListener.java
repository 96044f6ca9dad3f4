/*
 * Saves the string "8" under the selctedCategory key for the host's activity. It then opens the
 * video screen through StatusFragment.openVideoMain when online, or shows a "No Internet
 * Connection" toast.
 */
package app.fragments;

import android.view.View;

import app.ui.NetworkUtils;
import app.ui.PreferenceHelper;
import app.ui.handlers.CustomToast;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;

public final class KannadaCategoryClickListener implements  View.OnClickListener {
    public final  StatusFragment host;
    public KannadaCategoryClickListener(StatusFragment host)
    {
        this.host = host;
    }
    @Override
    public final void onClick(View it) {
        StatusFragment host = this.host;

        // Saved before the connectivity check, so the value stays stored even when the tap ends in
        // the offline toast.
        PreferenceHelper.save(host.activity, host.activity.getString(R.string.selctedCategory), "8");
        if (NetworkUtils.isConnected(host.activity)){
            host.openVideoMain();

        }else{
            CustomToast.create(host.activity, "No Internet Connection").show();
        }
    }
}
