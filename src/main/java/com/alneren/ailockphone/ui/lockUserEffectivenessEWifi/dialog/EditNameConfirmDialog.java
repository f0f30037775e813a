/*
 * A dialog for editing a name, prefilled with the given value and closed by its cancel and confirm
 * buttons. Confirm passes the trimmed input to the listener if one is set and closes either way.
 * Cancel only closes.
 */
package com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import com.alraren.common.base.BaseDialog2;
import com.alneren.ailockphone.R;

/**
 * Description: 修改名称的弹框
 */
public class EditNameConfirmDialog extends BaseDialog2 {

    private final static String TAG = EditNameConfirmDialog.class.getName();
    private OnRightButtonClickListener onRightButtonClickListener;

    /**
     * EditText
     */
    private EditText et_nick_name;

    /**
     * 取消/确定 按钮
     */
    private Button bt_cancel, bt_add;

    /**
     * 构造方法
     *
     * @param context  activity
     */
    public EditNameConfirmDialog(Activity context, String name) {
        super(context);
        // Taps outside the dialog do not close it, so a choice must go through the buttons.
        setCanceledOnTouchOutside(false);
        // 填充
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_lock_nickname, null));
        // 初始化
        initViews(name);
    }

    /**
     * 初始化组件
     */
    private void initViews(String name) {
        // Views must be looked up after setContentView, which the constructor calls first, or
        // findViewById finds nothing.
        et_nick_name = findViewById(R.id.et_one);
        et_nick_name.setText(name);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_add = findViewById(R.id.bt_add);
        // 取消
        bt_cancel.setOnClickListener(view -> {
            onLeftButtonClick();
        });
        // 确定
        bt_add.setOnClickListener(view -> {
            onRightButtonClick();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 左边的按钮
     */
    public void onLeftButtonClick() {
        dismiss();
    }

    /**
     * 右边的按钮
     * 点击时把输入的名称交给监听器
     */
    public void onRightButtonClick() {
        // The listener is optional; without it the typed name is dropped, but the dialog still
        // closes.
        if (onRightButtonClickListener != null) {
            // Trimming turns "  Front door " into "Front door". An all-space entry becomes an
            // empty string, which is still passed on.
            onRightButtonClickListener.onRightButtonClick(et_nick_name.getText().toString().trim());
        }
        dismiss();
    }

    /**
     * Setting a listener replaces any earlier one, and it must be set before confirm is tapped to
     * receive that tap.
     */
    public void setOnRightButtonClickListener(OnRightButtonClickListener onRightButtonClickListener) {
        this.onRightButtonClickListener = onRightButtonClickListener;
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick(String name);
    }
}
