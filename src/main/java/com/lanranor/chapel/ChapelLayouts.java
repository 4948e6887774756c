package com.lanranor.chapel;

/**
 * The layouts of the chapels screen.
 */
final class ChapelLayouts {
    static final int actiivity_chapel = R.layout.actiivity_chapel;
}
