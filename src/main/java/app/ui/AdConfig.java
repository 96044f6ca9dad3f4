package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad unit ids read from the remote "ID" node, e.g. "first_native", in one
 * SharedPreferences store. An id never saved reads as "", which makes its ad load fail.
 */
public class AdConfig {

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static String getAdUnitId(Context context, String key) {
        return store(context).getString(key, "");
    }

    public static String getValue(Context context, String key) {
        return getAdUnitId(context, key);
    }

    public static void saveValue(Context context, String key, String value) {
        store(context).edit().putString(key, value).apply();
    }

    public static void logEvent(Context context, String key, String value) {
        saveValue(context, key, value);
    }
}
