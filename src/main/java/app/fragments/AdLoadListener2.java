package app.fragments;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener handed to the native ad loader built in StoryCategoryFragment.
 */
public class AdLoadListener2 extends AdListener {
    public AdLoadListener2(StoryCategoryFragment fragment)
    {
    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
