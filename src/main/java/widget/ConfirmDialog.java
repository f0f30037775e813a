/*
 * Builds its content in code: a white vertical panel padded by 16 dp, holding the message above a
 * single button. The button only dismisses, so anything the caller must do after the press goes in
 * the dismiss listener, which also runs when the dialog closes another way.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alraren.common.base.BaseDialog2;

/**
 * A message with one button that closes it; the dismiss listener then runs.
 */
public class ConfirmDialog extends BaseDialog2 {

    public interface DismissListener {
        void onDismiss();
    }

    private final TextView messageView;
    private final Button button;

    public ConfirmDialog(Context context) {
        // The context must be an Activity; any other context fails this cast.
        super((Activity) context);
        // 16 dp in pixels, truncated, e.g. 16 × 2.75 = 44.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setTextColor(Color.BLACK);
        // Bottom padding only, to space the message from the button.
        messageView.setPadding(0, 0, 0, pad);
        content.addView(messageView);
        button = new Button(context);
        button.setOnClickListener(v -> dismiss());
        content.addView(button);
        setContentView(content);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setOnDismissListener(DismissListener listener) {
        // The one-parameter lambda matches the platform's OnDismissListener, not DismissListener,
        // so this calls the framework setter and replaces any listener set before.
        setOnDismissListener(dialog -> listener.onDismiss());
    }
}
