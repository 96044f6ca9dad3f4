package app.ui.handlers;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import java.io.File;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.liulishuo.okdownload.DownloadTask;

/**
 * Shows the download dialog and starts downloading videoUrl into Downloads/<app_name> with a
 * ViewActivityDownloadListener. It then shows interstitialAd when present and closes the
 * progress dialog.
 */
public final class DownloadStartTask implements Runnable {
    public final ViewActivity activity;
    public final int position;

    public DownloadStartTask(ViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        ViewActivity activity = this.activity;
        int position = this.position;
        // Up to Android 9 the write into Downloads needs the permission: without it the run only
        // asks, and the user taps again once it is granted. Later versions write without it.
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            if (Build.VERSION.SDK_INT <= 28) {
                activity.progressDialog.dismiss();
                return;
            }
        }
        activity.downloadDialog.show();
        File parentFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.app_name));
        String videoUrl = activity.videoUrl;
        Uri fromFile = Uri.fromFile(parentFolder);
        StringBuilder sb = new StringBuilder();
        String videoId = activity.videoId;
        // This name must match the paths built in ViewActivityDownloadListener and
        // ShareOptionClickListener, which find the file by it.
        String fileName = sb.append(videoId).append("VID.mp4").toString();
        new DownloadTask.Builder(videoUrl, fromFile).setFilename(fileName).setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build().enqueue(new ViewActivityDownloadListener(activity, position));
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}
