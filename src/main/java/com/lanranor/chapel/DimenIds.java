/*
 * Maps thirty names, most of them for durations, delays and counts, to int IDs that rise by one in
 * declaration order from 2131361792 to 2131361821. The names are in alphabetical order, so a
 * name's position fixes its value. The class holds only public static final fields, and one of
 * them is set in a static block instead of by an initializer.
 */
package com.lanranor.chapel;

public final class DimenIds {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int animation_duration_long = 2131361794;
    public static final int animation_duration_long_secondary = 2131361795;
    public static final int animation_duration_medium = 2131361796;
    public static final int animation_duration_min = 2131361797;
    public static final int animation_duration_primary = 2131361798;
    public static final int animation_duration_secondary = 2131361799;
    public static final int animation_duration_short = 2131361800;
    public static final int app_bar_elevation_anim_duration = 2131361801;
    public static final int bottom_sheet_slide_duration = 2131361802;
    public static final int cancel_button_image_alpha = 2131361803;
    public static final int config_tooltipAnimTime = 2131361804;
    /**
     * This field has no initializer, unlike the fields around it, so it is not a compile-time
     * constant. Other classes read it at run time, which first initializes DimenIds, and it cannot
     * be used as a switch case label or an annotation value. Its value, 2131361805, fills the slot
     * between config_tooltipAnimTime (2131361804) and design_snackbar_text_max_lines (2131361806).
     */
    public static final int debounce_duration;
    public static final int design_snackbar_text_max_lines = 2131361806;
    public static final int design_tab_indicator_anim_duration_ms = 2131361807;
    public static final int google_play_services_version = 2131361808;
    public static final int hide_password_duration = 2131361809;
    public static final int mtrl_badge_max_character_count = 2131361810;
    public static final int mtrl_btn_anim_delay_ms = 2131361811;
    public static final int mtrl_btn_anim_duration_ms = 2131361812;
    public static final int mtrl_calendar_header_orientation = 2131361813;
    public static final int mtrl_calendar_selection_text_lines = 2131361814;
    public static final int mtrl_calendar_year_selector_span = 2131361815;
    public static final int mtrl_card_anim_delay_ms = 2131361816;
    public static final int mtrl_card_anim_duration_ms = 2131361817;
    public static final int mtrl_chip_anim_duration = 2131361818;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361819;
    public static final int show_password_duration = 2131361820;
    public static final int status_bar_notification_info_maxnum = 2131361821;

    static {
        // A blank static final must be assigned exactly once before class initialization ends;
        // without this line the class does not compile.
        debounce_duration = 2131361805;
    }
}
