/*
 * Runs the delayed half of a category tap. It opens ImageListActivity for the tapped category,
 * then shows the adapter's interstitial ad when one is loaded, and last dismisses the progress
 * dialog.
 */
package app.adapter;

import android.content.Intent;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.ImageListActivity;

public final class DelayedOpenRunnable implements Runnable {
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void run() {
        // position indexes adapter.items directly. The screen is started before the ad is shown. A
        // null interstitialAd only skips the ad, and the dialog is dismissed either way.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ImageListActivity.class)
                .putExtra("name", this.adapter.items.get(this.position).getName())
                .putExtra("id", this.adapter.items.get(this.position).getId()));
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.adapter.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.adapter.activity);
        }
        this.adapter.progressDialog.dismiss();
    }

    public DelayedOpenRunnable(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
