/*
 * Public mirrors of the pray module's view ids for code in other packages. R here is
 * com.lanranor.pray.R, found without an import because it shares the package, unlike the main
 * package's classes, which read com.lanranor.app.R.
 */
package com.lanranor.pray;

/**
 * The views of the screens of praying for a neighbour.
 */
public final class Ids {
    public static final int fragment_container = R.id.fragment_container;
    /**
     * The accept ids come first and the done ids after, matching by prefix the two layouts in
     * Layouts. Each field compiles only while its R.id entry exists.
     */
    public static final int btn_pray_neighbor_accept_close = R.id.btn_pray_neighbor_accept_close;
    public static final int btn_pray_neighbor_accept_send_name_statistic = R.id.btn_pray_neighbor_accept_send_name_statistic;
    public static final int btn_pray_neighbor_accept_back = R.id.btn_pray_neighbor_accept_back;
    public static final int btn_pray_neighbor_accept_back_to_rule = R.id.btn_pray_neighbor_accept_back_to_rule;
    public static final int txt_pray_neighbor_accept_name = R.id.txt_pray_neighbor_accept_name;
    public static final int txt_pray_neighbor_accept_type = R.id.txt_pray_neighbor_accept_type;
    public static final int img_pray_neighbor_accept_scroll = R.id.img_pray_neighbor_accept_scroll;
    public static final int vg_pray_neighbor_accept_scroll = R.id.vg_pray_neighbor_accept_scroll;
    public static final int sv_pray_neighbor_accept_scroll = R.id.sv_pray_neighbor_accept_scroll;
    public static final int btn_pray_neighbor_done_close = R.id.btn_pray_neighbor_done_close;
    public static final int btn_pray_neighbor_done_next_pray = R.id.btn_pray_neighbor_done_next_pray;
    public static final int img_pray_neighbor_done_scroll = R.id.img_pray_neighbor_done_scroll;
    public static final int vg_pray_neighbor_done_scroll = R.id.vg_pray_neighbor_done_scroll;
    public static final int sv_pray_neighbor_done_scroll = R.id.sv_pray_neighbor_done_scroll;
}
