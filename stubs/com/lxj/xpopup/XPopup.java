/*
 * Stand-in for XPopup, which no registry here serves: the builder of a confirm popup, with the
 * options the app sets.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /**
         * The stand-in's popup never takes the back key, so there is nothing to switch.
         */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            // XPopup's builder stores this flag, and there the back key closes the popup by
            // default; here the value is dropped.
            return this;
        }

        public Builder hasShadowBg(Boolean shadow) {
            this.hasShadowBg = shadow;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText, confirmListener,
                    cancelListener, isHideCancel, dismissOnTouchOutside, hasShadowBg);
        }
    }
}
