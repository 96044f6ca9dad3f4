/*
 * Ad listener for a home feed ad row. It ignores its holder, and a failed load does nothing.
 */
package app.adapter;

public class NativeAdLoadListener extends com.google.android.gms.ads.AdListener {
    public NativeAdLoadListener(HomeFeedAdapter.NativeAdViewHolder holder) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }
}
