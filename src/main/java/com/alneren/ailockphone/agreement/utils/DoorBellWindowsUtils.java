/*
 * Adds and removes an invisible 1dp overlay window near the top-left corner of the screen. Static
 * fields track it, with isShown as the public flag for whether it is attached. The window takes
 * neither focus nor touches outside its bounds, so input keeps reaching the windows behind it.
 */
package com.alneren.ailockphone.agreement.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class DoorBellWindowsUtils {
    private static final String TAG = "DoorBellWindowsUtils";

    private static WindowManager mWindowManager = null;
    private static Context mContext = null;

    private static View mView;
    /**
     * Read by both show and hide to decide whether to act.
     */
    public static Boolean isShown = false;

    /**
     * Same rounding as in DoorBellFloatingWindowManager; it also needs mContext from
     * showPopupWindow first.
     */
    public static int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 隐藏窗口
     */
    public static void hidePopupWindow() {
        // isShown is cleared but mView is kept; the next show replaces it with a fresh view.
        if (isShown && null != mView) {
            mWindowManager.removeView(mView);
            isShown = false;
        }
    }

    private static View setUpView(final Context context) {
        View view = new TextView(context);
        // Color 0 is fully transparent, so the view draws nothing.
        view.setBackgroundColor(0);
        return view;
    }

    /**
     * 显示弹出窗口
     */
    public static void showPopupWindow(final Context context) {
        // Repeated calls while attached leave the single attached view in place.
        if (isShown) {
            return;
        }
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        mView = setUpView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT < 26) {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // 不抢占焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // 不阻塞事件传递到后面的窗口
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        // 窗口坐标（在某个位置展示窗口）
        params.x = 1;
        params.y = 1;
        // 窗口大小
        params.width = dp2px(1f);
        params.height = dp2px(1f);
        // 设置窗口透明
        params.format = PixelFormat.RGBA_8888;

        mWindowManager.addView(mView, params);
        // Set once the view is added, so a failed add leaves the next show free to try again.
        isShown = true;
    }
}
