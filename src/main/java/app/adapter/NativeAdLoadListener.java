package app.adapter;

/**
 * Listener for a feed ad row. Load errors are ignored.
 */
public class NativeAdLoadListener extends c.d.b.a.a.c_2 {
    public NativeAdLoadListener(HomeFeedAdapter.NativeAdViewHolder holder) {
    }

    @Override
    public void c(c.d.b.a.a.m error) {
    }
}
