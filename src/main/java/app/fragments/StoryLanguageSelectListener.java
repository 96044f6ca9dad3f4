/*
 * Handles a language choice on the story category screen: when connected it shows the progress
 * bar, stores the choice and reloads categories; when offline it hides the bar and shows a toast.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import app.adapter.LanguageAdapter;

public final  class StoryLanguageSelectListener implements LanguageAdapter.LanguageSelectListener {
    public final  StoryCategoryFragment host;
    public StoryLanguageSelectListener(StoryCategoryFragment host)
    {
        this.host= host;
    }
    @Override
    public final void onLanguageSelected(String selectedLan){
        StoryCategoryFragment host = this.host;
        if (host.connectionChecker.isConnected()){
            host.progressBar.setVisibility(View.VISIBLE);

            // Static, so every StoryCategoryFragment shares the choice; it stays unchanged when
            // offline.
            StoryCategoryFragment.selectedLanguage= selectedLan;
            host.loadCategories();
        } else{
            host.progressBar.setVisibility(View.GONE);
            Toast.makeText(host.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }
}
