/*
 * Shared view ids for the common widgets. The btn_empty, img_empty, pw_empty_spinner and txt_empty
 * ids pair by name with LayoutRes.widget_empty, the loading ones with widget_loading_button, and
 * the toast ones with layout_toast.
 */
package com.lanranor.resources;

import com.lanranor.app.R;

/**
 * Class to get view id resources. Each field is the app's R value, so it follows the linked table.
 */
public final class IdRes {

    /**
     * btn_back stands alone, with no layout of its own in LayoutRes.
     */
    public static final int btn_back = R.id.btn_back;
    public static final int btn_empty = R.id.btn_empty;
    public static final int btn_empty_idle = R.id.btn_empty_idle;
    public static final int btn_empty_loading = R.id.btn_empty_loading;
    public static final int img_empty = R.id.img_empty;
    public static final int img_toast_left = R.id.img_toast_left;
    public static final int img_toast_right = R.id.img_toast_right;
    public static final int pw_empty_spinner = R.id.pw_empty_spinner;
    public static final int spinner_loading_button = R.id.spinner_loading_button;
    public static final int txt_empty_description = R.id.txt_empty_description;
    public static final int txt_empty_title = R.id.txt_empty_title;
    public static final int txt_loading_button = R.id.txt_loading_button;
    public static final int txt_toast = R.id.txt_toast;
}
