package app.adapter;

import android.view.View;

/**
 * Single selection for the status strip: every item is cleared before the clicked one is marked.
 */
public final class StatusCategoryClickListener implements View.OnClickListener {
    public final StatusCategoryAdapter adapter;
    public final int position;

    public StatusCategoryClickListener(StatusCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).flag = false;
        }
        adapter.items.get(position).flag = true;
        adapter.notifyDataSetChanged();
    }
}
