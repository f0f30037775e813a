/*
 * Chooses a target by maker check: a named component for two maker groups, the
 * battery-optimization settings action for the other group, and an empty intent for every other
 * phone. Any launch that fails falls back to the app's details page in system settings.
 */
package com.alneren.ailockphone.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the phone maker's page where background running of the app is allowed, or the app's
 * system settings page where there is none.
 */
public class PermissionGuideUtil {

    public static void gotoManufacturerPermissionPage(Context context) {
        Intent intent = new Intent();
        if (DeviceUtils.isXiaomi()) {
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (DeviceUtils.isHuawei()) {
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        } else if (DeviceUtils.isOppo()) {
            intent.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        }
        // NEW_TASK allows a context that is not an activity to start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }
}
