package app.ui;

import android.content.DialogInterface;

/**
 * Stateless, so the shared INSTANCE can be reused for every dialog.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only reads the host's value; the click does nothing else.
        int value = RateDialogHost.value;
    }
}
