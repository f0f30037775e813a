/*
 * Makes the status bar transparent and chooses dark or light icons through the window's insets
 * controller. Every public method calls setStatusBar with the same effect; apply fixes dark icons.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * One status bar look for every screen: transparent, drawn under by the content, with dark
 * icons when dark is set. The other names are the ones the screens call for that same look.
 */
public class StatusBarUtil {

    public static void setStatusBar(Activity activity, boolean darkIcons) {
        // A null activity does nothing.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Only the bar's colour is set; whether content extends under it depends on the window's
        // own layout settings.
        window.setStatusBarColor(Color.TRANSPARENT);
        // A light bar appearance means dark icons, so true gives dark icons and false gives light
        // ones.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }

    /**
     * Default look used by screens: dark icons.
     */
    public static void apply(Activity activity) {
        setStatusBar(activity, true);
    }

    /**
     * The flag is passed unchanged whatever the method's name.
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    public static void setLightMode(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    public static void setTransparent(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    public static void applyStatusBar(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    public static void setStatusBarLight(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    public static void setTranslucent(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }

    /**
     * True still means dark icons here; the name does not invert the flag.
     */
    public static void setDarkMode(Activity activity, boolean darkIcons) {
        setStatusBar(activity, darkIcons);
    }
}
