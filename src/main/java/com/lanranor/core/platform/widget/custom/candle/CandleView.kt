/*
 * Draws a scaled background bitmap with rounded-rect candles on it, each topped by a centered
 * flame bitmap, and animates a newly added candle rotating into place. Candle positions come from
 * enum coordinates multiplied by angleStep, which onSizeChanged derives from the view width, so no
 * candle geometry can be built before the first layout. setCandleList rebuilds candleRects from
 * model data. animateCandle drives activeRect through CandleAnimationListener until it joins
 * candleRects, and draw renders the background, then candleRects, then activeRect.
 */
package com.lanranor.core.platform.widget.custom.candle

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.lanranor.core.platform.extension.dpToPx
import com.lanranor.core.platform.extension.getColorCompat
import com.lanranor.core.platform.extension.getIntegerRes
import com.lanranor.model.CandleModel
import com.lanranor.resources.ColorRes
import com.lanranor.resources.DrawableRes
import com.lanranor.resources.IntegerRes
import com.lanranor.resources.StyleableRes

class CandleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Pixels per coordinate unit, computed as width / 360; it stays null until onSizeChanged runs,
     * and both animateCandle and setCandleList wait on it.
     */
    private var angleStep: Float? = null

    /**
     * Background image resized by scale in onSizeChanged; candleBitmap stays the unscaled source
     * used for measuring.
     */
    private var scaledBitmap: Bitmap? = null
    private var fireBitmap: Bitmap? = null
    private var candleBitmap: Bitmap? = null
    /**
     * Candle being animated; it is drawn under the current rotation and cleared once it is moved
     * into candleRects.
     */
    private var activeRect: RectF? = null

    private var candleType: CandleViewType? = null


    private val bitmapPaint = BitmapPaint()
    private val rectPaint = RoundRectPaint()
    /**
     * Degrees applied to the canvas when drawing activeRect; the animator sets it from 45 down to
     * 0.
     */
    private var rotation = -90
    /**
     * Ratio of measured width to candleBitmap width, computed in onMeasure and reused by the
     * matrix in onSizeChanged.
     */
    private var scale = 0f


    private val candleRects = mutableListOf<RectF>()
    /**
     * Last list passed to setCandleList, kept so onSizeChanged can rebuild candleRects for a new
     * angleStep.
     */
    private var candleList: MutableList<CandleModel> = mutableListOf()

    private class BitmapPaint : Paint() {
        init {
            isAntiAlias = true
        }
    }

    /**
     * Inner so it can read the candle color through the enclosing view.
     */
    private inner class RoundRectPaint : Paint() {
        init {
            isAntiAlias = true
            color = this@CandleView.getColorCompat(ColorRes.candle)
        }
    }

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attrs, StyleableRes.CandleView)
        try {
            candleBitmap = BitmapFactory.decodeResource(
                resources,
                typeArray.getResourceId(StyleableRes.CandleView_cv_src, DrawableRes.bg_candle)
            )
            // cv_type is an ordinal into CandleViewType, defaulting to the first entry.
            candleType =
                CandleViewType.values()[typeArray.getInteger(StyleableRes.CandleView_cv_type, 0)]
        } finally {
            // Recycled in finally so the TypedArray is returned even if decoding or the enum
            // lookup throws.
            typeArray.recycle()
        }
        val bitmap = BitmapFactory.decodeResource(resources, DrawableRes.img_candle_fire)
        if (bitmap != null) {
            fireBitmap = Bitmap.createBitmap(
                bitmap,
                0, 0,
                bitmap.width,
                bitmap.height
            )
        }

    }

    /**
     * angle indexes CandlePosition and type picks the candle size; nothing happens before the
     * first layout because angleStep is still null.
     */
    fun animateCandle(angle: Int, type: Int) {
        val rectHeight = when (type) {
            CandleScale.SmallCandle.value -> dpToPx(60f, context)
            CandleScale.MediumCandle.value -> dpToPx(70f, context)
            CandleScale.BigCandle.value -> dpToPx(80f, context)
            else -> dpToPx(60f, context)
        }
        // This is half the rect width, since the rect spans the scaled x position plus and minus
        // this value; a big candle is therefore 6dp wide and 80dp tall.
        val rectWidth = when (type) {
            CandleScale.SmallCandle.value -> dpToPx(1.5f, context)
            CandleScale.MediumCandle.value -> dpToPx(2.25f, context)
            CandleScale.BigCandle.value -> dpToPx(3f, context)
            else -> dpToPx(1.5f, context)
        }
        val angleX = CandlePosition.values()[angle].x
        val angleY = CandlePosition.values()[angle].y

        val mAngleStep = angleStep
        if (mAngleStep != null) {
            // The rect's bottom edge sits on the scaled position and it extends rectHeight upward.
            activeRect = RectF(
                angleX * mAngleStep - rectWidth,
                angleY * mAngleStep - rectHeight,
                angleX * mAngleStep + rectWidth,
                angleY * mAngleStep,

                )

            // Rotates the new candle into place, then moves it to the static candles
            val animator = ValueAnimator.ofInt(45, 0)
            animator.duration = context.getIntegerRes(IntegerRes.animation_duration_long)
            animator.interpolator = LinearInterpolator()
            // The listener gets the same geometry so it can add an identical rect to candleRects
            // when the rotation reaches 0.
            animator.addUpdateListener(
                CandleAnimationListener(
                    mAngleStep,
                    this,
                    angleX,
                    rectWidth,
                    angleY,
                    rectHeight,
                )
            )
            animator.start()
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        // Background is drawn first so the candles paint over it.
        scaledBitmap?.let { bitmap ->
            canvas?.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        }

        candleRects.forEach { it ->
            canvas?.drawRoundRect(it, 4f, 4f, rectPaint)
            // The flame is centered horizontally on the rect and sits directly above its top;
            // fire.width / 2 is integer division, so odd widths shift it by half a pixel.
            fireBitmap?.let { fire ->
                canvas?.drawBitmap(
                    fire,
                    it.left - (fire.width / 2) + (it.right - it.left) / 2,
                    it.top - fire.height,
                    bitmapPaint
                )
            }

        }

        activeRect?.let {
            canvas?.save()
            // Canvas.rotate with one argument pivots on the view's origin, so the candle swings
            // around the top-left corner; at 0 degrees it lands exactly where the static rect will
            // be drawn.
            canvas?.rotate(rotation.toFloat())
            canvas?.drawRoundRect(it, 4f, 4f, rectPaint)
            fireBitmap?.let { fire ->
                canvas?.drawBitmap(
                    fire,
                    (it.left - (fire.width / 2)) + (it.right - it.left) / 2,
                    it.top - fire.height,
                    bitmapPaint
                )
            }
            // Restoring undoes the rotation so later drawing is unaffected.
            canvas?.restore()
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        candleBitmap?.apply {
            // For example, a 1080px measured width with a 540px-wide bitmap gives scale 2, so a
            // 400px-tall bitmap yields an 800px height and keeps the bitmap's aspect ratio.
            scale = measuredWidth / width.toFloat()
        }
        val width = candleBitmap?.width?.let { (it * scale).toInt() }
        val height = candleBitmap?.height?.let { (it * scale).toInt() }

        // Without a bitmap, the size measured by super is kept.
        setMeasuredDimension(
            width ?: measuredWidth,
            height ?: measuredHeight
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val matrix = Matrix().apply { postScale(scale, scale) }
        // For example, a 1080px width gives 3px per unit, so a coordinate of 180 maps to 540px.
        angleStep = w / 360f
        candleBitmap?.let {
            scaledBitmap =
                Bitmap.createBitmap(it, 0, 0, (it.width), (it.height), matrix, true)
        }
        // Recomputed here because any rects built earlier used no angleStep or a stale one.
        setCandleList(candleList)
    }

    fun setCandleList(candleList: List<CandleModel>) {
        // Cleared first, so rects added by the animation listener disappear on the next call.
        candleRects.clear()
        this.candleList = candleList.toMutableList()
        angleStep?.let { angleStep ->
            candleList.forEach { candle ->
                val type = candle.type
                val width = when (type) {
                    CandleScale.SmallCandle.value -> dpToPx(1f, context)
                    CandleScale.MediumCandle.value -> dpToPx(1.5f, context)
                    CandleScale.BigCandle.value -> dpToPx(2f, context)
                    else -> dpToPx(1f, context)
                }
                val height = when (type) {
                    CandleScale.SmallCandle.value -> dpToPx(30f, context)
                    CandleScale.MediumCandle.value -> dpToPx(35f, context)
                    CandleScale.BigCandle.value -> dpToPx(40f, context)
                    else -> dpToPx(30f, context)
                }

                // Fraction of totalSeconds still remaining, 1 at the start and 0 when time is up.
                val percentLeft = candle.secondsRemain / candle.totalSeconds.toFloat()
                // A null view type skips only this candle; the loop goes on to the next.
                when (candleType ?: return@forEach) {
                    CandleViewType.CandleDefaultView -> {
                        val angleX = CandleSize.values()[candle.position].width
                        val angleY = CandleSize.values()[candle.position].height

                        // For a small candle at percentLeft 0.5, the half-width is
                        // 1dp*(2-0.5)=1.5dp and the height is 30dp*0.5=15dp, so candles grow wider
                        // and shorter as time runs out.
                        candleRects.add(
                            RectF(
                                angleX * angleStep - (width * (2 - percentLeft)),
                                (angleY * angleStep - (height * percentLeft)),
                                (angleX * angleStep + (width * (2 - percentLeft))),
                                (angleY * angleStep)
                            )
                        )
                    }
                    CandleViewType.CandleDetailView -> {
                        val angleX = CandlePosition.values()[candle.position].x
                        val angleY = CandlePosition.values()[candle.position].y

                        // Same shape rule as the default view, enlarged 1.5 times in width and 2
                        // times in height, using CandlePosition instead of CandleSize coordinates.
                        candleRects.add(
                            RectF(
                                angleX * angleStep - (width * 1.5f * (2 - percentLeft)),
                                (angleY * angleStep - (height * 2 * percentLeft)),
                                (angleX * angleStep + (width * 1.5f * (2 - percentLeft))),
                                (angleY * angleStep)
                            )
                        )
                    }
                }

            }
            // Only reached when angleStep is set; otherwise the list is just stored for
            // onSizeChanged.
            invalidate()
        }

    }

    /**
     * scale here receives angleStep, not the view's bitmap scale field.
     */
    private class CandleAnimationListener(
        private val scale: Float,
        private val view: CandleView,
        private val x: Int,
        private val rectWidth: Float,
        private val y: Int,
        private val rectHeight: Float,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val valuer = animation.animatedValue as Int
            view.rotation = valuer
            // At the final value the rotating rect is swapped for a static one in candleRects, so
            // draw stops applying the rotation to it.
            if (valuer == 0) {
                view.activeRect = null
                view.candleRects.add(
                    RectF(
                        x * scale - rectWidth,
                        y * scale - rectHeight,
                        x * scale + rectWidth,
                        y * scale,

                        )
                )
            }
            view.invalidate()
        }

    }
}
