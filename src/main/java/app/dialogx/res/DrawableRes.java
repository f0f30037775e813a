/*
 * Collects twenty public static int fields named for drawables, declared in name order with rising
 * values. As mutable statics rather than constants, they are read at their current value at run
 * time.
 */
package app.dialogx.res;

public abstract class DrawableRes {
    /**
     * Most names pair a _light or base form with a _night form holding the next value, e.g.
     * button_dialogx_material_light 2131165309 and button_dialogx_material_night 2131165310.
     */
    public static int button_dialogx_material_light = 2131165309;
    public static int button_dialogx_material_night = 2131165310;
    public static int rect_dialogx_defalut_edittxt_cursor = 2131165504;
    public static int rect_dialogx_low_api_material_button_press = 2131165524;
    public static int rect_dialogx_low_api_material_button_press_night = 2131165525;
    public static int rect_dialogx_material_bkg_light = 2131165526;
    public static int rect_dialogx_material_bkg_night = 2131165527;
    public static int rect_dialogx_material_bottom_bkg_light = 2131165528;
    public static int rect_dialogx_material_bottom_bkg_night = 2131165529;
    public static int rect_dialogx_material_button_light_forword = 2131165530;
    public static int rect_dialogx_material_button_night_forword = 2131165531;
    public static int rect_dialogx_material_dialogtap = 2131165532;
    public static int rect_dialogx_material_dialogtap_night = 2131165533;
    public static int rect_dialogx_material_menu_split_divider = 2131165534;
    public static int rect_dialogx_material_menu_split_divider_night = 2131165535;
    public static int rect_dialogx_material_popnotification_bkg = 2131165536;
    public static int rect_dialogx_material_popnotification_bkg_night = 2131165537;
    public static int rect_dialogx_material_poptip_bkg = 2131165538;
    public static int rect_dialogx_material_poptip_bkg_night = 2131165539;
    /**
     * Like rect_dialogx_defalut_edittxt_cursor, this last field has no _night partner in this
     * class.
     */
    public static int rect_dialogx_material_wait_bkg = 2131165540;
}
