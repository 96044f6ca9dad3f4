package app.fragments;

/**
 * Listener for StatusFragment's native ad. The failure hook ignores errors, and the fragment
 * argument is not kept.
 */
public class AdLoadListener extends c.d.b.a.a.c_2 {

    public AdLoadListener(StatusFragment statusFragment) {}

    @Override
    public void c(c.d.b.a.a.m adError) {

    }
}
