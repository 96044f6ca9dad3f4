/*
 * Opens MainActivity from the home screen once storage permission is held and the network is up.
 * Without the permission the click only requests it, and without a connection it shows a toast. On
 * versions below 23 the click does nothing.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.HomeActivity;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.MainActivity;

import app.ui.NetworkUtils;
import app.ui.PreferenceHelper;
import common.util.ShareHelper;

public final class StartMainClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public StartMainClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                if (NetworkUtils.isConnected(activity)) {
                    Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    // Every second click opens the screen with a delay and shows the interstitial ad
                    if (activity.sessionCount % 2 == 0) {
                        // Example: a saved count of 0 takes this path, posting LaunchIntentTask
                        // after 1.5 s while the progress dialog shows. A count of 1 starts the
                        // screen at once.
                        ShareHelper.showAndGetHandler(activity.progressDialog).postDelayed(new LaunchIntentTask(activity, intent), 1500L);
                    } else {
                        activity.startActivity(intent);
                    }
                    HomeActivity activity2 = this.activity;
                    // The count rises on both paths and is saved right away under the
                    // preference_file_key string.
                    activity2.sessionCount++;
                    PreferenceHelper.saveInt(activity2, activity2.getString(R.string.preference_file_key), this.activity.sessionCount);
                } else {
                    Toast.makeText(activity, "Please Connected Internet", Toast.LENGTH_LONG).show();
                }
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
    }
}
