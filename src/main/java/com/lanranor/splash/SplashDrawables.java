package com.lanranor.splash;

import com.lanranor.app.R;

/**
 * The volume button's two images: music on and music off.
 */
final class SplashDrawables {
    static final int ic_volume_on = R.drawable.ic_volume_on;
    static final int ic_volume_off = R.drawable.ic_volume_off;
}
