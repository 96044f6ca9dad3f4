/*
 * Feed action listener for trending items that keeps the TrendingCallback, whose fragment field
 * reaches TrendingFragment, along with the feed response it was built from.
 */
package app.fragments;

import app.adapter.HomeFeedAdapter;
import retrofit2.Response;

public final class TrendingItemClickListener implements HomeFeedAdapter.FeedActionListener {
    public final TrendingFragment.TrendingCallback callback;
    public final Response response;
    public TrendingItemClickListener(final TrendingFragment.TrendingCallback callback,final Response response)
    {
        this.callback = callback;
        this.response = response;
    }
}
