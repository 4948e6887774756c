/*
 * Clips a FrameLayout's children to an outline with a corner radius taken from the
 * rfl_corners_radius attribute. The radius is read once at construction, and the outline provider
 * reads it whenever the outline is computed. A zero radius gives a plain rectangle.
 */
package com.lanranor.core.platform.widget.custom;

import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanranor.resources.StyleableRes;

public class RoundedFrameLayout extends FrameLayout {

    /**
     * Stays 0 when the attribute is absent, which selects the rectangular outline.
     */
    private float cornerRadius;

    public RoundedFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    private void applyAttributes(final AttributeSet attrs) {
        // Outline clipping is turned on before the provider is set, so children are cut to
        // whatever shape it reports.
        setClipToOutline(true);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.RoundedFrameLayout);

        try {
            if (typedArray.hasValue(StyleableRes.RoundedFrameLayout_rfl_corners_radius)) {
                // A dimension resource is returned already converted to pixels.
                cornerRadius = typedArray.getDimension(StyleableRes.RoundedFrameLayout_rfl_corners_radius, 0.f);
            }
        } finally {
            typedArray.recycle();
        }


        final ViewOutlineProvider viewOutlineProvider = getMyOutlineProvider();
        if (viewOutlineProvider != null) {
            setOutlineProvider(viewOutlineProvider);
        }
    }

    private ViewOutlineProvider getMyOutlineProvider() {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(final View view, final Outline outline) {
                // The outline spans the view's current size, so it is computed again from the
                // width and height each time it is requested.
                if (cornerRadius == 0) {
                    outline.setRect(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                }
            }
        };
    }

    // Outline and state animators are disabled in the layout editor
    @Override
    public void setOutlineProvider(@Nullable final ViewOutlineProvider provider) {
        // In edit mode the provider is replaced with null, so the layout editor gets no custom
        // outline.
        super.setOutlineProvider(isInEditMode() ? null : provider);
    }

    @Override
    public void setStateListAnimator(@Nullable final StateListAnimator stateListAnimator) {
        super.setStateListAnimator(isInEditMode() ? null : stateListAnimator);
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

}
