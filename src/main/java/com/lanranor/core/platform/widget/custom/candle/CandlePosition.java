/*
 * Holds 28 fixed integer pairs, one for each constant from CANDLE_0 to CANDLE_27. Each pair is
 * read back through getX and getY, and CANDLE_0 carries the pair zero, zero. The blank lines split
 * the constants into groups.
 */
package com.lanranor.core.platform.widget.custom.candle;

public enum  CandlePosition {

    CANDLE_0(0, 0),

    CANDLE_1(96, 124),
    CANDLE_2(118, 122),
    CANDLE_3(134, 121),
    CANDLE_4(150, 122),
    CANDLE_5(216, 120),
    CANDLE_6(233, 121),
    CANDLE_7(270, 124),

    CANDLE_8(37, 152),
    CANDLE_9(63, 132),
    CANDLE_10(89, 142),
    CANDLE_11(116, 145),
    CANDLE_12(165, 167),
    CANDLE_13(211, 154),
    CANDLE_14(243, 138),
    CANDLE_15(260, 131),
    CANDLE_16(301, 134),

    CANDLE_17(58, 166),
    CANDLE_18(96, 159),
    CANDLE_19(247, 164),
    CANDLE_20(277, 148),
    CANDLE_21(308, 166),
    CANDLE_22(324, 154),

    CANDLE_23(91, 178),
    CANDLE_24(134, 185),
    CANDLE_25(187, 186),
    CANDLE_26(237, 184),
    CANDLE_27(280, 177);

    private final int x;
    private final int y;

    /**
     * The first argument is stored as x and the second as y.
     */
    CandlePosition(int w, int h) {
        x  = w;
        y  = h;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

}
