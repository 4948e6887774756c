/*
 * Maps 184 drawable names to fixed int IDs, with the names in alphabetical order and the IDs
 * rising with them. Each declaration is one more than the one before, from 2131165190 to
 * 2131165375, except that 2131165332 and 2131165333 are skipped, so the 186-value span holds 184
 * distinct IDs. The class has only public static final fields. Two of them get their values in a
 * static block rather than an initializer; this changes how other classes read them but not the
 * numbers they hold.
 */
package com.lanranor.chapel;

/**
 * Every field that has an initializer in its declaration is a compile-time constant, so code
 * compiled against this class copies the number into itself. Changing such a value here does not
 * reach that code until it is recompiled. ic_volume_off and ic_volume_on are the exception, since
 * they are read from this class at run time.
 */
public final class DrawableIds {
    /**
     * This is the lowest ID in the table. The next 141 declarations follow it one step at a time
     * up to 2131165331, so in that run a value is 2131165190 plus the field's offset from here.
     * For example, abc_vector_test is 85 declarations below and holds 2131165275.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The _000 and _015 entries are separate names with adjacent IDs, 2131165195 and 2131165196.
     * This class links them to abc_btn_check_material_anim only through the shared name prefix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    public static final int avd_hide_password = 2131165276;
    public static final int avd_show_password = 2131165277;
    public static final int bg_50_stroke = 2131165278;
    public static final int bg_candle = 2131165279;
    public static final int bg_candle_detail = 2131165280;
    public static final int bg_divider_corner = 2131165281;
    public static final int bg_icon = 2131165282;
    public static final int bg_main = 2131165283;
    public static final int bg_stroke = 2131165284;
    public static final int bg_surface_corner_12 = 2131165285;
    public static final int bg_surface_top_corner_12 = 2131165286;
    public static final int brvah_sample_footer_loading = 2131165287;
    public static final int brvah_sample_footer_loading_progress = 2131165288;
    public static final int btn_checkbox_checked_mtrl = 2131165289;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165290;
    public static final int btn_checkbox_unchecked_mtrl = 2131165291;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165292;
    public static final int btn_radio_off_mtrl = 2131165293;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165294;
    public static final int btn_radio_on_mtrl = 2131165295;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165296;
    /**
     * The eighteen common_google_signin_btn entries that follow take 2131165298 to 2131165315 in
     * one run. The nine icon variants come first and the nine text variants second, and both sets
     * use the same dark, disabled, light order.
     */
    public static final int common_full_open_on_phone = 2131165297;
    public static final int common_google_signin_btn_icon_dark = 2131165298;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165299;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165300;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165301;
    public static final int common_google_signin_btn_icon_disabled = 2131165302;
    public static final int common_google_signin_btn_icon_light = 2131165303;
    public static final int common_google_signin_btn_icon_light_focused = 2131165304;
    public static final int common_google_signin_btn_icon_light_normal = 2131165305;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165306;
    public static final int common_google_signin_btn_text_dark = 2131165307;
    public static final int common_google_signin_btn_text_dark_focused = 2131165308;
    public static final int common_google_signin_btn_text_dark_normal = 2131165309;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165310;
    public static final int common_google_signin_btn_text_disabled = 2131165311;
    public static final int common_google_signin_btn_text_light = 2131165312;
    public static final int common_google_signin_btn_text_light_focused = 2131165313;
    public static final int common_google_signin_btn_text_light_normal = 2131165314;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165315;
    public static final int design_bottom_navigation_item_background = 2131165316;
    public static final int design_fab_background = 2131165317;
    public static final int design_ic_visibility = 2131165318;
    public static final int design_ic_visibility_off = 2131165319;
    public static final int design_password_eye = 2131165320;
    public static final int design_snackbar_background = 2131165321;
    public static final int googleg_disabled_color_18 = 2131165322;
    public static final int googleg_standard_color_18 = 2131165323;
    /**
     * The ic_ names start here at 2131165324 and stay in the same single sequence as everything
     * above. The table is ordered by name alone, not grouped by prefix or by where an asset comes
     * from.
     */
    public static final int ic_arrow_left = 2131165324;
    public static final int ic_arrow_right = 2131165325;
    public static final int ic_calendar_black_24dp = 2131165326;
    public static final int ic_clear_black_24dp = 2131165327;
    public static final int ic_close = 2131165328;
    public static final int ic_edit_black_24dp = 2131165329;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131165330;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131165331;
    /**
     * The value jumps here from 2131165331 to 2131165334, so no field in this class holds
     * 2131165332 or 2131165333. Java does not check that these values are unique or ascending, so
     * both rules hold only as long as edits keep them.
     */
    public static final int ic_menu = 2131165334;
    public static final int ic_menu_arrow_down_black_24dp = 2131165335;
    public static final int ic_menu_arrow_up_black_24dp = 2131165336;
    public static final int ic_mtrl_checked_circle = 2131165337;
    public static final int ic_mtrl_chip_checked_black = 2131165338;
    public static final int ic_mtrl_chip_checked_circle = 2131165339;
    public static final int ic_mtrl_chip_close_circle = 2131165340;
    /**
     * This field is declared without an initializer and set in the static block below, so unlike
     * its neighbours it is not a compile-time constant. Reading it from another class triggers
     * initialization of DrawableIds, and it cannot be a switch case label or an annotation
     * argument. Its run-time value, 2131165341, is the slot right after ic_mtrl_chip_close_circle
     * (2131165340).
     */
    public static final int ic_volume_off;
    /**
     * This field is set the same way as ic_volume_off and holds 2131165342, one below
     * img_candle_fire at 2131165343. With these two values the one-step sequence continues
     * unbroken across both static-block fields.
     */
    public static final int ic_volume_on;
    /**
     * Initialized constants resume here, and the last 33 declarations rise by one from 2131165343
     * to 2131165375.
     */
    public static final int img_candle_fire = 2131165343;
    public static final int img_icon_test = 2131165344;
    public static final int img_scroll = 2131165345;
    public static final int mtrl_dialog_background = 2131165346;
    public static final int mtrl_dropdown_arrow = 2131165347;
    public static final int mtrl_ic_arrow_drop_down = 2131165348;
    public static final int mtrl_ic_arrow_drop_up = 2131165349;
    public static final int mtrl_ic_cancel = 2131165350;
    public static final int mtrl_ic_error = 2131165351;
    public static final int mtrl_popupmenu_background = 2131165352;
    public static final int mtrl_popupmenu_background_dark = 2131165353;
    public static final int mtrl_tabs_default_indicator = 2131165354;
    public static final int navigation_empty_icon = 2131165355;
    public static final int notification_action_background = 2131165356;
    public static final int notification_bg = 2131165357;
    public static final int notification_bg_low = 2131165358;
    public static final int notification_bg_low_normal = 2131165359;
    public static final int notification_bg_low_pressed = 2131165360;
    public static final int notification_bg_normal = 2131165361;
    public static final int notification_bg_normal_pressed = 2131165362;
    public static final int notification_icon_background = 2131165363;
    public static final int notification_template_icon_bg = 2131165364;
    public static final int notification_template_icon_low_bg = 2131165365;
    public static final int notification_tile_bg = 2131165366;
    public static final int notify_panel_notification_icon_bg = 2131165367;
    public static final int scrollbar_thumb = 2131165368;
    public static final int scrollbar_track = 2131165369;
    public static final int selector_primary = 2131165370;
    public static final int selector_primary_ripple = 2131165371;
    public static final int selector_secondary_ripple = 2131165372;
    public static final int test_custom_background = 2131165373;
    public static final int tooltip_frame_dark = 2131165374;
    /**
     * This is the highest ID in the table. 2131165375 minus 2131165190 is 185, so the span covers
     * 186 values, and only the two skipped before ic_menu are left out.
     */
    public static final int tooltip_frame_light = 2131165375;

    static {
        // Both blank finals must be assigned exactly once in this block, or the class does not
        // compile. Their order does not matter, since neither assignment reads the other field.
        ic_volume_off = 2131165341;
        ic_volume_on = 2131165342;
    }
}
