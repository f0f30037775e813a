/*
 * Collects 32 public static int fields named for view ids, declared in name order with rising
 * values. They are mutable statics, not constants, so each read returns the current value at run
 * time.
 */
package app.dialogx.res;

public abstract class IdRes {
    public static int bkg = 2131231004;
    /**
     * The ten box_ fields run without a break from 2131231018 to 2131231027, so box_root is
     * box_bkg plus 9.
     */
    public static int box_bkg = 2131231018;
    public static int box_body = 2131231019;
    public static int box_button = 2131231020;
    public static int box_content = 2131231021;
    public static int box_custom = 2131231022;
    public static int box_customView = 2131231023;
    public static int box_item = 2131231024;
    public static int box_list = 2131231025;
    public static int box_progress = 2131231026;
    public static int box_root = 2131231027;
    public static int btn_selectNegative = 2131231070;
    public static int btn_selectOther = 2131231071;
    public static int btn_selectPositive = 2131231072;
    public static int img_dialogx_menu_icon = 2131231308;
    public static int img_dialogx_menu_selection = 2131231309;
    public static int img_dialogx_pop_icon = 2131231310;
    public static int img_tab = 2131231311;
    public static int img_zoom_activity = 2131231313;
    public static int listMenu = 2131231396;
    public static int scrollView = 2131231650;
    public static int space_dialogx_right_padding = 2131231685;
    public static int space_other_button = 2131231687;
    /**
     * The nine txt_ fields likewise run from 2131231982 to 2131231990; the txt_dialog_ names come
     * before the txt_dialogx_ names because the underscore sorts before x.
     */
    public static int txt_dialog_tip = 2131231982;
    public static int txt_dialog_title = 2131231983;
    public static int txt_dialogx_button = 2131231984;
    public static int txt_dialogx_menu_text = 2131231985;
    public static int txt_dialogx_pop_message = 2131231986;
    public static int txt_dialogx_pop_text = 2131231987;
    public static int txt_dialogx_pop_title = 2131231988;
    public static int txt_info = 2131231989;
    public static int txt_input = 2131231990;
}
