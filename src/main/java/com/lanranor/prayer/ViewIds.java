/*
 * Public mirrors of the prayer module's view ids for other packages, such as the choose_prayer
 * adapter.
 */
package com.lanranor.prayer;

/**
 * The views of the prayer screens.
 */
public final class ViewIds {
    public static final int fragment_container = R.id.fragment_container;
    /**
     * Grouped by prefix: the choose_prayer ids, then the choose_prayer_detail ids, named like the
     * two layouts in Layouts.
     */
    public static final int img_choose_prayer_scroll = R.id.img_choose_prayer_scroll;
    public static final int vg_choose_prayer_scroll = R.id.vg_choose_prayer_scroll;
    public static final int rv_choose_prayer = R.id.rv_choose_prayer;
    public static final int img_choose_prayer_detail_scroll = R.id.img_choose_prayer_detail_scroll;
    public static final int vg_choose_prayer_detail_scroll = R.id.vg_choose_prayer_detail_scroll;
    public static final int sv_choose_prayer_detail_scroll = R.id.sv_choose_prayer_detail_scroll;
    public static final int txt_choose_prayer_detail_scroll_title = R.id.txt_choose_prayer_detail_scroll_title;
    public static final int txt_choose_prayer_detail_scroll_subtitle = R.id.txt_choose_prayer_detail_scroll_subtitle;
    public static final int txt_choose_prayer_detail_scroll_message = R.id.txt_choose_prayer_detail_scroll_message;
    public static final int btn_choose_prayer_detail_close = R.id.btn_choose_prayer_detail_close;
    /**
     * NameAdapter.convert writes each row's name into this view, so item_name must keep a view
     * with this id.
     */
    public static final int txt_item_name_title = R.id.txt_item_name_title;
}
