/*
 * Reads the current display width in pixels from the context's resources.
 */
package screen;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtils {

    /**
     * The screen's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
