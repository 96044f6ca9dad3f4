/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the null check the app's inlined loader blocks call as written. */
package c.d.b.a.a;

public class o {
    public static void i(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
