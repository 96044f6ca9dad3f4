/*
 * Keeps two flags and installs the pager itself as page transformer only while both are true,
 * clearing it otherwise. fadeFactor is read on every transformPage call, so setFadeFactor takes
 * effect on the next scroll without reinstalling anything.
 */
package com.calrelio.indian.app.vidstatus_snake_video_status.view_pager_adepter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose page animation, when enabled with fading, fades pages as they move away from
 * the centre: alpha = 1 - fadeFactor * |offset|.
 */
public class KKViewPager extends ViewPager implements ViewPager.PageTransformer {
    /**
     * Both flags start false, so pages stay fully opaque until both setters have been called with
     * true.
     */
    private boolean animationEnabled;
    private boolean fadeEnabled;
    /**
     * A factor of 0 leaves every page opaque.
     */
    private float fadeFactor = 0.5f;

    public KKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
        // Both setters recompute the same condition, so the order of setAnimationEnabled and
        // setFadeEnabled makes no difference. The false argument keeps normal drawing order.
        setPageTransformer(false, animationEnabled && fadeEnabled ? this : null);
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
        setPageTransformer(false, animationEnabled && fadeEnabled ? this : null);
    }

    public void setFadeFactor(float factor) {
        fadeFactor = factor;
    }

    @Override
    public void transformPage(View page, float position) {
        // With the default 0.5, a page at position 1 gets alpha 0.5 and a page at position 2 gets
        // 0. At position 3 the formula gives -0.5, which Math.max clamps to 0.
        page.setAlpha(Math.max(0f, 1f - fadeFactor * Math.abs(position)));
    }
}
