package app.fragments;

import c.d.b.a.a.AdListener;
import c.d.b.a.a.LoadAdError;

/**
 * Ad listener handed to the native ad loader built in CategoryFragment2.
 */
public class AdLoadListener2 extends AdListener {
    public AdLoadListener2(CategoryFragment2 fragment)
    {
    }
    @Override
    public void c(LoadAdError loadAdError) {
    }
}
