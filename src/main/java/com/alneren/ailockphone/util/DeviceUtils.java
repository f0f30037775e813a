/*
 * Matches the phone's manufacturer or brand against groups of maker names, ignoring case. Through
 * system settings and the power manager, it also tells whether the app may keep running in the
 * background.
 */
package com.alneren.ailockphone.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * The phone's maker, and whether its own background limits let the app run there.
 */
public class DeviceUtils {

    /**
     * True if any name equals Build.MANUFACTURER or Build.BRAND, ignoring case. An empty list of
     * names gives false.
     */
    private static boolean madeBy(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXiaomi() {
        return madeBy("Xiaomi", "Redmi");
    }

    public static boolean isHuawei() {
        return madeBy("Huawei", "Honor");
    }

    public static boolean isOppo() {
        return madeBy("OPPO", "OnePlus", "realme");
    }

    /**
     * Xiaomi keeps the auto-start switch to itself; the app can only see whether it may draw over
     * other apps, which the same permission page grants.
     */
    public static boolean isXiaomiAutoStartEnabled(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * False when no power manager is returned; otherwise true only if the app is exempt from
     * battery optimization.
     */
    public static boolean isHuaweiBatteryOptimizationDisabled(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isOppoBackgroundActivityAllowed(Context context) {
        // Answers with the same battery-optimization exemption check as the method above.
        return isHuaweiBatteryOptimizationDisabled(context);
    }
}
