/*
 * A Paint set up for stroked outlines with rounded joins and caps; only code in this package can
 * construct it.
 */
package com.lanranor.core.platform.widget.custom;

import android.graphics.Paint;

public final class StrokePaint extends Paint {

    StrokePaint() {
        setStyle(Paint.Style.STROKE);
        setStrokeJoin(Join.ROUND);
        setStrokeCap(Cap.ROUND);
    }

}
