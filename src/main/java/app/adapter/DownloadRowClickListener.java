/*
 * Forwards a click on a download list row to the adapter's item callback, passing the row position
 * fixed when this listener was built.
 */
package app.adapter;

import android.view.View;

public final class DownloadRowClickListener implements View.OnClickListener {
    public final DownloadListAdapter.OnItemClickListener callback;
    public final int position;

    @Override
    public final void onClick(View v) {
        callback.onItemClick(position);
    }

    public DownloadRowClickListener(DownloadListAdapter.OnItemClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
