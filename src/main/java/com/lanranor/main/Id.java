/*
 * Package-private mirrors of the app's R.id values for the main package, so its code writes Id.x
 * instead of the app module's R. Each field holds the same int as the R field of that name.
 */
package com.lanranor.main;

import com.lanranor.app.R;

/**
 * The views of the main screen and its dialogs.
 */
final class Id {
    /**
     * The fields are grouped by prefix, and the dialog ids share their prefixes with
     * Layout.dialog_menu and Layout.dialog_choose_candle. A field whose R id is removed stops this
     * class compiling, so renaming a view id means renaming it here too.
     */
    static final int fragment_container = R.id.fragment_container;
    static final int btn_main_menu = R.id.btn_main_menu;
    static final int btn_main_volume = R.id.btn_main_volume;
    static final int btn_main_icon_prev = R.id.btn_main_icon_prev;
    static final int btn_main_icon_next = R.id.btn_main_icon_next;
    static final int btn_main_put_candle = R.id.btn_main_put_candle;
    static final int btn_main_choose_prayer = R.id.btn_main_choose_prayer;
    static final int btn_main_board_next = R.id.btn_main_board_next;
    static final int btn_main_board_prev = R.id.btn_main_board_prev;
    static final int txt_main_board = R.id.txt_main_board;
    static final int img_main_volume = R.id.img_main_volume;
    static final int img_main_icon = R.id.img_main_icon;
    static final int img_main_background_icon = R.id.img_main_background_icon;
    static final int vg_main_icon = R.id.vg_main_icon;
    static final int txt_main_title = R.id.txt_main_title;
    static final int cv_main = R.id.cv_main;
    static final int btn_dialog_menu_close = R.id.btn_dialog_menu_close;
    static final int btn_dialog_menu_chapels = R.id.btn_dialog_menu_chapels;
    static final int btn_dialog_menu_pray_for_neighbour = R.id.btn_dialog_menu_pray_for_neighbour;
    static final int btn_dialog_menu_pray_rule = R.id.btn_dialog_menu_pray_rule;
    static final int btn_dialog_choose_candle_close = R.id.btn_dialog_choose_candle_close;
    static final int btn_dialog_choose_candle_small = R.id.btn_dialog_choose_candle_small;
    static final int btn_dialog_choose_candle_medium = R.id.btn_dialog_choose_candle_medium;
    static final int btn_dialog_choose_candle_big = R.id.btn_dialog_choose_candle_big;
}
