package com.lanranor.chapel;

/**
 * The texts of the chapels screen.
 */
final class StringIds {
    static final int app_empty = R.string.app_empty;
}
