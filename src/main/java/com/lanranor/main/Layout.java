package com.lanranor.main;

import com.lanranor.app.R;

/**
 * The layouts of the main screen and its dialogs.
 */
final class Layout {
    static final int activity_main = R.layout.activity_main;
    static final int dialog_menu = R.layout.dialog_menu;
    static final int dialog_choose_candle = R.layout.dialog_choose_candle;
}
