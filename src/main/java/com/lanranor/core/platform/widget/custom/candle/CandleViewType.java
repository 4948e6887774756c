package com.lanranor.core.platform.widget.custom.candle;

/**
 * Gives two named view types with no data attached.
 */
public enum  CandleViewType {

    CandleDefaultView,
    CandleDetailView

}
