/*
 * Flags taps within 500 ms of the last accepted tap; only accepted taps update the shared static
 * timestamp.
 */
package app.util;

public abstract class ClickThrottle {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
