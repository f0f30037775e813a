/*
 * Shrinks each ViewPager page linearly with its distance from the centre position.
 */
package com.alraren.gallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery page transformer: the centred page keeps its full size, pages beside it shrink towards
 * MIN_SCALE as they move away.
 */
public class ScaleGalleryTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85F;

    @Override
    public void transformPage(View page, float position) {
        // Example: position 0.5 gives 1 - 0.5 * 0.15 = 0.925, and at a distance of 1 or more the
        // scale stays at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
