/*
 * Collects 107 public static int fields named for drawables, read as CommonDrawableRes.name.
 * Fields are declared in name order, compared character by character, and their values rise with
 * that order in consecutive runs. None is final, so none is a compile-time constant: each read
 * fetches the current value at run time, and reassigning a field changes what every later reader
 * sees.
 */
package app.permission;

/**
 * Abstract with no abstract members, so it cannot be created with new; all members are static, so
 * no instance is needed to read them.
 */
public abstract class CommonDrawableRes {
    /**
     * The abc_ run starts here at 2131165191 and climbs by one per field to abc_vector_test at
     * 2131165269, which gives 2131165269 - 2131165191 + 1 = 79 fields with no value repeated or
     * skipped.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165191;
    public static int abc_action_bar_item_background_material = 2131165192;
    public static int abc_btn_borderless_material = 2131165193;
    public static int abc_btn_check_material = 2131165194;
    /**
     * Names that differ only by a suffix, such as abc_btn_check_material and
     * abc_btn_check_material_anim, are distinct fields; the shorter name sorts first, so it holds
     * the smaller value (2131165194 before 2131165195).
     */
    public static int abc_btn_check_material_anim = 2131165195;
    public static int abc_btn_check_to_on_mtrl_000 = 2131165196;
    public static int abc_btn_check_to_on_mtrl_015 = 2131165197;
    public static int abc_btn_colored_material = 2131165198;
    public static int abc_btn_default_mtrl_shape = 2131165199;
    public static int abc_btn_radio_material = 2131165200;
    public static int abc_btn_radio_material_anim = 2131165201;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131165202;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131165203;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
    public static int abc_cab_background_internal_bg = 2131165206;
    public static int abc_cab_background_top_material = 2131165207;
    public static int abc_cab_background_top_mtrl_alpha = 2131165208;
    public static int abc_control_background_material = 2131165209;
    public static int abc_dialog_material_background = 2131165210;
    public static int abc_edit_text_material = 2131165211;
    public static int abc_ic_ab_back_material = 2131165212;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131165213;
    public static int abc_ic_clear_material = 2131165214;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165215;
    public static int abc_ic_go_search_api_material = 2131165216;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131165218;
    public static int abc_ic_menu_overflow_material = 2131165219;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165221;
    public static int abc_ic_menu_share_mtrl_alpha = 2131165222;
    public static int abc_ic_search_api_material = 2131165223;
    public static int abc_ic_voice_search_api_material = 2131165224;
    /**
     * Each _dark/_light pair sits side by side, dark first since d sorts before l, with
     * consecutive values: abc_item_background_holo_dark is 2131165225 and
     * abc_item_background_holo_light 2131165226; the pressed, selector_background_transition,
     * selector_disabled and selector_holo pairs below step the same way.
     */
    public static int abc_item_background_holo_dark = 2131165225;
    public static int abc_item_background_holo_light = 2131165226;
    public static int abc_list_divider_material = 2131165227;
    public static int abc_list_divider_mtrl_alpha = 2131165228;
    public static int abc_list_focused_holo = 2131165229;
    public static int abc_list_longpressed_holo = 2131165230;
    public static int abc_list_pressed_holo_dark = 2131165231;
    public static int abc_list_pressed_holo_light = 2131165232;
    public static int abc_list_selector_background_transition_holo_dark = 2131165233;
    public static int abc_list_selector_background_transition_holo_light = 2131165234;
    public static int abc_list_selector_disabled_holo_dark = 2131165235;
    public static int abc_list_selector_disabled_holo_light = 2131165236;
    public static int abc_list_selector_holo_dark = 2131165237;
    public static int abc_list_selector_holo_light = 2131165238;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165239;
    public static int abc_popup_background_mtrl_mult = 2131165240;
    public static int abc_ratingbar_indicator_material = 2131165241;
    public static int abc_ratingbar_material = 2131165242;
    public static int abc_ratingbar_small_material = 2131165243;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131165244;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165245;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165246;
    public static int abc_scrubber_primary_mtrl_alpha = 2131165247;
    public static int abc_scrubber_track_mtrl_alpha = 2131165248;
    public static int abc_seekbar_thumb_material = 2131165249;
    public static int abc_seekbar_tick_mark_material = 2131165250;
    public static int abc_seekbar_track_material = 2131165251;
    public static int abc_spinner_mtrl_am_alpha = 2131165252;
    public static int abc_spinner_textfield_background_material = 2131165253;
    public static int abc_star_black_48dp = 2131165254;
    public static int abc_star_half_black_48dp = 2131165255;
    public static int abc_switch_thumb_material = 2131165256;
    public static int abc_switch_track_mtrl_alpha = 2131165257;
    public static int abc_tab_indicator_material = 2131165258;
    public static int abc_tab_indicator_mtrl_alpha = 2131165259;
    public static int abc_text_cursor_material = 2131165260;
    public static int abc_text_select_handle_left_mtrl = 2131165261;
    public static int abc_text_select_handle_middle_mtrl = 2131165262;
    public static int abc_text_select_handle_right_mtrl = 2131165263;
    public static int abc_textfield_activated_mtrl_alpha = 2131165264;
    public static int abc_textfield_default_mtrl_alpha = 2131165265;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131165266;
    public static int abc_textfield_search_default_mtrl_alpha = 2131165267;
    public static int abc_textfield_search_material = 2131165268;
    public static int abc_vector_test = 2131165269;
    /**
     * A run of eight btn_ fields, from 2131165287 to 2131165294. The values in
     * app.dialogx.res.DrawableRes, from 2131165309 to 2131165540, fall between runs in this class
     * but never equal a value here, so each value names at most one field across the two classes.
     */
    public static int btn_checkbox_checked_mtrl = 2131165287;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165288;
    public static int btn_checkbox_unchecked_mtrl = 2131165289;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165290;
    public static int btn_radio_off_mtrl = 2131165291;
    public static int btn_radio_off_to_on_mtrl_animation = 2131165292;
    public static int btn_radio_on_mtrl = 2131165293;
    public static int btn_radio_on_to_off_mtrl_animation = 2131165294;
    /**
     * Twelve fields, from notification_action_background at 2131165484 to
     * notify_panel_notification_icon_bg at 2131165495, form the next consecutive run; notify_
     * sorts after notification_ because y follows i at the sixth letter.
     */
    public static int notification_action_background = 2131165484;
    public static int notification_bg = 2131165485;
    public static int notification_bg_low = 2131165486;
    public static int notification_bg_low_normal = 2131165487;
    public static int notification_bg_low_pressed = 2131165488;
    public static int notification_bg_normal = 2131165489;
    public static int notification_bg_normal_pressed = 2131165490;
    public static int notification_icon_background = 2131165491;
    public static int notification_template_icon_bg = 2131165492;
    public static int notification_template_icon_low_bg = 2131165493;
    public static int notification_tile_bg = 2131165494;
    public static int notify_panel_notification_icon_bg = 2131165495;
    /**
     * The five permissionx_ fields run from 2131165497 to 2131165501.
     */
    public static int permissionx_default_dialog_bg = 2131165497;
    public static int permissionx_ic_alert = 2131165498;
    public static int permissionx_ic_install = 2131165499;
    public static int permissionx_ic_notification = 2131165500;
    public static int permissionx_ic_setting = 2131165501;
    /**
     * The last three, test_level_drawable through tooltip_frame_light, run from 2131165564 to
     * 2131165566.
     */
    public static int test_level_drawable = 2131165564;
    public static int tooltip_frame_dark = 2131165565;
    public static int tooltip_frame_light = 2131165566;
}
