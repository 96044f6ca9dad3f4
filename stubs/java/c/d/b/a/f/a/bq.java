/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's native-ad loader code uses. */
package c.d.b.a.f.a;

/** Request data, built from an aq. */
public class bq {
    public bq(aq builder) {
    }
}
