package com.lanranor.resources;

import com.lanranor.app.R;

/**
 * Class to get color resources. Each field is the app's R value, so it follows the linked table.
 */
public final class ColorRes {

    public static final int candle = R.color.candle;
    public static final int on_primary = R.color.on_primary;
}
