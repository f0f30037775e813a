/*
 * Collects eight mutable public static int fields named for icons and images; the three ico_
 * values run 2131492880 to 2131492882 and the five img_ values 2131492912 to 2131492916.
 */
package app.dialogx.res;

public abstract class IconDrawableRes {
    public static int ico_dialogx_error = 2131492880;
    public static int ico_dialogx_success = 2131492881;
    public static int ico_dialogx_warning = 2131492882;
    public static int img_dialogx_bottom_menu_material_item_multi_selection = 2131492912;
    public static int img_dialogx_bottom_menu_material_item_non_multi_select = 2131492913;
    public static int img_dialogx_bottom_menu_material_item_non_select = 2131492914;
    public static int img_dialogx_bottom_menu_material_item_selection = 2131492915;
    public static int img_drawable_down = 2131492916;
}
