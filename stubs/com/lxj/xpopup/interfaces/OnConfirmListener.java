/*
 * Stand-in for XPopup, which no registry here serves: called when the confirm button is pressed.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
