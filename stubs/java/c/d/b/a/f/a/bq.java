/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an SDK-internal name that the app's inlined native-ad loader blocks use as written. */
package c.d.b.a.f.a;

/** Request data, built from an aq. */
public class bq {
    public bq(aq builder) {
    }
}
