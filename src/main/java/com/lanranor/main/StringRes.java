package com.lanranor.main;

import com.lanranor.app.R;

/**
 * The texts of the main screen.
 */
final class StringRes {
    static final int main_board = R.string.main_board;
}
