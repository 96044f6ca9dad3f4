/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

/** The loader used after a failed build: it loads nothing. */
public class oq extends eo {
    public oq(pq failedBuilder) {
        super(null, null, null);
    }

    @Override
    public void Y(Object request) {
    }
}
