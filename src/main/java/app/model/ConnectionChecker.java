package app.model;

import android.content.Context;

import app.ui.NetworkUtils;

/**
 * Instance form of NetworkUtils.isConnected for the given context.
 */
public class ConnectionChecker {
    private final Context context;

    public ConnectionChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return NetworkUtils.isConnected(context);
    }
}
