/*
 * Broadcast receiver that tracks screen state in static flags: SCREEN_ON and SCREEN_OFF toggle the
 * screen-on flag, SCREEN_OFF also sets the lock flag, and USER_PRESENT clears it. Instances come
 * from a double-checked singleton, and constructing one resets both flags.
 */
package com.alneren.ailockphone.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
    /**
     * volatile lets the unsynchronised first check in getInstance see a fully constructed
     * instance.
     */
    private volatile static ScreenReceiver instance;
    private static boolean isScreenOn;
    /**
     * This starts true, so readers see the locked state until a USER_PRESENT broadcast arrives.
     */
    private static boolean isLockScreen = true;

    private ScreenReceiver() {
        isScreenOn = false;
        isLockScreen = true;
    }

    public static ScreenReceiver getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (ScreenReceiver.class) {
            if (null == instance) {
                instance = new ScreenReceiver();
            }
        }
        return instance;
    }

    public static boolean isLockScreen() {
        return isLockScreen;
    }

    public static boolean isScreenOn() {
        return isScreenOn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents or actions are ignored, and any other action leaves both flags unchanged.
        if (null == intent || null == intent.getAction()) {
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // 开屏
            isScreenOn = true;
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // 锁屏
            isScreenOn = false;
            isLockScreen = true;
        } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            // 解锁
            isLockScreen = false;
        }
    }
}
