/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

import java.util.HashSet;
import java.util.Set;

/** Request data being built: the test-device ids. */
public class aq {
    public final Set<String> d = new HashSet<>();
}
