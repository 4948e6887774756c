/*
 * Mirrors the app's attribute tables for its custom views, so view code outside the app module can
 * read its XML attributes. A view passes the int[] to Context.obtainStyledAttributes(attrs,
 * array), reads each value from the returned TypedArray at the matching index, then recycles it.
 * An index is meaningful only with the array of its own prefix.
 */
package com.lanranor.resources;

import com.lanranor.app.R;

/**
 * Class to get styleable resources: each declare-styleable's attribute array and the index of each
 * attribute in it. Each field is the app's R value, so it follows the linked table.
 */
public final class StyleableRes {

    /**
     * CandleView_cv_src and CandleView_cv_type are positions in CandleView. For example, a
     * TypedArray built from this array answers getResourceId(CandleView_cv_src, 0) with the
     * resource set as cv_src in XML, or 0 when it is unset.
     */
    public static final int[] CandleView = R.styleable.CandleView;
    public static final int CandleView_cv_src = R.styleable.CandleView_cv_src;
    public static final int CandleView_cv_type = R.styleable.CandleView_cv_type;

    /**
     * Entries named android_ reuse a framework attribute, so a layout writes android:checked on
     * this view. cfl_enable_children is the app's own attribute, written under the res-auto
     * namespace.
     */
    public static final int[] CheckableFrameLayout = R.styleable.CheckableFrameLayout;
    public static final int CheckableFrameLayout_android_checked = R.styleable.CheckableFrameLayout_android_checked;
    public static final int CheckableFrameLayout_cfl_enable_children = R.styleable.CheckableFrameLayout_cfl_enable_children;

    /**
     * EmptyView takes its image and text from android:src and android:text, plus its own
     * empty_view_btn_text.
     */
    public static final int[] EmptyView = R.styleable.EmptyView;
    public static final int EmptyView_android_src = R.styleable.EmptyView_android_src;
    public static final int EmptyView_android_text = R.styleable.EmptyView_android_text;
    public static final int EmptyView_empty_view_btn_text = R.styleable.EmptyView_empty_view_btn_text;

    /**
     * Twenty indexes here name framework attributes (android_) and seven name the view's own
     * (lb_).
     */
    public static final int[] LoadingButton = R.styleable.LoadingButton;
    public static final int LoadingButton_android_clickable = R.styleable.LoadingButton_android_clickable;
    public static final int LoadingButton_android_drawableBottom = R.styleable.LoadingButton_android_drawableBottom;
    public static final int LoadingButton_android_drawableEnd = R.styleable.LoadingButton_android_drawableEnd;
    public static final int LoadingButton_android_drawableLeft = R.styleable.LoadingButton_android_drawableLeft;
    public static final int LoadingButton_android_drawablePadding = R.styleable.LoadingButton_android_drawablePadding;
    public static final int LoadingButton_android_drawableRight = R.styleable.LoadingButton_android_drawableRight;
    public static final int LoadingButton_android_drawableStart = R.styleable.LoadingButton_android_drawableStart;
    public static final int LoadingButton_android_drawableTop = R.styleable.LoadingButton_android_drawableTop;
    public static final int LoadingButton_android_elevation = R.styleable.LoadingButton_android_elevation;
    public static final int LoadingButton_android_enabled = R.styleable.LoadingButton_android_enabled;
    public static final int LoadingButton_android_maxLines = R.styleable.LoadingButton_android_maxLines;
    public static final int LoadingButton_android_minHeight = R.styleable.LoadingButton_android_minHeight;
    public static final int LoadingButton_android_minWidth = R.styleable.LoadingButton_android_minWidth;
    public static final int LoadingButton_android_singleLine = R.styleable.LoadingButton_android_singleLine;
    public static final int LoadingButton_android_stateListAnimator = R.styleable.LoadingButton_android_stateListAnimator;
    public static final int LoadingButton_android_text = R.styleable.LoadingButton_android_text;
    public static final int LoadingButton_android_textAllCaps = R.styleable.LoadingButton_android_textAllCaps;
    public static final int LoadingButton_android_textAppearance = R.styleable.LoadingButton_android_textAppearance;
    public static final int LoadingButton_android_textColor = R.styleable.LoadingButton_android_textColor;
    public static final int LoadingButton_android_textSize = R.styleable.LoadingButton_android_textSize;
    /**
     * Use these constants rather than counting positions, since the positions are whatever the
     * resource build assigns.
     */
    public static final int LoadingButton_lb_corners_radius = R.styleable.LoadingButton_lb_corners_radius;
    public static final int LoadingButton_lb_drawableTint = R.styleable.LoadingButton_lb_drawableTint;
    public static final int LoadingButton_lb_is_loading = R.styleable.LoadingButton_lb_is_loading;
    public static final int LoadingButton_lb_progress_color = R.styleable.LoadingButton_lb_progress_color;
    public static final int LoadingButton_lb_spinner_gravity = R.styleable.LoadingButton_lb_spinner_gravity;
    public static final int LoadingButton_lb_stroke_color = R.styleable.LoadingButton_lb_stroke_color;
    public static final int LoadingButton_lb_text_gravity = R.styleable.LoadingButton_lb_text_gravity;

    /**
     * A single index here, for rfl_corners_radius.
     */
    public static final int[] RoundedFrameLayout = R.styleable.RoundedFrameLayout;
    public static final int RoundedFrameLayout_rfl_corners_radius = R.styleable.RoundedFrameLayout_rfl_corners_radius;
}
