/*
 * Supplies DialogX's Material style through one static getter and keeps no state of its own.
 */
package com.alneren.ailockphone.app;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The look every DialogX dialog of the app takes.
 */
public class DialogXConfig {

    public static DialogXStyle getStyle() {
        return MaterialStyle.style();
    }
}
