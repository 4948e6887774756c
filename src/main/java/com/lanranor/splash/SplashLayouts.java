/*
 * Package-private copy of the splash activity's layout id from the app's R.
 */
package com.lanranor.splash;

import com.lanranor.app.R;

final class SplashLayouts {
    static final int activity_splash = R.layout.activity_splash;
}
