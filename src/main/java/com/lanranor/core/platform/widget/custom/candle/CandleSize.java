/*
 * Holds a width and height pair for each constant from CANDLE_0 to CANDLE_27, using the same names
 * as CandlePosition. CANDLE_0 is zero by zero, and the constants are grouped the same way.
 */
package com.lanranor.core.platform.widget.custom.candle;

public enum  CandleSize {

    CANDLE_0(0, 0),

    CANDLE_1(143, 49),
    CANDLE_2(152, 49),
    CANDLE_3(167, 49),
    CANDLE_4(167, 48),
    CANDLE_5(196, 48),
    CANDLE_6(204, 48),
    CANDLE_7(220, 49),

    CANDLE_8(117, 62),
    CANDLE_9(129, 53),
    CANDLE_10(141, 57),
    CANDLE_11(152, 58),
    CANDLE_12(173, 68),
    CANDLE_13(194, 63),
    CANDLE_14(208, 55),
    CANDLE_15(215, 53),
    CANDLE_16(233, 53),

    CANDLE_17(126, 68),
    CANDLE_18(143, 65),
    CANDLE_19(209, 68),
    CANDLE_20(223, 62),
    CANDLE_21(236, 68),
    CANDLE_22(243, 62),

    CANDLE_23(141, 73),
    CANDLE_24(160, 76),
    CANDLE_25(183, 76),
    CANDLE_26(205, 76),
    CANDLE_27(224, 73);

    private final int width;
    private final int height;

    CandleSize(int w, int h) {
        width = w;
        height = h;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

}
