/*
 * A FrameLayout with its own checked state that it pushes down to every Checkable descendant and
 * exposes as state_checked for drawables. The constructor reads the checked and
 * cfl_enable_children attributes before any children exist. For that reason, onAttachedToWindow
 * later collects the Checkable descendants, applies the current state and clickability to them,
 * and refreshes drawables. setChecked is the single path for state changes. It updates the
 * collected children, notifies the listener and refreshes drawable state. toggle and clicks both
 * route through it.
 */
package com.lanranor.core.platform.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.lanranor.resources.StyleableRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckableFrameLayout extends FrameLayout implements Checkable, View.OnClickListener {

    /**
     * Appended to the drawable state while checked so selectors can match state_checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Filled only in onAttachedToWindow, so descendants added after attach are not synced until
     * the next attach.
     */
    private final List<Checkable> checkableChildren = new ArrayList<>();

    private boolean checked;
    /**
     * Defaults to false, which makes descendants without their own click listeners non-clickable,
     * so their taps reach this layout.
     */
    private boolean childrenEnabled;


    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public final void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        if (Objects.equals(this.onCheckedChangeListener, listener)) {
            return;
        }
        this.onCheckedChangeListener = listener;
        // Installs itself as click listener only when none is set; an existing click listener
        // keeps priority and clicks will not toggle.
        if (!hasOnClickListeners() && this.onCheckedChangeListener != null) {
            setOnClickListener(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Cleared first so a detach and reattach does not add the same children twice.
        checkableChildren.clear();
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // A view can be both Checkable and a ViewGroup; it is then synced and also searched
            // for nested Checkables.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
                checkableChildren.add((Checkable) child);
            }
            if (child instanceof ViewGroup) {
                addCheckableChildren((ViewGroup) child);
            }
        }

        // Re-applied here because the call from readAttributes ran before children were added and
        // changed nothing.
        setChildrenEnabled(childrenEnabled);
        refreshDrawableState();
        jumpDrawablesToCurrentState();
    }

    private final void addCheckableChildren(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = viewGroup.getChildAt(index);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
                checkableChildren.add((Checkable) child);
            }
            if (child instanceof ViewGroup) {
                addCheckableChildren((ViewGroup) child);
            }
        }
    }

    private final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // The TypedArray is recycled in finally even if reading a value throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.CheckableFrameLayout);
        try {
            if (typedArray.hasValue(StyleableRes.CheckableFrameLayout_cfl_enable_children)) {
                setChildrenEnabled(typedArray.getBoolean(
                        StyleableRes.CheckableFrameLayout_cfl_enable_children, childrenEnabled));
            }

            if (typedArray.hasValue(StyleableRes.CheckableFrameLayout_android_checked)) {
                setChecked(typedArray.getBoolean(
                        StyleableRes.CheckableFrameLayout_android_checked, isChecked()));
            }
        } finally {
            typedArray.recycle();
        }
    }

    // Views with their own click listeners keep their clickable state.
    private final void setClickableRecursive(View view, boolean clickable) {
        if (!view.hasOnClickListeners()) {
            view.setClickable(clickable);
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                setClickableRecursive(group.getChildAt(index), clickable);
            }
        }
    }

    /**
     * Only direct children are walked here; setClickableRecursive handles deeper levels, and this
     * layout's own clickability is untouched.
     */
    private final void setChildrenEnabled(boolean enabled) {
        childrenEnabled = enabled;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            setClickableRecursive(child, enabled);
        }
    }

    private final void setInnerChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Children and the listener are notified only on a real change, but drawable state is
        // refreshed on every call.
        if (checked != this.checked) {
            setInnerChecked(checked);
            for (Checkable child : checkableChildren) {
                child.setChecked(this.checked);
            }

            OnCheckedChangeListener listener = this.onCheckedChangeListener;
            if (listener != null) {
                listener.onCheckedChanged(this, this.checked);
            }
        }
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeStates has room to append state_checked without
        // overflowing the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            // merges into drawableState in place
            mergeStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /**
     * mergeDrawableStates writes newState into baseState after its last nonzero entry and returns
     * that same array.
     */
    public static final int[] mergeStates(int[] baseState, int[] newState) {
        return View.mergeDrawableStates(baseState, newState);
    }

    @Override
    public void toggle() {
        // Going through setChecked keeps the children, the listener and the drawable state in
        // step.
        setChecked(!checked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }
}
