/*
 * Lets a screen decide, from the focused view and a touch event, whether the keyboard should
 * close, then closes it using the window token.
 */
package com.alneren.ailockphone.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when a touch lands outside the focused text field.
 */
public class Hide {

    private static final Hide instance = new Hide();

    public static Hide getInstance() {
        return instance;
    }

    /**
     * False for any view that is not an EditText. Otherwise true when the touch falls outside the
     * view's box, whose left and top come from its place in the window. Example: a field at left
     * 40 with width 200 takes x from 41 to 239, so x 250 gives true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        return !(event.getX() > left && event.getX() < left + v.getWidth()
                && event.getY() > top && event.getY() < top + v.getHeight());
    }

    public void hideSoftInput(IBinder token, Context context) {
        // A null token does nothing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
