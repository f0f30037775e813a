/*
 * Pairs four int arrays with index fields named by array prefix; each index field picks a position
 * in its array.
 */
package app.dialogx.res;

public abstract class StyleableRes {
    /**
     * With no initializer this field is 0 by Java's default, so each group's first index is 0 and
     * the rest count up; DialogXBaseRelativeLayout uses 0 to 2 for its three entries.
     */
    public static int DialogXBaseRelativeLayout_autoSafeArea;
    public static int DialogXBaseRelativeLayout_baseFocusable = 1;
    public static int DialogXBaseRelativeLayout_interceptBack = 2;
    public static int DialogXMaxLayout_interceptTouch;
    public static int DialogXMaxLayout_lockWidth = 1;
    public static int DialogXMaxLayout_maxLayoutHeight = 2;
    public static int DialogXMaxLayout_maxLayoutWidth = 3;
    public static int DialogXMaxLayout_minLayoutHeight = 4;
    public static int DialogXMaxLayout_minLayoutWidth = 5;
    public static int ProgressView_progressStrokeColor;
    public static int ProgressView_progressStrokeWidth = 1;
    public static int RealtimeBlurView_dialogxDarkMode;
    public static int RealtimeBlurView_dialogxOverlayColorNoAlpha = 1;
    public static int RealtimeBlurView_realtimeBlurRadius = 2;
    public static int RealtimeBlurView_realtimeDownsampleFactor = 3;
    public static int RealtimeBlurView_realtimeOverlayColor = 4;
    public static int RealtimeBlurView_realtimeRadius = 5;
    /**
     * Each array's length is one more than its group's highest index (DialogXMaxLayout: indices 0
     * to 5, six entries); inserting or reordering entries changes what the later indices select.
     */
    public static int[] DialogXBaseRelativeLayout = {2130903105, 2130903133, 2130903619};
    public static int[] DialogXMaxLayout = {2130903620, 2130903772, 2130903825, 2130903826, 2130903840, 2130903841};
    public static int[] ProgressView = {2130903953, 2130903954};
    public static int[] RealtimeBlurView = {2130903417, 2130903418, 2130903974, 2130903975, 2130903976, 2130903977};
}
