/*
 * Runs after the page listener's delay. It shows the activity's interstitial only when one is
 * loaded, then always dismisses the progress dialog that the listener showed.
 */
package app.ui.handlers;

public final class DisplayImageDelayedTask implements Runnable {
    public final DisplayImagePageListener listener;

    public DisplayImageDelayedTask(DisplayImagePageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        DisplayImagePageListener l = listener;
        if (l.activity.interstitialAd != null) {
            l.activity.interstitialAd.show(l.activity);
        }
        l.activity.progressDialog.dismiss();
    }
}
