/*
 * A ViewPager subclass that adds no behaviour of its own.
 */
package com.alraren.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the big-image screen's layout (act_image_pager); it pages as ViewPager does.
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * Only the inflation constructor exists, so this view is created from layout XML.
     */
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
