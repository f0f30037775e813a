/*
 * Builds a dialog with an optional title, an optional message and up to three buttons, each of
 * which dismisses it by default. The full constructor inflates the layout, hides the title,
 * message, spacer and middle button, then lets setTitle and the label setters reveal what is
 * needed. The other constructors supply a blue title color, and the one- and two-argument forms
 * also take the button labels from string resources. The spacer shows only when both title and
 * message are visible, and setTitle and setMessage each check the other's visibility, so this
 * holds whichever is called last.
 */
package com.alneren.ailockphone.ui.main.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alraren.common.base.BaseDialog2;
import com.alneren.ailockphone.R;

import app.util.HexUtils;

import res.AppColors;

public class AddDeviceDialog extends BaseDialog2 {

    /**
     * Spacer between the title and the message, visible only while both of them are.
     */
    private View blank;
    private TextView tvLeftButton;
    private TextView tvMessage;
    private TextView tvMidButton;
    private TextView tvRightButton;
    private TextView tvTitle;

    public AddDeviceDialog(Activity context) {
        // An empty title makes setTitle hide the title, leaving only the buttons with their
        // resource labels.
        this(context, "");
    }

    public AddDeviceDialog(Activity activity, String title, int messageColor, String leftText, String midText, String rightText) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_device, null);
        tvLeftButton = view.findViewById(R.id.tv_left_button);
        tvMidButton = view.findViewById(R.id.tv_mid_button);
        tvRightButton = view.findViewById(R.id.tv_right_button);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_message);
        blank = view.findViewById(R.id.blank);
        // 8 is the value of View.GONE. Every optional part starts hidden so the later setters
        // decide what appears.
        tvTitle.setVisibility(8);
        blank.setVisibility(8);
        tvMessage.setVisibility(8);
        tvMidButton.setVisibility(8);
        // The listeners call the public click methods, so a subclass that overrides them changes
        // what each button does.
        tvLeftButton.setOnClickListener(v -> onLeftButtonClick());
        tvMidButton.setOnClickListener(v -> onMidButtonClick());
        tvRightButton.setOnClickListener(v -> onRightButtonClick());
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        setTitle(title);
        // The color argument styles the title, not the message.
        setTitleColor(messageColor);
        setLeftButtonText(leftText);
        // The middle button is only shown when it has a label
        if (HexUtils.isNotBlank(midText)) {
            tvMidButton.setVisibility(View.VISIBLE);
            setMidButtonText(midText);
        }
        setRightButtonText(rightText);
        setContentView(view);
    }

    public AddDeviceDialog(Activity context, String title) {
        this(context, title, ContextCompat.getColor(context.getBaseContext(), AppColors.blue), context.getString(R.string.dialog_add_cat), context.getString(R.string.dialog_add_wifi), context.getString(R.string.dialog_add_ble));
    }

    public AddDeviceDialog(Activity activity, String leftText, String midText, String rightText) {
        this(activity, "", ContextCompat.getColor(activity.getBaseContext(), AppColors.blue), leftText, midText, rightText);
    }

    /**
     * Each default click handler only dismisses, and the dialog itself records nothing about which
     * button was pressed.
     */
    public void onLeftButtonClick() {
        dismiss();
    }

    public void onMidButtonClick() {
        dismiss();
    }

    public void onRightButtonClick() {
        dismiss();
    }

    public AddDeviceDialog setLeftButtonText(String text) {
        tvLeftButton.setText(text);
        return this;
    }

    public AddDeviceDialog setLeftButtonTextColor(int color) {
        tvLeftButton.setTextColor(color);
        return this;
    }

    /**
     * Empty text hides both the message and the spacer. Non-empty text shows the message, and
     * shows the spacer only if the title is already visible: a dialog built with the title "Add"
     * gets its spacer once setMessage("Choose a type") is called.
     */
    public AddDeviceDialog setMessage(String text) {
        if (HexUtils.isEmpty(text)) {
            tvMessage.setVisibility(View.GONE);
            blank.setVisibility(View.GONE);
        } else {
            tvMessage.setText(text);
            tvMessage.setVisibility(View.VISIBLE);
            if (tvTitle.getVisibility() == View.VISIBLE) {
                blank.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    public AddDeviceDialog setMessageColor(int color) {
        tvMessage.setTextColor(color);
        return this;
    }

    public AddDeviceDialog setMidButtonText(String text) {
        tvMidButton.setText(text);
        return this;
    }

    public AddDeviceDialog setMidButtonTextColor(int color) {
        tvMidButton.setTextColor(color);
        return this;
    }

    public AddDeviceDialog setRightButtonText(String text) {
        tvRightButton.setText(text);
        return this;
    }

    public AddDeviceDialog setRightButtonTextColor(int color) {
        tvRightButton.setTextColor(color);
        return this;
    }

    public AddDeviceDialog setTitle(String text) {
        if (HexUtils.isEmpty(text)) {
            tvTitle.setVisibility(View.GONE);
            blank.setVisibility(View.GONE);
        } else {
            tvTitle.setText(text);
            tvTitle.setVisibility(View.VISIBLE);
            if (tvMessage.getVisibility() == View.VISIBLE) {
                blank.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    public AddDeviceDialog setTitleColor(int color) {
        tvTitle.setTextColor(color);
        return this;
    }
}
