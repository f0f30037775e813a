/*
 * Stand-in for AutoLayout's AutoUtils, which no registry here serves. The stand-in's layouts lay out
 * as their Android base classes do, so autoSize keeps the view's sizes as the layout gave them.
 */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * The body is empty; AutoLayout's autoSize scales the view's px sizes to the screen.
     */
    public static void autoSize(View view) {
    }
}
