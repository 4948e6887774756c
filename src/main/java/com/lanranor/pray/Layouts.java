package com.lanranor.pray;

/**
 * The layouts of the screens of praying for a neighbour.
 */
public final class Layouts {
    public static final int fragment_pray_neighbor_accept = R.layout.fragment_pray_neighbor_accept;
    public static final int fragment_pray_neighbor_done = R.layout.fragment_pray_neighbor_done;
}
