/*
 * Pairs a HomeFragment response callback with the Retrofit response it received, serving as a
 * MixedAdapter ad-interaction listener.
 */
package app.fragments;

import app.adapter.MixedAdapter;
import retrofit2.Response;

public final class ResponseHolder implements MixedAdapter.AdInteractionListener {
    public final HomeFragment.ResponseCallback owner;
    public final Response response;

    public ResponseHolder(HomeFragment.ResponseCallback responseCallback, Response response) {
        this.owner = responseCallback;
        this.response = response;
    }
}
