/*
 * Keeps at most one loading dialog in a static field: show dismisses the current one before
 * building a new one, and dismiss clears the field, so any screen can close whatever dialog is up.
 */
package ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app: showing it again replaces the one that is up.
 */
public class ProgressUtils {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        // Default message, and the user may cancel it with back.
        show(context, "加载中...", true);
    }

    public static void show(Context context, String msg, boolean cancelable) {
        dismiss();
        // A finishing activity gets no new dialog; the previous one has still been dismissed and
        // the field is null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a dismissed or cancelled dialog is not
        // reused.
        dialog = null;
    }
}
