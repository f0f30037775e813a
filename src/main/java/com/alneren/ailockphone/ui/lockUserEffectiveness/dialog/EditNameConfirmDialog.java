/*
 * Shows a dialog prefilled with a nickname; the right button passes the trimmed text to a
 * registered listener and closes the dialog, while the left button only closes it.
 */
package com.alneren.ailockphone.ui.lockUserEffectiveness.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alraren.common.base.BaseDialog2;
import com.alneren.ailockphone.R;

/**
 * 编辑名称dialog
 */
public class EditNameConfirmDialog extends BaseDialog2 {

    private static final String TAG = EditNameConfirmDialog.class.getName();
    /**
     * Receives the confirmed name; may stay null, in which case confirming only closes the dialog.
     */
    private OnRightButtonClickListener onRightButtonClickListener;

    private EditText et_nick_name;

    private Button bt_cancel;
    private Button bt_add;

    /**
     * The content view must be set before initViews runs, because initViews looks up et_one,
     * bt_cancel and bt_add inside that layout.
     */
    public EditNameConfirmDialog(Activity activity, String _nickName) {
        super(activity);
        // Taps outside the dialog do not close it, so the two buttons are the intended ways to
        // leave it.
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_lock_nickname, null));
        initViews(_nickName);
    }

    private void initViews(String _nickName) {
        et_nick_name = findViewById(R.id.et_one);
        et_nick_name.setText(_nickName);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_add = findViewById(R.id.bt_add);
        bt_cancel.setOnClickListener(view -> onLeftButtonClick());
        bt_add.setOnClickListener(view -> onRightButtonClick());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void onLeftButtonClick() {
        dismiss();
    }

    /**
     * The text is trimmed before notifying, so input "  abc " reaches the listener as "abc" and
     * whitespace-only input arrives as an empty string; the dialog closes whether or not a
     * listener is set.
     */
    public void onRightButtonClick() {
        if (onRightButtonClickListener != null) {
            onRightButtonClickListener.onRightButtonClick(et_nick_name.getText().toString().trim());
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener; it must be set before the right button is pressed, or that
     * press only dismisses.
     */
    public void setOnRightButtonClickListener(OnRightButtonClickListener _onRightButtonClickListener) {
        this.onRightButtonClickListener = _onRightButtonClickListener;
    }

    public interface OnRightButtonClickListener {
        public void onRightButtonClick(String _sure);
    }
}
