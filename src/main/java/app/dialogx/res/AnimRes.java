/*
 * Collects fourteen public static int fields named for enter and exit animations, read as
 * AnimRes.name. None is final, so none is a compile-time constant: callers read the current value
 * at run time and see any reassignment.
 */
package app.dialogx.res;

public abstract class AnimRes {
    public static int anim_dialogx_alpha_enter = 2130771982;
    public static int anim_dialogx_bottom_enter = 2130771983;
    public static int anim_dialogx_bottom_exit = 2130771984;
    public static int anim_dialogx_default_alpha_enter = 2130771985;
    public static int anim_dialogx_default_enter = 2130771986;
    public static int anim_dialogx_default_exit = 2130771987;
    public static int anim_dialogx_left_enter = 2130771991;
    public static int anim_dialogx_left_exit = 2130771992;
    public static int anim_dialogx_notification_enter = 2130771993;
    public static int anim_dialogx_notification_exit = 2130771994;
    public static int anim_dialogx_right_enter = 2130771995;
    public static int anim_dialogx_right_exit = 2130771996;
    public static int anim_dialogx_top_enter = 2130771997;
    public static int anim_dialogx_top_exit = 2130771998;
}
