/*
 * Offers static shortcuts over AndroidX for permission work: whether notifications are enabled,
 * whether one permission is granted, and a new PermissionMediator for a Fragment or
 * FragmentActivity.
 */
package app.permission;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

public abstract class PermissionBuilder {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static PermissionMediator newMediator(Fragment fragment) {
        return new PermissionMediator(fragment);
    }

    public static PermissionMediator newMediator(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

    public static boolean isPermissionGranted(Context context, String p) {
        // checkSelfPermission returns 0 only when the permission is granted, so a denied result
        // (-1) gives false.
        return ContextCompat.checkSelfPermission(context, p) == 0;
    }
}
