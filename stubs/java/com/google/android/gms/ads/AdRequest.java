/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt). */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
