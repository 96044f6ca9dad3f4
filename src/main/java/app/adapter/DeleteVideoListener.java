/*
 * Deletes the download at a captured list position. It looks up the row in tbl_download_video by
 * video id and deletes that row by its id. It then removes the item from the adapter's list and
 * closes the given dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

public final class DeleteVideoListener implements View.OnClickListener {

    public final Dialog dialog;

    public final int position;

    public final DownloadListAdapter adapter;

    public DeleteVideoListener(DownloadListAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadListAdapter adapter = this.adapter;
        int position = this.position;
        Dialog dialog = this.dialog;
        SQLiteOpenHelper dbHelper = adapter.dbHelper;
        String videoId = String.valueOf(adapter.videoList.get(position).videoId);

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});
        cursor.moveToNext();

        // moveToFirst rewinds past the earlier moveToNext. With several matches only the first
        // row's id is used, and with no match rowId is "0".
        String rowId = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
        cursor.close();
        db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{rowId});
        db.close();

        // The list removal comes after the database write and uses the same position the id was
        // read from.
        adapter.videoList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
