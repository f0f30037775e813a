/*
 * Shows a text-entry dialog prefilled with a user name. The right button hands the trimmed text to
 * a registered listener and then closes the dialog; the left button only closes it.
 */
package com.alneren.ailockphone.ui.lockShareUserEffectiveness.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import com.alraren.common.base.BaseDialog2;
import com.alneren.ailockphone.R;

/**
 * package：com.alneren.ailockphone.ui.lockShareUserEffectiveness.dialog
 * description：输入框弹窗
 *
 */

public class EditNameConfirmDialog extends BaseDialog2 {

    private static final String TAG = EditNameConfirmDialog.class.getCanonicalName();
    private Button bt_add;
    private Button bt_cancel;
    private EditText et_nick_name;
    private OnRightButtonClickListener onRightButtonClickListener;

    public EditNameConfirmDialog(Activity context, String userName) {
        super(context);
        // Touches outside the dialog don't close it, so the user has to use one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_lock_nickname, null));

        initViews(userName);
    }

    private void initViews(String userName) {

        //昵称
        et_nick_name = findViewById(R.id.et_one);
        et_nick_name.setText(userName);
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

    public void onRightButtonClick() {
        // The listener is optional; without one the dialog still closes, but the entered text goes
        // nowhere.
        if (onRightButtonClickListener != null) {
            // The text is trimmed first, so "  abc " is passed as "abc"; a blank field is passed
            // as an empty string, not rejected.
            onRightButtonClickListener.onRightButtonClick(et_nick_name.getText().toString().trim());
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener; register it before the user can tap the right button.
     */
    public void setOnRightButtonClickListener(OnRightButtonClickListener onRightButtonClickListener) {
        this.onRightButtonClickListener = onRightButtonClickListener;
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick(String userName);
    }
}
