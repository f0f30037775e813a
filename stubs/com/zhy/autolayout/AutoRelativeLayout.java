/*
 * Stand-in for AutoLayout's AutoRelativeLayout, which no registry here serves: it lays out as Android's
 * RelativeLayout does.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike AutoLayout, the children's px sizes are not scaled to the screen.
 */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
