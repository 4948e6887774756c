package com.lanranor.chapel;

/**
 * The views of the chapels screen.
 */
final class id {
    static final int rv_chapel = R.id.rv_chapel;
    static final int et_chapel = R.id.et_chapel;
    static final int btn_chapel_volume = R.id.btn_chapel_volume;
    static final int img_chapel_volume = R.id.img_chapel_volume;
}
