/*
 * AdListener for StatusFragment's native ad; it keeps no reference to the fragment and does
 * nothing when an ad fails to load.
 */
package app.fragments;

public class AdLoadListener extends com.google.android.gms.ads.AdListener {

    public AdLoadListener(StatusFragment statusFragment) {}

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {

    }
}
