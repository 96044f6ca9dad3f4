/*
 * Hands a search result row click to the ItemClickCallback with the position stored at bind time;
 * SearchResultAdapter creates one of these for each bound row.
 */
package app.adapter;

import android.view.View;

public final class SearchResultRowClickListener implements View.OnClickListener {
    public final SearchResultAdapter.ItemClickCallback listener;
    public final int position;

    public SearchResultRowClickListener(SearchResultAdapter.ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClick(position);
    }
}
