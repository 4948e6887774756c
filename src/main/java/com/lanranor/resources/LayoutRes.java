package com.lanranor.resources;

import com.lanranor.app.R;

/**
 * Class to get layout resources. Each field is the app's R value, so it follows the linked table.
 */
public final class LayoutRes {

    public static final int layout_toast = R.layout.layout_toast;
    public static final int widget_empty = R.layout.widget_empty;
    public static final int widget_loading_button = R.layout.widget_loading_button;
}
