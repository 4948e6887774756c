/*
 * Package-private mirrors of the app's R.id values for splash code only; StartApp taps
 * btn_splash_next through com.lanranor.app.R itself, not through here.
 */
package com.lanranor.splash;

import com.lanranor.app.R;

/**
 * The views of the splash screen.
 */
final class ViewIds {
    static final int btn_splash_next = R.id.btn_splash_next;
    static final int btn_splash_volume = R.id.btn_splash_volume;
    static final int img_splash_volume = R.id.img_splash_volume;
    static final int img_splash_scroll = R.id.img_splash_scroll;
    static final int vg_splash_scroll = R.id.vg_splash_scroll;
    static final int sv_splash_scroll = R.id.sv_splash_scroll;
}
