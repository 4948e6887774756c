package com.lanranor.resources;

import com.lanranor.app.R;

/**
 * Class to get dimension resources. Each field is the app's R value, so it follows the linked
 * table.
 */
public final class DimenRes {

    public static final int corner_4 = R.dimen.corner_4;
}
