/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the null check that the app's native-ad loader code calls. */
package c.d.b.a.a;

public class o {
    public static void i(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
