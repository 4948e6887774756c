package com.lanranor.app.theme;

import android.content.Context;

import com.lanranor.mapping.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface which is intended to perform operations associated with theme:
 * - expose the theme changes
 * - apply the theme using [Context#setTheme]
 */
public interface ThemeManager {

    /**
     * A source with the theme changes.
     */
    Flow<Theme> getThemeFlow();

    /**
     * Returns the current theme.
     */
    Theme getTheme();

    /**
     * Applies a predefined theme using [Context#setTheme]
     */
    void applyTheme(Context context);

    /**
     * Sets the style of the current theme on the given context.
     */
    final class ThemeHelper {
        /**
         * Views that are already inflated keep their old style, so this must run before the
         * content view is set.
         */
        public static void applyTheme(ThemeManager manager, Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // A theme with no branch in toStyleResId throws here rather than leaving the context's
            // current theme unchanged.
            context.setTheme(ThemeStylesKt.toStyleResId(manager.getTheme()));
        }
    }

}
