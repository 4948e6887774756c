/*
 * Gives three named levels whose integer values rise from 1 to 3.
 */
package com.lanranor.core.platform.widget.custom.candle;

public enum CandleScale {

    SmallCandle(1),
    MediumCandle(2),
    BigCandle(3);

    private final int value;

    CandleScale(int i) {
        value = i;
    }

    public final int getValue() {
        return value;
    }

}
