/*
 * Receives okdownload's per-task callbacks for one video download started from ViewActivity, and
 * turns them into dialog updates, a saved database row and the share cards. progress relies on
 * infoReady having run, since it reads the total stored there; before that, the total text would
 * read null. taskEnd comes last and either closes the dialog or leaves it open with the share
 * choices. The per-block and connection callbacks are empty, so only task-level progress reaches
 * the screen.
 */
package app.ui.handlers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calrelio.indian.app.vidstatus_snake_video_status.R;
import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ViewActivity;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import support.Helpers;

/**
 * Drives the activity's download dialog. infoReady records the total size, and progress shows it as
 * "current/total". A completed taskEnd saves a row in tbl_download_video and offers the share
 * cards. position is handed on as the share option.
 */
public class ViewActivityDownloadListener extends DownloadListener4WithSpeed {
    public final ViewActivity activity;
    public final int position;
    /**
     * Zero until infoReady runs.
     */
    public long totalBytes;
    /**
     * totalBytes and totalSizeText are set in infoReady and read by progress.
     */
    public String totalSizeText;

    public ViewActivityDownloadListener(ViewActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void connectEnd(DownloadTask downloadTask, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void blockEnd(DownloadTask downloadTask, int blockIndex, BlockInfo blockInfo, SpeedCalculator blockSpeed) {
    }

    @Override
    public void taskEnd(DownloadTask downloadTask, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        // A download that did not complete saves no row: the dialog closes and says so.
        if (cause != EndCause.COMPLETED) {
            this.activity.downloadDialog.dismiss();
            Toast.makeText(this.activity, "Download Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored path follows the layout the share listener reopens: Downloads/<app_name>/<videoId>VID.mp4.
        SQLiteOpenHelper helper = this.activity.likeHelper;
        String videoId = this.activity.videoId;
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        sb.append("/");
        sb.append(this.activity.getString(R.string.app_name));
        sb.append("/");
        String videoPath = sb.append(this.activity.videoId).append("VID.mp4").toString();
        String thumbUrl = this.activity.thumbUrl;
        String viewCount = this.activity.viewCount;
        String downloadCount = this.activity.downloadCount;
        String likedState = this.activity.likedState;
        String videoTitle = this.activity.videoTitle;
        // The row takes the activity's fields as they are when the task ends, so they must still
        // describe this download. Each completed download inserts a new row, and nothing here
        // checks for an existing row with the same videoid.
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoid", videoId);
        contentValues.put("videopath", videoPath);
        contentValues.put("imagepath", thumbUrl);
        contentValues.put("views", viewCount);
        contentValues.put("download", downloadCount);
        contentValues.put("liked", likedState);
        contentValues.put("videotitle", videoTitle);
        // tbl_download_video in the database of the activity's likeHelper must have all seven of
        // these columns for the insert to succeed.
        writableDatabase.insert("tbl_download_video", null, contentValues);
        // Both cards are shown and given fresh listeners, so the dialog stays open here and closes
        // only through one of them.
        this.activity.yesCard.setVisibility(View.VISIBLE);
        this.activity.noCard.setVisibility(View.VISIBLE);
        this.activity.percentText.setText("Download Complete(100%) Please Click Send Button");
        this.activity.yesCard.setOnClickListener(new ShareOptionClickListener(this, this.position));
        // The no card only closes the dialog, leaving the file and its row in place.
        this.activity.noCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewActivityDownloadListener.this.activity.downloadDialog.dismiss();
            }
        });
    }

    @Override
    public void infoReady(DownloadTask downloadTask, BreakpointInfo downloadInfo, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        this.totalBytes = downloadInfo.getTotalLength();
        // Formatted once here, so progress need not recompute the total text on each update.
        this.totalSizeText = Util.humanReadableBytes(this.totalBytes, true);
        // The bar starts at the saved offset, so a download resumed from a breakpoint does not
        // restart its display at zero.
        Helpers.showProgress(this.activity.downloadProgressBar, downloadInfo.getTotalOffset(), this.totalBytes);
    }

    @Override
    public void progress(DownloadTask downloadTask, long currentOffset, SpeedCalculator taskSpeed) {
        TextView textView = this.activity.percentText;
        // Example: 5,000,000 of 20,000,000 bytes reads 5.0 MB/20.0 MB, since the SI flag makes
        // humanReadableBytes use steps of 1000.
        String d = Util.humanReadableBytes(currentOffset, true);
        String value = this.totalSizeText;
        StringBuilder sb = new StringBuilder(String.valueOf(d).length() + 1 + String.valueOf(value).length());
        sb.append(d);
        sb.append("/");
        sb.append(value);
        textView.setText(sb.toString());
        // The bar gets the raw byte counts, with totalBytes from infoReady as the maximum.
        Helpers.showProgress(this.activity.downloadProgressBar, currentOffset, this.totalBytes);
    }

    @Override
    public void progressBlock(DownloadTask downloadTask, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
    }

    @Override
    public void connectStart(DownloadTask downloadTask, int blockIndex, Map<String, List<String>> requestHeaders) {
    }

    @Override
    public void taskStart(DownloadTask downloadTask) {
    }
}
