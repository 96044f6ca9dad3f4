/*
 * Runnable that starts the held intent from the StatusFragment and then dismisses that fragment's
 * progress dialog; no ad is shown on this path.
 */
package app.fragments;

import android.content.Intent;

public final  class StartIntentRunnable implements Runnable{

    public final StatusFragment host;
    public final Intent intent;
    public StartIntentRunnable(StatusFragment host,Intent intent)
    {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final void run() {
        StatusFragment statusFragment = this.host;
        statusFragment.startActivity(this.intent);
        statusFragment.progressDialog.dismiss();
    }
}
