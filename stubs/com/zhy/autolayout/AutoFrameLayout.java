/*
 * Stand-in for AutoLayout's AutoFrameLayout, which no registry here serves: it lays out as Android's
 * FrameLayout does.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike AutoLayout, the children's px sizes are not scaled to the screen.
 */
public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
