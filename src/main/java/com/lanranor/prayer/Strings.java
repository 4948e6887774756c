package com.lanranor.prayer;

/**
 * The texts of the prayer screens.
 */
public final class Strings {
    public static final int app_empty = R.string.app_empty;
}
