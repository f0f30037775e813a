/*
 * Builds a title above a grey explanation on a white panel, turns off dimming so the screen
 * beneath stays as it is, and places the window at the top edge.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alraren.common.base.BaseDialog2;

/**
 * Shown at the top of the screen while the system asks for a permission: why the app needs it.
 */
public class RequestReasonDialog extends BaseDialog2 {

    public RequestReasonDialog(Context context, String title, String message) {
        // The context must be an Activity; any other context fails this cast.
        super((Activity) context);
        Context activity = context;
        enableDim(false);
        // 16 dp in pixels, truncated.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        // Size 16 is in sp, TextView's default unit.
        titleView.setTextSize(16);
        content.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        content.addView(messageView);
        setContentView(content);
        // Set after setContentView, on this dialog's own window, so it sits at the top instead of
        // centred.
        getWindow().setGravity(Gravity.TOP);
    }
}
