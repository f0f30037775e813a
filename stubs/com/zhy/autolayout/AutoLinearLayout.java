/*
 * Stand-in for AutoLayout's AutoLinearLayout, which no registry here serves: it lays out as Android's
 * LinearLayout does.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike AutoLayout, the children's px sizes are not scaled to the screen.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
