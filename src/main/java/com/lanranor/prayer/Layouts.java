/*
 * Public copies of the prayer module's layout ids; NameAdapter inflates item_name for each row.
 */
package com.lanranor.prayer;

/**
 * The layouts of the prayer screens.
 */
public final class Layouts {
    public static final int fragment_choose_prayer = R.layout.fragment_choose_prayer;
    public static final int fragment_choose_prayer_detail = R.layout.fragment_choose_prayer_detail;
    public static final int item_name = R.layout.item_name;
}
