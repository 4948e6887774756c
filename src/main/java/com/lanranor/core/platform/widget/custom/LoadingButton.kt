/*
 * A button built on ViewSwitcher that shows a text child at index 0 and a ProgressWheel spinner at
 * index 1, both inflated from one layout during construction. Styled attributes are read once in
 * applyAttributes to set up the text, compound drawables, spinner, stroke and corner radius.
 * setLoading switches the displayed child, starts the spinner or schedules it to stop, and then
 * calls updateClickable. updateClickable decides whether this view registers itself as its own
 * click listener, and onClick forwards each click to the plain listener and to the loading-aware
 * listener. Child lookups go through a lazily built id cache, and instance state is bundled by
 * hand rather than dispatched to each child.
 */
package com.lanranor.core.platform.widget.custom

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.TextViewCompat

import com.lanranor.core.platform.extension.dpToPx
import com.lanranor.core.platform.extension.getColorCompat
import com.lanranor.core.platform.extension.startSpinning
import com.lanranor.resources.AnimRes
import com.lanranor.resources.ColorRes
import com.lanranor.resources.DimenRes
import com.lanranor.resources.IdRes
import com.lanranor.resources.LayoutRes
import com.lanranor.resources.StyleableRes
import com.google.android.material.textview.MaterialTextView
import com.pnikosis.materialishprogress.ProgressWheel

import java.util.HashMap

/**
 * Implements OnClickListener so the view can register itself with the superclass and choose, on
 * each click, what to forward.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), View.OnClickListener {

    /**
     * Maps view ids to child views for findViewCached and is created on the first lookup.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * When true, the button stays clickable and keeps its listener registered while the spinner
     * child is shown.
     */
    private var clickableOnLoading: Boolean = false

    /**
     * The plain listener and the loading-aware listener are only stored here; updateClickable
     * decides whether the superclass gets this view as its listener.
     */
    private var clickListener: View.OnClickListener? = null
    private var loadingListener: OnLoadingButtonClickListener? = null

    /**
     * Captured once from backgroundTintList at construction, or 0 when no tint list is set; after
     * that it changes only through setMyTint.
     */
    private var tint: Int = backgroundTintList?.defaultColor ?: 0
    var cornerRadius: Float = 0f
        /**
         * Set only from the lb_corners_radius attribute. Any positive radius selects a hardware
         * layer, and 0 or a negative value selects no layer.
         */
        private set(value) {
            field = value

            // Rounded corners are rendered on a hardware layer
            val hasRoundedCorners = value > 0f
            setLayerType(
                if (hasRoundedCorners) View.LAYER_TYPE_HARDWARE
                else View.LAYER_TYPE_NONE, null
            )
        }

    /**
     * ARGB stroke color used by draw. A value of 0 means no stroke, so a fully transparent color
     * also draws nothing.
     */
    var strokeColor: Int = 0

    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // A 2 dp stroke width converted to pixels.
        strokeWidth = dpToPx(2f, context)
    }

    /**
     * Holds the state last requested through setLoading, while isShowingLoading reports which
     * child is actually on screen.
     */
    private var loading: Boolean = isShowingLoading

    /**
     * Index 1 is the spinner child and index 0 is the text child, matching the indices setLoading
     * assigns.
     */
    val isShowingLoading: Boolean get() = displayedChild == 1

    // Stops the spinner once the loading view has been switched out
    private val stopSpinnerTask = Runnable {
        (findViewCached(IdRes.spinner_loading_button) as ProgressWheel?)?.stopSpinning()
    }

    /**
     * Runs after the property initializers above, so strokePaint and stopSpinnerTask already exist
     * when applyAttributes needs them.
     */
    init {
        applyAttributes(attrs)
    }

    /**
     * The order matters: children are inflated before attributes are read, because every child
     * lookup below needs them attached. The outline, the preview text and the default animations
     * follow only after the TypedArray is recycled.
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        // Clips drawing to the outline from getMyOutlineProvider, so content is rounded whenever
        // cornerRadius is greater than 0.
        clipToOutline = true

        // Attaches the layout's children to this switcher, and their order sets the 0 and 1
        // indices.
        View.inflate(context, LayoutRes.widget_loading_button, this)

        context.obtainStyledAttributes(attributeSet, StyleableRes.LoadingButton).apply {
            try {
                val txtView = findViewCached(IdRes.txt_loading_button) as MaterialTextView

                // Most attributes are applied only when present, so the view keeps its own
                // defaults otherwise.
                if (hasValue(StyleableRes.LoadingButton_android_elevation))
                    elevation = getDimension(StyleableRes.LoadingButton_android_elevation, 0f)
                if (hasValue(StyleableRes.LoadingButton_android_stateListAnimator))
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        context,
                        getResourceId(StyleableRes.LoadingButton_android_stateListAnimator, 0)
                    )
                if (hasValue(StyleableRes.LoadingButton_android_clickable))
                    isClickable = getBoolean(StyleableRes.LoadingButton_android_clickable, true)
                // The enabled flag goes to both the container and the text view so the text also
                // shows the disabled state.
                if (hasValue(StyleableRes.LoadingButton_android_enabled)) {
                    isEnabled = getBoolean(StyleableRes.LoadingButton_android_enabled, true)
                    txtView.isEnabled =
                        getBoolean(StyleableRes.LoadingButton_android_enabled, true)
                }
                if (hasValue(StyleableRes.LoadingButton_android_textAppearance))
                    TextViewCompat.setTextAppearance(
                        txtView,
                        getResourceId(StyleableRes.LoadingButton_android_textAppearance, 0)
                    )
                // An absent text attribute yields null, which leaves the text view empty.
                txtView.text = getString(StyleableRes.LoadingButton_android_text)
                // singleLine defaults to true. maxLines is read afterwards, so an explicit
                // maxLines overrides the single-line limit of 1.
                txtView.setSingleLine(
                    getBoolean(
                        StyleableRes.LoadingButton_android_singleLine,
                        true
                    )
                )
                txtView.maxLines =
                    getInt(StyleableRes.LoadingButton_android_maxLines, txtView.maxLines)
                // getDimension returns pixels. When the attribute is absent, the current value is
                // used through a round trip via Float.
                txtView.minHeight =
                    getDimension(StyleableRes.LoadingButton_android_minHeight, txtView.minHeight.toFloat()).toInt()
                txtView.minWidth =
                    getDimension(StyleableRes.LoadingButton_android_minWidth, txtView.minWidth.toFloat()).toInt()
                if (hasValue(StyleableRes.LoadingButton_android_textColor))
                    txtView.setTextColor(getColorStateList(StyleableRes.LoadingButton_android_textColor))
                // Uses pixel units because both getDimension and the textSize fallback are in
                // pixels.
                txtView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimension(StyleableRes.LoadingButton_android_textSize, txtView.textSize)
                )
                // All caps defaults to true when the attribute is absent.
                txtView.isAllCaps =
                    getBoolean(StyleableRes.LoadingButton_android_textAllCaps, true)
                if (hasValue(StyleableRes.LoadingButton_lb_text_gravity))
                    txtView.gravity = getInt(StyleableRes.LoadingButton_lb_text_gravity, txtView.gravity)
                // ViewSwitcher is a FrameLayout, so the spinner's params are
                // FrameLayout.LayoutParams. Assigning them back makes the new gravity take effect.
                if (hasValue(StyleableRes.LoadingButton_lb_spinner_gravity)) {
                    val spinnerLayoutParams =
                        (findViewCached(IdRes.spinner_loading_button) as ProgressWheel).layoutParams as FrameLayout.LayoutParams
                    spinnerLayoutParams.gravity = getInt(StyleableRes.LoadingButton_lb_spinner_gravity, Gravity.CENTER)
                    (findViewCached(IdRes.spinner_loading_button) as ProgressWheel).layoutParams = spinnerLayoutParams
                }
                // The color list is resolved once against the drawable state at construction time,
                // and the result is stored as a single color.
                if (hasValue(StyleableRes.LoadingButton_lb_stroke_color))
                    strokeColor =
                        getColorStateList(StyleableRes.LoadingButton_lb_stroke_color)?.getColorForState(
                            drawableState, 0
                        ) ?: 0

                // Get the drawables
                var drawableLeft = getDrawable(StyleableRes.LoadingButton_android_drawableLeft)
                val drawableStart = getDrawable(StyleableRes.LoadingButton_android_drawableStart)
                var drawableRight = getDrawable(StyleableRes.LoadingButton_android_drawableRight)
                val drawableEnd = getDrawable(StyleableRes.LoadingButton_android_drawableEnd)
                val drawableTop = getDrawable(StyleableRes.LoadingButton_android_drawableTop)
                val drawableBottom =
                    getDrawable(StyleableRes.LoadingButton_android_drawableBottom)

                txtView.compoundDrawablePadding =
                    getDimension(
                        StyleableRes.LoadingButton_android_drawablePadding,
                        txtView.compoundDrawablePadding.toFloat()
                    ).toInt()

                // Decides which physical side the start and end drawables map to.
                val isRTL =
                    resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL

                // Start/end drawables take precedence over left/right ones
                if (isRTL) {
                    // For example, in RTL with drawableStart A and drawableLeft B, the right slot
                    // gets A and the left slot keeps B unless drawableEnd is set.
                    drawableRight = drawableStart ?: drawableRight
                    drawableLeft = drawableEnd ?: drawableLeft
                } else {
                    drawableLeft = drawableStart ?: drawableLeft
                    drawableRight = drawableEnd ?: drawableRight
                }

                txtView.setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft,
                    drawableTop,
                    drawableRight,
                    drawableBottom
                )

                // Runs after the drawables are set so compoundDrawables returns them. SRC_ATOP
                // paints the tint only where each drawable has pixels, which keeps its shape.
                if (hasValue(StyleableRes.LoadingButton_lb_drawableTint)) {
                    for (drawable in txtView.compoundDrawables) {
                        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            getColor(StyleableRes.LoadingButton_lb_drawableTint, getColorCompat(this@LoadingButton, ColorRes.on_primary)),
                            BlendModeCompat.SRC_ATOP
                        )
                    }
                }
                (findViewCached(IdRes.spinner_loading_button) as ProgressWheel).setBarColor(
                    if (hasValue(StyleableRes.LoadingButton_lb_progress_color)) {
                        // An explicit progress color wins. Otherwise the spinner uses on_primary.
                        getColor(StyleableRes.LoadingButton_lb_progress_color, 0)
                    } else {
                        getColorCompat(this@LoadingButton, ColorRes.on_primary)
                    }
                )

                if (hasValue(StyleableRes.LoadingButton_lb_corners_radius))
                    // Goes through the private setter, which also picks the layer type.
                    cornerRadius = getDimension(
                        StyleableRes.LoadingButton_lb_corners_radius,
                        resources.getDimension(DimenRes.corner_4)
                    )
                // When lb_is_loading is absent or false, the requested value equals the current
                // child index. setLoading then stores the flag and returns before calling
                // updateClickable.
                setLoading(getBoolean(StyleableRes.LoadingButton_lb_is_loading, isShowingLoading))
            } finally {
                // Placed in finally so the TypedArray is recycled even if a cast above throws.
                recycle()
            }
        }

        // Routed through the overridden setOutlineProvider, which uses null instead in edit mode.
        getMyOutlineProvider()?.let(::setOutlineProvider)

        // In the layout preview, an empty label is replaced with a placeholder so the button is
        // visible.
        if (this.isInEditMode) {
            val txtView = findViewCached(IdRes.txt_loading_button) as MaterialTextView
            val isEmpty = txtView.text.isNullOrEmpty()

            if (isEmpty) {
                setText("Button")
            }
        }

        // Default animations load only if none came from the superclass's XML attributes, and
        // never in edit mode.
        if (inAnimation == null && !isInEditMode) {
            inAnimation = AnimationUtils.loadAnimation(context, AnimRes.btn_widget_in)
        }
        if (outAnimation == null && !isInEditMode) {
            outAnimation = AnimationUtils.loadAnimation(context, AnimRes.btn_widget_out)
        }
    }

    /**
     * The listener is registered only when at least one listener exists and the spinner is not
     * blocking clicks. For example, loading shown with clickableOnLoading false clears the
     * listener and sets isClickable false. With no listeners, the listener is null but the view
     * stays clickable while showing text.
     */
    private fun updateClickable() {
        super.setOnClickListener(
            if ((isShowingLoading && !clickableOnLoading) || (loadingListener == null && clickListener == null)) null else this
        )

        // Must come after setOnClickListener, because registering a non-null listener makes a view
        // clickable. This line then sets the final value.
        isClickable = !isShowingLoading || clickableOnLoading
    }

    /**
     * Reads cornerRadius on each getOutline call, so the outline follows the current radius
     * whenever it is recomputed.
     */
    private fun getMyOutlineProvider(): ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (cornerRadius == 0f) {
                outline.setRect(0, 0, view.width, view.height)
            } else {
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    cornerRadius
                )
            }
        }
    }

    /**
     * A null result is not served from the cache, so a missing id is looked up again on every
     * call. Cached entries are never cleared, so children must not be replaced after inflation.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }

        var cachedValue = viewCache?.get(id)
        if (cachedValue == null) {
            cachedValue = findViewById(id)
            viewCache?.put(id, cachedValue)
        }

        return cachedValue
    }

    /**
     * Restores only this view's own state. The children's state travels inside the Bundle from
     * onSaveInstanceState, so fixed child ids in several buttons cannot collide in the shared
     * container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * The stroke is drawn after super.draw, so it sits on top of the background and the children.
     * Its shape follows cornerRadius just as the outline does.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        if (this.strokeColor != 0 && canvas != null) {
            // The save count is restored in finally so the canvas is balanced even if drawing
            // throws.
            val drawingState = canvas.save()
            try {
                this.strokePaint.color = this.strokeColor

                if (this.cornerRadius == 0f)
                    canvas.drawRect(
                        0f,
                        0f,
                        canvas.width.toFloat(),
                        canvas.height.toFloat(),
                        this.strokePaint
                    )
                else
                    canvas.drawRoundRect(
                        0f,
                        0f,
                        canvas.width.toFloat(),
                        canvas.height.toFloat(),
                        this.cornerRadius,
                        this.cornerRadius,
                        this.strokePaint
                    )
            } finally {
                canvas.restoreToCount(drawingState)
            }
        }
    }

    /**
     * Returns the tint captured at construction or the one last passed to setMyTint.
     */
    fun getMyTint(): Int = tint

    fun getOnLoadingButtonClickListener(): OnLoadingButtonClickListener? = loadingListener

    fun getText(): CharSequence? {
        val txtView = findViewCached(IdRes.txt_loading_button) as MaterialTextView?
        return txtView?.text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Refreshes and then jumps to the current drawable state on attach, so drawables show it
        // without animating.
        refreshDrawableState()
        jumpDrawablesToCurrentState()
    }

    override fun onClick(v: View?) {
        // Ignores clicks that arrive from any view other than this one. The plain listener runs
        // first, then the loading-aware callback chosen by the displayed child.
        if (v != this) return
        clickListener?.onClick(v)

        if (isShowingLoading)
            loadingListener?.onLoadingClick(this)
        else loadingListener?.onNormalClick(this)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is Bundle) {
            // Unwraps the nested super state, then restores text and spinner state from the keys
            // written in onSaveInstanceState.
            super.onRestoreInstanceState(parcelable.getParcelable(EXTRA_KEY_SUPER_STATE))
            val txtView = findViewCached(IdRes.txt_loading_button) as MaterialTextView
            val textState = parcelable.getParcelable<Parcelable>(EXTRA_KEY_TEXT_STATE)
            txtView.onRestoreInstanceState(textState)
            val progress =
                parcelable.getParcelable<Parcelable>(EXTRA_KEY_SPINNER_STATE)
            if (progress != null)
                (findViewCached(IdRes.spinner_loading_button) as ProgressWheel).onRestoreInstanceState(
                    progress
                )

            // Restored before setLoading so the updateClickable call inside it sees the saved
            // value.
            setClickableOnLoading(
                parcelable.getBoolean(
                    EXTRA_KEY_IS_CLICKABLE_ON_LOADING,
                    clickableOnLoading
                )
            )

            // Keeps the restored child from playing the in animation the first time the switcher
            // is shown.
            animateFirstView = false
            // A missing key falls back to the text child.
            setLoading(parcelable.getBoolean(EXTRA_KEY_IS_LOADING_SHOWN, false))
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        Bundle().apply {
            // Super state is nested under its own key so onRestoreInstanceState can pass it back
            // unchanged.
            putParcelable(EXTRA_KEY_SUPER_STATE, super.onSaveInstanceState())
            putParcelable(
                EXTRA_KEY_TEXT_STATE,
                (findViewCached(IdRes.txt_loading_button) as MaterialTextView).onSaveInstanceState()
            )
            putParcelable(
                EXTRA_KEY_SPINNER_STATE,
                (findViewCached(IdRes.spinner_loading_button) as ProgressWheel).onSaveInstanceState()
            )

            putBoolean(EXTRA_KEY_IS_LOADING_SHOWN, this@LoadingButton.isShowingLoading)
            putBoolean(EXTRA_KEY_IS_CLICKABLE_ON_LOADING, this@LoadingButton.clickableOnLoading)

            // Returns the Bundle from onSaveInstanceState itself, not just from the apply block.
            return this
        }
    }

    fun setClickableOnLoading(clickableOnLoading: Boolean) {
        // Skips updateClickable when the value is unchanged.
        if (this.clickableOnLoading == clickableOnLoading) return
        this.clickableOnLoading = clickableOnLoading
        updateClickable()
    }

    override fun setInAnimation(inAnimation: Animation?) {
        // The four edit-mode overrides (in and out animation, outline provider, state list
        // animator) pass null in the preview so it renders statically.
        if (isInEditMode) {
            super.setInAnimation(null)
        } else {
            super.setInAnimation(inAnimation)
        }
    }

    fun setLoading(loading: Boolean) {
        // The request is stored even when the displayed child already matches, and in that case
        // the method returns before switching.
        this.loading = loading
        if (loading == isShowingLoading) return

        displayedChild = when {
            this.loading -> {
                // Cancels a pending stop. For example, turning loading off and back on within 250
                // ms keeps the spinner running.
                removeCallbacks(stopSpinnerTask)

                (findViewCached(IdRes.spinner_loading_button) as ProgressWheel).startSpinning()
                1
            }
            else -> {
                // Stopping is delayed 250 ms so the spinner keeps turning while the switch away
                // from it runs.
                postDelayed(stopSpinnerTask, 250)

                0
            }
        }

        updateClickable()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is stored instead of passed up, and updateClickable decides whether to
        // register this view.
        clickListener = l
        updateClickable()
    }

    override fun setOutAnimation(outAnimation: Animation?) {
        if (isInEditMode) {
            super.setOutAnimation(null)
        } else {
            super.setOutAnimation(outAnimation)
        }
    }

    override fun setOutlineProvider(provider: ViewOutlineProvider?) {
        if (isInEditMode) {
            super.setOutlineProvider(null)
        } else {
            super.setOutlineProvider(provider)
        }
    }

    override fun setStateListAnimator(stateListAnimator: StateListAnimator?) {
        if (isInEditMode) {
            super.setStateListAnimator(null)
        } else {
            super.setStateListAnimator(stateListAnimator)
        }
    }

    fun setMyTint(tint: Int) {
        this.tint = tint
        // Wraps the color in a single-color list, so every state gets the same tint.
        backgroundTintList = ColorStateList.valueOf(tint)
    }

    fun setOnLoadingButtonClickListener(loadingListener: OnLoadingButtonClickListener?) {
        // An unchanged listener skips the click-state update.
        if (this.loadingListener == loadingListener) return
        this.loadingListener = loadingListener
        updateClickable()
    }

    fun setText(text: Int) {
        val txt = resources.getString(text)
        // Resolves the string resource id and delegates to the CharSequence overload.
        setText(txt)
    }

    fun setText(text: CharSequence) {
        val txtView = findViewCached(IdRes.txt_loading_button) as MaterialTextView
        txtView.text = text
        // Requests layout so the switcher remeasures for the new text.
        findViewCached(IdRes.txt_loading_button)?.requestLayout()
    }

    fun setTextGravity(gravity: Int) {
        val txtView = findViewCached(IdRes.txt_loading_button) as MaterialTextView
        txtView.gravity = gravity
        (findViewCached(IdRes.txt_loading_button) as MaterialTextView).requestLayout()
    }

    /**
     * onNormalClick fires while the text child is shown. onLoadingClick fires while the spinner is
     * shown, which can only happen when clickableOnLoading is true.
     */
    interface OnLoadingButtonClickListener {
        fun onNormalClick(button: LoadingButton)
        fun onLoadingClick(button: LoadingButton)
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState, so both must use
         * the same values.
         */
        private const val EXTRA_KEY_SUPER_STATE = "EXTRA_KEY_SUPER_STATE"
        private const val EXTRA_KEY_TEXT_STATE = "EXTRA_KEY_TEXT_STATE"
        private const val EXTRA_KEY_SPINNER_STATE = "EXTRA_KEY_SPINNER_STATE"
        private const val EXTRA_KEY_IS_LOADING_SHOWN = "EXTRA_KEY_IS_LOADING_SHOWN"
        private const val EXTRA_KEY_IS_CLICKABLE_ON_LOADING = "EXTRA_KEY_IS_CLICKABLE_ON_LOADING"
    }

}
