/*
 * Dialog tied to an Activity and shown with a full-screen dialog theme. It dims the content behind
 * it by default and is cancelled by a touch outside its window.
 */
package com.alraren.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import res.Styles;

public abstract class BaseDialog2 extends Dialog implements View.OnClickListener {

    protected Activity mActivity;


    public BaseDialog2(Activity activity) {
        super(activity, Styles.ActivityDialogFullTheme);
        this.mActivity = activity;
        enableDim(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
    }

    public void enableDim(boolean enableDim) {
        if (enableDim) {
            // 0.88 darkens most of the screen behind the dialog; 0 turns dimming off.
            getWindow().setDimAmount(0.88f);
        } else {
            getWindow().setDimAmount(0f);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
