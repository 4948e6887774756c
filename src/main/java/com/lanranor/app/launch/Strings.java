/*
 * Gathers the string resource ids for failed-request messages into one class of int constants.
 */
package com.lanranor.app.launch;

import com.lanranor.app.R;

/**
 * The texts shown when a request fails.
 */
public final class Strings {
    public static final int app_error_request_error = R.string.app_error_request_error;
    public static final int app_error_description_check_internet_connection = R.string.app_error_description_check_internet_connection;
    public static final int app_error_unknown_error = R.string.app_error_unknown_error;
}
