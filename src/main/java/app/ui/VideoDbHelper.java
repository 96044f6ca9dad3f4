/*
 * Keeps two SQLite tables in the "Video Status" database, one for downloaded videos and one for
 * liked videos, with identical columns. Both read methods walk every row into new DownloadVideo or
 * FavouriteVideo objects. The liked table also supports insert, lookup and delete by videoid,
 * while the download table is only read and checked. Every method opens the writable database
 * itself; the read, check and remove methods close it before returning, and insertLikedVideo does
 * not.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.DownloadVideo;
import app.model.FavouriteVideo;

import java.util.ArrayList;

public class VideoDbHelper extends SQLiteOpenHelper {

    public VideoDbHelper(Context context) {
        super(context, "Video Status", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables store every value except id as TEXT, including the view, download and like
        // counts.
        db.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
        db.execSQL("CREATE TABLE tbl_liked_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
    }

    /**
     * Runs the same CREATE statements as onCreate; no table is dropped first.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Returns an empty list, never null, when the table has no rows. Each row is read by column
     * name, so the column order in the table does not matter.
     */
    public ArrayList<DownloadVideo> getDownloadedVideos() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_download_video", null);
        ArrayList<DownloadVideo> arrayList = new ArrayList<>();
        if (rawQuery.getCount() > 0) {
            for (int i = 0; i < rawQuery.getCount(); i++) {
                // A fresh cursor sits before the first row, so it must move before reading. The
                // loop runs getCount times and so stops on the last row.
                rawQuery.moveToNext();
                DownloadVideo downloadVideo = new DownloadVideo();
                // The id column is read and discarded, so the DownloadVideo carries no row id.
                rawQuery.getString(rawQuery.getColumnIndex("id"));
                downloadVideo.videoId = rawQuery.getString(rawQuery.getColumnIndex("videoid"));
                downloadVideo.videoPath = rawQuery.getString(rawQuery.getColumnIndex("videopath"));
                downloadVideo.imagePath = rawQuery.getString(rawQuery.getColumnIndex("imagepath"));
                downloadVideo.download = rawQuery.getString(rawQuery.getColumnIndex("download"));
                downloadVideo.liked = rawQuery.getString(rawQuery.getColumnIndex("liked"));
                downloadVideo.views = rawQuery.getString(rawQuery.getColumnIndex("views"));
                downloadVideo.videoTitle = rawQuery.getString(rawQuery.getColumnIndex("videotitle"));
                arrayList.add(downloadVideo);
            }
        }
        rawQuery.close();
        writableDatabase.close();
        return arrayList;
    }

    /**
     * Mirrors getDownloadedVideos on tbl_liked_video and fills FavouriteVideo objects with the
     * same seven fields, returning an empty list for an empty table.
     */
    public ArrayList<FavouriteVideo> getLikedVideos() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video", null);
        ArrayList<FavouriteVideo> arrayList = new ArrayList<>();
        if (rawQuery.getCount() > 0) {
            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToNext();
                FavouriteVideo favouriteVideo = new FavouriteVideo();
                rawQuery.getString(rawQuery.getColumnIndex("id"));
                favouriteVideo.videoId = rawQuery.getString(rawQuery.getColumnIndex("videoid"));
                favouriteVideo.videoPath = rawQuery.getString(rawQuery.getColumnIndex("videopath"));
                favouriteVideo.imagePath = rawQuery.getString(rawQuery.getColumnIndex("imagepath"));
                favouriteVideo.download = rawQuery.getString(rawQuery.getColumnIndex("download"));
                favouriteVideo.liked = rawQuery.getString(rawQuery.getColumnIndex("liked"));
                favouriteVideo.views = rawQuery.getString(rawQuery.getColumnIndex("views"));
                favouriteVideo.videoTitle = rawQuery.getString(rawQuery.getColumnIndex("videotitle"));
                arrayList.add(favouriteVideo);
            }
        }
        rawQuery.close();
        writableDatabase.close();
        return arrayList;
    }

    /**
     * Adds one row per call and leaves id out, so SQLite assigns it starting from 1. Nothing
     * checks for an existing videoid, so liking a video twice stores two rows: isLikedVideo still
     * returns true, and each removeLikedVideo call deletes only one of them.
     */
    public void insertLikedVideo(String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoid", videoId);
        contentValues.put("videopath", videoPath);
        contentValues.put("imagepath", imagePath);
        contentValues.put("views", views);
        contentValues.put("download", download);
        contentValues.put("liked", liked);
        contentValues.put("videotitle", videoTitle);
        writableDatabase.insert("tbl_liked_video", null, contentValues);
    }

    /**
     * Counts the rows matching videoId and logs that count at verbose level under the tag
     * getcountt. It returns true for one or more matches, after closing the cursor and the
     * database.
     */
    public boolean isLikedVideo(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // String.valueOf turns a null videoId into the text "null", so the query then matches only
        // rows storing that text.
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video  WHERE videoid = ? ", new String[]{String.valueOf(videoId)});
        Log.v("getcountt", "" + rawQuery.getCount());
        boolean found = rawQuery.getCount() > 0;
        rawQuery.close();
        writableDatabase.close();
        return found;
    }

    /**
     * Same lookup as isLikedVideo but against tbl_download_video and without logging.
     */
    public boolean isDownloadedVideo(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_download_video  WHERE videoid = ? ", new String[]{String.valueOf(videoId)});
        boolean found = rawQuery.getCount() > 0;
        rawQuery.close();
        writableDatabase.close();
        return found;
    }

    /**
     * Deletes one liked row for videoId in two steps: it looks up that row's id, then deletes by
     * the id. When nothing matches, the id becomes "0". Rows added by insertLikedVideo get ids
     * from 1 upward, so that delete removes nothing.
     */
    public void removeLikedVideo(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video WHERE videoid = ?", new String[]{String.valueOf(videoId)});
        // moveToFirst on the next line repositions the cursor whatever this call did, so the found
        // id rests on moveToFirst alone.
        rawQuery.moveToNext();
        String rowId;
        if (rawQuery.moveToFirst()) {
            rowId = rawQuery.getString(rawQuery.getColumnIndex("id"));
        } else {
            rowId = "0";
        }
        rawQuery.close();
        // The delete runs on the same open connection after the cursor is closed, and the database
        // is closed only afterwards.
        writableDatabase.execSQL("DELETE FROM tbl_liked_video WHERE id=?", new Object[]{rowId});
        writableDatabase.close();
    }
}
