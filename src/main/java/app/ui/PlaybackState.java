package app.ui;

/**
 * Process-wide playback values: the play counter and the app id strings sent as "app_Id".
 */
public class PlaybackState {
    public static int playCount;
    public static String defaultLanguage;
    public static String DEFAULT;
    public static String state;
}
