/*
 * Stand-in for XPopup, which no registry here serves: called when the cancel button is pressed.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
