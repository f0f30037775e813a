/*
 * Keeps one application context, set by init, and shows toasts with it. Calls from the main thread
 * show at once; calls from other threads are posted to a main-looper handler, so the toast is
 * always made on the main thread. Every variant ends in toast with the short length, except
 * showLong.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short or long toasts from any thread through the application context set by init.
 */
public class ToastUtil {

    /**
     * The application context, not an activity, so holding it statically does not keep a screen
     * alive.
     */
    private static Context appContext;

    /**
     * Bound to the main looper when the class loads, so its posts always run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Later calls to init replace the context; any context works because only its application
        // context is kept.
        appContext = context.getApplicationContext();
    }

    private static void toast(CharSequence msg, int duration) {
        // Before init, or with null text, nothing is shown.
        if (appContext == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, duration).show();
        } else {
            // msg is captured as given; if it is a mutable CharSequence, later changes show up in
            // the toast.
            handler.post(() -> Toast.makeText(appContext, msg, duration).show());
        }
    }

    public static void show(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // Unlike the text forms, this needs init first: appContext is read here before toast's
        // null check.
        show(appContext.getString(resId));
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showLong(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showError(CharSequence msg) {
        show(msg);
    }

    public static void showNotice(CharSequence msg) {
        show(msg);
    }

    public static void showHint(CharSequence msg) {
        show(msg);
    }

    public static void showInfo(CharSequence msg) {
        show(msg);
    }

    public static void showWarning(CharSequence msg) {
        show(msg);
    }

    public static void showTip(CharSequence msg) {
        show(msg);
    }
}
