/*
 * Builds a white, horizontally centred column in code: an indeterminate progress spinner, the
 * message and one button. Touches outside do not close it. The button runs onCancelClick, which
 * calls onLeftButtonClick, then onCancel, then dismiss, so a subclass can override any link of
 * that chain to act before, or instead of, closing. The three text setters all write that same
 * button.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alraren.common.base.BaseDialog2;

/**
 * Shown while a lock is being connected: a spinner, a message and one button that stops it.
 * Screens name that button's click onCancelClick, onLeftButtonClick or onCancel (and its text
 * setter to match); each of those defaults to the next, the last to dismiss.
 */
public class ConnectingDialog extends BaseDialog2 {

    private final TextView messageView;
    private final Button button;

    public ConnectingDialog(Context context) {
        // The context must be an Activity; any other context fails this cast.
        super((Activity) context);
        // Only outside touches are blocked; back handling is left as the dialog's cancelable
        // setting has it.
        setCanceledOnTouchOutside(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        // A default-style ProgressBar spins with no fixed progress.
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.BLACK);
        // Top and bottom padding space the message from the spinner above and the button below.
        messageView.setPadding(0, pad, 0, pad);
        content.addView(messageView);
        button = new Button(context);
        // The click goes through onCancelClick rather than dismiss directly, so overrides take
        // effect.
        button.setOnClickListener(v -> onCancelClick());
        content.addView(button);
        setContentView(content);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Same effect as setLeftText and setCancelButtonText.
     */
    public void setCancelText(String text) {
        button.setText(text);
    }

    public void setLeftText(String text) {
        button.setText(text);
    }

    public void setCancelButtonText(String text) {
        button.setText(text);
    }

    public void onCancelClick() {
        // An override here that does not call super skips the rest of the chain and leaves the
        // dialog open.
        onLeftButtonClick();
    }

    public void onLeftButtonClick() {
        onCancel();
    }

    public void onCancel() {
        dismiss();
    }
}
