/*
 * Shows an empty-state screen as a ViewSwitcher whose first child is the idle content (title,
 * description, image and an action button) and whose second child holds a progress spinner. The
 * constructor inflates the layout into this view and then reads styled attributes to fill in the
 * text, image and button label. Child views are looked up through a lazily created id cache that
 * all setters share. Clicks on the idle container, the loading container and the button all come
 * back to onClick, which forwards each to the matching EmptyViewListener callback.
 */
package com.lanranor.core.platform.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanranor.resources.IdRes;
import com.lanranor.resources.LayoutRes;
import com.lanranor.resources.StyleableRes;
import com.lanranor.mapping.text.TextUtils;
import com.lanranor.core.platform.extension.TextViewKt;
import com.google.android.material.textview.MaterialTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.HashMap;

public final class EmptyView extends ViewSwitcher implements View.OnClickListener {

    /**
     * Receives forwarded clicks; when null, clicks are simply dropped.
     */
    private EmptyViewListener clickListener;

    public EmptyView(@NonNull final Context context) {
        super(context);

        // Inflation must come first, because applyAttributes and every setter look up children
        // that exist only after the layout is attached.
        inflate(getContext(), LayoutRes.widget_empty, this);
        // With null attributes only theme or style defaults for the EmptyView styleable are read.
        applyAttributes(null);
    }

    private void applyAttributes(final AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.EmptyView);

        // A missing text attribute gives null here, so the description is set to no text rather
        // than left at its layout value.
        try {
            ((MaterialTextView) findChildViewById(IdRes.txt_empty_description))
                    .setText(typedArray.getString(StyleableRes.EmptyView_android_text));
            if (typedArray.hasValue(StyleableRes.EmptyView_android_src)) {
                setImage(typedArray.getResourceId(StyleableRes.EmptyView_android_src, 0));
            }
            if (typedArray.hasValue(StyleableRes.EmptyView_empty_view_btn_text)) {
                final LoadingButton btnEmpty = (LoadingButton) findChildViewById(IdRes.btn_empty);
                final String btnText = typedArray.getString(StyleableRes.EmptyView_empty_view_btn_text);
                // A declared but unresolvable label becomes an empty string, so the button is
                // never given null.
                btnEmpty.setText(btnText == null ? "" : btnText);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a cast or lookup above throws.
            typedArray.recycle();
        }

        final LinearLayout btnEmptyIdleContainer = (LinearLayout) findChildViewById(IdRes.btn_empty_idle);
        // All three click targets share this view as their listener, and onClick tells them apart
        // by id.
        btnEmptyIdleContainer.setOnClickListener(this);

        final FrameLayout btnEmptyLoadingContainer = (FrameLayout) findChildViewById(IdRes.btn_empty_loading);
        btnEmptyLoadingContainer.setOnClickListener(this);

        final LoadingButton btnEmpty = (LoadingButton) findChildViewById(IdRes.btn_empty);
        btnEmpty.setOnClickListener(this);


        addStatesFromChildren();
        setClipChildren(false);
        setClipToPadding(false);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Keeps the initially displayed idle child from playing the in animation on first layout.
        setAnimateFirstView(false);
    }

    /**
     * Raw map from boxed view id to child view, created on first lookup.
     */
    private HashMap viewCache;

    // Looks up a child view once and caches it by id
    public View findChildViewById(int id) {
        // The cache is created lazily on first use rather than at construction.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        // A null entry is treated as a miss, so an id with no matching child is searched again on
        // every call.
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public final EmptyViewListener getOnEmptyViewClickListener() {
        return clickListener;
    }

    @Override
    public void onClick(final View v) {
        // A null view gives a null id, and then none of the branches below match.
        final Integer viewId = v != null ? v.getId() : null;

        int targetId = IdRes.btn_empty_idle;
        // Compares the id against the idle container, then the loading container, then the button,
        // calling onIdleClick, onLoadingClick or onEmptyButtonClick for the first match.
        if (viewId != null && viewId.intValue() == (int) targetId) {
            final EmptyViewListener listener = this.clickListener;
            if (listener != null) {
                listener.onIdleClick(this);
            }
        } else {
            targetId = IdRes.btn_empty_loading;
            if (viewId != null && viewId == (int) targetId) {
                final EmptyViewListener listener = this.clickListener;
                if (listener != null) {
                    listener.onLoadingClick(this);
                }
            } else {
                targetId = IdRes.btn_empty;
                if (viewId != null && viewId == (int) targetId) {
                    final EmptyViewListener listener = this.clickListener;
                    if (listener != null) {
                        listener.onEmptyButtonClick(this);
                    }
                }
            }
        }
    }

    public final void setBtnText(@StringRes final int resId) {
        ((LoadingButton) this.findChildViewById(IdRes.btn_empty)).setText(this.getResources().getString(resId));
        // Visibility follows the resolved string, so a resource whose text is empty hides the
        // button.
        final LoadingButton btnEmpty = (LoadingButton) this.findChildViewById(IdRes.btn_empty);
        btnEmpty.setVisibility(TextUtils.charSequenceToString(((LoadingButton) this.findChildViewById(IdRes.btn_empty)).getText()).length() == 0
                ? View.GONE : View.VISIBLE);
    }

    public final void setBtnText(@NonNull final CharSequence text) {
        final LoadingButton btnEmpty = (LoadingButton) this.findChildViewById(IdRes.btn_empty);
        // Here visibility is decided from the argument before it is applied: "" gives GONE,
        // "Retry" gives VISIBLE.
        btnEmpty.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        ((LoadingButton) this.findChildViewById(IdRes.btn_empty)).setText(text);
    }

    public final void setButtonLoading(boolean isLoading) {
        final LoadingButton btnEmpty = (LoadingButton) findChildViewById(IdRes.btn_empty);
        // A hidden button ignores loading requests, so hiding it and then calling this has no
        // effect.
        if (btnEmpty.getVisibility() == View.VISIBLE) {
            ((LoadingButton) findChildViewById(IdRes.btn_empty)).setLoading(isLoading);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Propagates the enabled state to the idle and loading containers so their clicks follow
        // it.
        super.setEnabled(enabled);
        ((LinearLayout) this.findChildViewById(IdRes.btn_empty_idle)).setEnabled(enabled);
        ((FrameLayout) this.findChildViewById(IdRes.btn_empty_loading)).setEnabled(enabled);
    }

    @SuppressLint("ResourceType")
    public final void setImage(@DrawableRes final int resId) {
        ((ImageView) this.findChildViewById(IdRes.img_empty)).setImageResource(resId);
        final ImageView imageView = (ImageView) this.findChildViewById(IdRes.img_empty);
        final ImageView image = (ImageView) this.findChildViewById(IdRes.img_empty);

        // Visibility follows whether a drawable was actually resolved, so an id that yields no
        // drawable hides the image.
        imageView.setVisibility(image.getDrawable() != null ? View.VISIBLE : View.GONE);
    }

    public final void setImage(@NonNull final Drawable drawable) {
        ((ImageView) this.findChildViewById(IdRes.img_empty)).setImageDrawable(drawable);
        final ImageView imageView = (ImageView) this.findChildViewById(IdRes.img_empty);
        final ImageView image = (ImageView) this.findChildViewById(IdRes.img_empty);

        // The same rule holds here: the image shows only when the view ends up holding a drawable.
        imageView.setVisibility(image.getDrawable() != null ? View.VISIBLE : View.GONE);
    }

    public final void setLoading(boolean isLoading) {
        // Only switch when the requested state is not already displayed
        if ((this.getDisplayedChild() != 1) == isLoading) {
            // Index 0 is the idle child and index 1 is the spinner child.
            final int viewIndex;
            if (isLoading) {
                // Spinning is started only if it is not already running, so repeated calls do not
                // restart it.
                if (!((ProgressWheel) this.findChildViewById(IdRes.pw_empty_spinner)).isSpinning()) {
                    ((ProgressWheel) this.findChildViewById(IdRes.pw_empty_spinner)).spin();
                }
                viewIndex = 1;
            } else {
                // The spinner is stopped before switching back, so it does not keep running while
                // hidden.
                if (((ProgressWheel) this.findChildViewById(IdRes.pw_empty_spinner)).isSpinning()) {
                    ((ProgressWheel) this.findChildViewById(IdRes.pw_empty_spinner)).stopSpinning();
                }
                viewIndex = 0;
            }

            this.setDisplayedChild(viewIndex);
        }
    }

    public final void setOnEmptyViewClickListener(@Nullable final EmptyViewListener listener) {
        this.clickListener = listener;
    }

    public final void setText(@StringRes final int resId) {
        final MaterialTextView textView = (MaterialTextView) this.findChildViewById(IdRes.txt_empty_description);

        // Resolves the string resource and passes it on to setTextOrGone for the description view.
        TextViewKt.setTextOrGone(textView, this.getResources().getString(resId));
    }

    public final void setText(@NonNull final CharSequence text) {
        final MaterialTextView textView = (MaterialTextView) this.findChildViewById(IdRes.txt_empty_description);
        TextViewKt.setTextOrGone(textView, text);
    }

    public final void setTitleText(@StringRes final int resId) {
        // Same as the description setters, but targets the title view.
        final MaterialTextView textView = (MaterialTextView) this.findChildViewById(IdRes.txt_empty_title);

        TextViewKt.setTextOrGone(textView, this.getResources().getString(resId));
    }

    public final void setTitleText(@NonNull final CharSequence text) {
        final MaterialTextView textView = (MaterialTextView) this.findChildViewById(IdRes.txt_empty_title);

        TextViewKt.setTextOrGone(textView, text);
    }

    /**
     * Each callback receives the EmptyView that was clicked, so one listener can serve several
     * instances.
     */
    public interface EmptyViewListener {
        void onIdleClick(EmptyView view);

        void onLoadingClick(EmptyView view);

        void onEmptyButtonClick(EmptyView view);
    }

}
