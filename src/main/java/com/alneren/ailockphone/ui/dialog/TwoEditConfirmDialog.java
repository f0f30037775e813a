/*
 * Shows a dialog with two text fields that touches outside it cannot close, and prefills the
 * fields only with non-blank initial values. The right button passes the trimmed text of both
 * fields to a listener, if one is set, and then closes the dialog; the left button only closes it.
 * The views are bound in the constructor, so the hint and listener setters work at any point after
 * construction.
 */
package com.alneren.ailockphone.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import com.alraren.common.base.BaseDialog2;
import com.alneren.ailockphone.R;

import app.util.HexUtils;

public class TwoEditConfirmDialog extends BaseDialog2 {

    private Button bt_cancel, bt_add;
    private EditText et_one, et_two;
    /**
     * Initial field values, used only when HexUtils.isNotBlank accepts them; otherwise the field
     * keeps its layout default.
     */
    private String mOne, mTwo;

    private OnRightButtonClickListener onRightButtonClickListener;

    /**
     * Passes empty strings, which the blank check in initViews skips, so both fields start
     * unfilled.
     */
    public TwoEditConfirmDialog(Activity ctx) {
        this(ctx, "", "");
    }

    public TwoEditConfirmDialog(Activity ctx, String one, String two) {
        super(ctx);
        mOne = one;
        mTwo = two;
        setCanceledOnTouchOutside(false);
        // The content must be set before initViews, because findViewById looks up the views in
        // this inflated layout.
        setContentView(LayoutInflater.from(ctx).inflate(R.layout.dialog_two_edit, null));
        initViews();
    }

    private void initViews() {
        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_add = findViewById(R.id.bt_add);
        bt_cancel.setOnClickListener(v -> onLeftButtonClick());
        bt_add.setOnClickListener(v -> onRightButtonClick());

        if (HexUtils.isNotBlank(mOne)) {
            et_one.setText(mOne);
        }
        if (HexUtils.isNotBlank(mTwo)) {
            et_two.setText(mTwo);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void onLeftButtonClick() {
        dismiss();
    }

    /**
     * Without a listener the dialog still closes and the input is lost. Both values are trimmed,
     * so "  ab " arrives as "ab".
     */
    public void onRightButtonClick() {
        if (onRightButtonClickListener != null) {
            onRightButtonClickListener.onRightButtonClick(et_one.getText().toString().trim(), et_two.getText().toString().trim());
        }
        dismiss();
    }

    public void setEtOneHint(String hint) {
        et_one.setHint(hint);
    }

    public void setEtTwoHint(String hint) {
        et_two.setHint(hint);
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener onRightButtonClickListener) {
        this.onRightButtonClickListener = onRightButtonClickListener;
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick(String one, String two);
    }
}
