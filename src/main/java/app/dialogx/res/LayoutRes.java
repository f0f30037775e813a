/*
 * Collects seventeen public static int fields named for layouts, in name order with rising values;
 * as mutable statics, not constants, they are read at run time.
 */
package app.dialogx.res;

public abstract class LayoutRes {
    public static int item_dialogx_material_bottom_menu_normal_text = 2131427479;
    public static int item_dialogx_material_context_menu_normal_text = 2131427480;
    /**
     * Most layout_ names come in pairs whose _dark form follows with the next value, e.g.
     * layout_dialogx_bottom_material 2131427499 and layout_dialogx_bottom_material_dark
     * 2131427500; custom, empty and wait have no such partner.
     */
    public static int layout_dialogx_bottom_material = 2131427499;
    public static int layout_dialogx_bottom_material_dark = 2131427500;
    public static int layout_dialogx_custom = 2131427501;
    public static int layout_dialogx_empty = 2131427502;
    public static int layout_dialogx_fullscreen = 2131427503;
    public static int layout_dialogx_fullscreen_dark = 2131427504;
    public static int layout_dialogx_material = 2131427507;
    public static int layout_dialogx_material_dark = 2131427508;
    public static int layout_dialogx_popmenu_material = 2131427511;
    public static int layout_dialogx_popmenu_material_dark = 2131427512;
    public static int layout_dialogx_popnotification_material = 2131427515;
    public static int layout_dialogx_popnotification_material_dark = 2131427516;
    public static int layout_dialogx_poptip_material = 2131427519;
    public static int layout_dialogx_poptip_material_dark = 2131427520;
    public static int layout_dialogx_wait = 2131427521;
}
