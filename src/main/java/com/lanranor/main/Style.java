package com.lanranor.main;

import com.lanranor.app.R;

/**
 * The style of the main screen's dialogs.
 */
final class Style {
    static final int FullScreenDialog = R.style.FullScreenDialog;
}
