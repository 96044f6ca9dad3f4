/*
 * Opens its own SQLite database at schema version 1 and answers whether an image id appears in
 * tbl_download_image. It also creates a tbl_download_video table, but nothing here reads or writes
 * that table.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ImageDbHelper extends SQLiteOpenHelper {

    public ImageDbHelper(Context context) {
        super(context, "holiapp", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,imagepath TEXT)");
        db.execSQL("CREATE TABLE tbl_download_image(id INTEGER PRIMARY KEY,videoid TEXT,imageid TEXT,imagepath TEXT)");
    }

    /**
     * Empty, so raising the version number leaves the existing tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database, counts the rows matching imageId, and closes the cursor and the database
     * before returning true for one or more matches.
     */
    public boolean isImageDownloaded(String imageId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The id is bound as a ? argument. A null imageId becomes the text "null" through
        // String.valueOf, so it matches only rows holding that text.
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_download_image  WHERE imageid = ? ", new String[]{String.valueOf(imageId)});
        boolean found = rawQuery.getCount() > 0;
        rawQuery.close();
        writableDatabase.close();
        return found;
    }
}
