/*
 * Stand-in for the UpdateAppUtils library, which no registry here serves: the app only calls
 * init, which keeps the application context for later update downloads.
 */
package update;

import android.content.Context;

public class UpdateAppUtils {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
