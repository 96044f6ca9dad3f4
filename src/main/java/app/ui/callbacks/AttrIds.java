/*
 * Holds two public constant arrays of attribute ids, with one and two entries.
 */
package app.ui.callbacks;

public final class AttrIds {
    public static final int[] ICON_ATTRS = {
        2130904053
    };

    public static final int[] BUTTON_ATTRS = {
        2130904051,
        2130904052
    };
}
