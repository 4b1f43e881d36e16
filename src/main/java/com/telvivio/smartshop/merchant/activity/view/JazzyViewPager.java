package com.telvivio.smartshop.merchant.activity.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager with a page transition effect.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        ZoomIn
    }

    /** Scale of a page one full page away from the centre. */
    private static final float ZOOM_MIN_SCALE = 0.5f;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        if (effect == TransitionEffect.ZoomIn) {
            // Pages grow to full size as they scroll into the centre.
            setPageTransformer(false, new PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    float scale = 1 - Math.min(Math.abs(position), 1f) * (1 - ZOOM_MIN_SCALE);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
            });
        }
    }
}
