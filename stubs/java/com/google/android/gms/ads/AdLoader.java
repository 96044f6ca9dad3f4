/* Plain stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt). */
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.f.a.eo;
import c.d.b.a.f.a.rm;

/** Holds what the app's native-ad loader code uses: a.a(b, request) makes the request and c_4.Y(request) loads. */
public class AdLoader {
    public final rm a;
    public final Context b;
    public final eo c_4;

    public AdLoader(Context context, eo loader, rm requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c_4 = loader;
    }
}
