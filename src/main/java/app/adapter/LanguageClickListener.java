/*
 * Keeps a single selection in the language list: a click clears flag on every item, marks the
 * clicked one and rebinds the list. When a listener is set, it also reports the item's message in
 * lower case, so "Hindi" arrives as "hindi".
 */
package app.adapter;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int position = this.position;

        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).flag = false;
        }
        adapter.items.get(position).flag = true;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null)
            adapter.listener.onLanguageSelected(adapter.items.get(position).message.toLowerCase());
    }
}
