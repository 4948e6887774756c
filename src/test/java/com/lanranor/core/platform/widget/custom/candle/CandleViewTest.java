/*
 * Checks that CandleView draws only the candles of the list set last. A Canvas subclass records
 * each drawRoundRect call instead of drawing, and the test counts one round rect per candle after
 * a second setCandleList and a resize that makes the view lay its candles out again.
 */
package com.lanranor.core.platform.widget.custom.candle;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.lanranor.model.CandleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CandleViewTest {

    // The Application starts Koin for every test
    @After
    public void stopKoin() {
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }


    /** Counts the candles CandleView draws: each one is a round rect. */
    private static final class RoundRectCanvas extends Canvas {
        final List<RectF> rects = new ArrayList<>();

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // Copied so that later changes to the passed rect do not alter what was recorded.
            rects.add(new RectF(rect));
        }
    }

    private static CandleModel candle(int position) {
        // Each test candle puts its position in two constructor slots and uses the small-candle
        // scale value; the other arguments are fixed.
        return new CandleModel(position, 1L, position, CandleScale.SmallCandle.getValue(), 1, 120L, 60L);
    }

    /**
     * Exact measure specs force the size, and layout at the origin gives the view its bounds,
     * which fires onSizeChanged when the size differs.
     */
    private static void size(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void setCandleListReplacesTheCandlesOfThePreviousBoard() {
        CandleView view = new CandleView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar),
                Robolectric.buildAttributeSet().build());
        size(view, 360, 640);
        view.setCandleList(Arrays.asList(candle(1), candle(2), candle(3)));
        // The second list replaces the first, so one candle should be drawn after the resize;
        // keeping the three old ones would give four.
        view.setCandleList(Collections.singletonList(candle(5)));
        // a resize rebuilds the candles from the stored list
        size(view, 720, 1280);

        RoundRectCanvas canvas = new RoundRectCanvas();
        view.draw(canvas);
        assertEquals(1, canvas.rects.size());
    }
}
