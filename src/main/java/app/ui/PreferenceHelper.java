package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences store for the app's counters and choices: the tap counter kept under the
 * preference_file_key string, the selected category and the App_id. The several names of each
 * getter and setter read and write the same values. Ints default to 0, Strings to null.
 */
public class PreferenceHelper {

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        return store(context).getInt(key, 0);
    }

    public static int getSessionCount(Context context, String key) {
        return getInt(context, key);
    }

    public static int getPrefInt(Context context, String key) {
        return getInt(context, key);
    }

    public static int getClickCount(Context context, String key) {
        return getInt(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        store(context).edit().putInt(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void setClickCount(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        store(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        save(context, key, value);
    }

    public static String getString(Context context, String key) {
        return store(context).getString(key, null);
    }

    public static String getPrefString(Context context, String key) {
        return getString(context, key);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }
}
