/*
 * Returns the manifest's versionName for the given context's package, or an empty string if the
 * package manager cannot find that package.
 */
package com.alneren.ailockphone.util.AppVersion;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version as its manifest declares it.
 */
public class AppVersionUtil {

    public static String getVersionFromXml(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
