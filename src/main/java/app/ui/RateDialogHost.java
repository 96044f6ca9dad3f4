package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Started by the home screen. Once the task has run, it asks on the main thread whether the user
 * wants to rate the app: Rate opens the store page, No closes the dialog.
 */
public final class RateDialogHost extends AsyncTask<String, Void, Void> {
    public static int value;
    public final Context context;

    public RateDialogHost(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... strings) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please rate it on the store.")
                .setPositiveButton("Rate", new RateAppClickListener(this))
                .setNegativeButton("No", NoOpClickListener.INSTANCE)
                .show();
    }
}
