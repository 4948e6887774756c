/*
 * Serves the app theme from a repository. Observers get a deduplicated flow, getTheme reads the
 * repository's delegate for the current value, and applyTheme sets the matching style on a context
 * through the shared helper.
 */
package com.lanranor.app.theme;

import android.content.Context;

import com.lanranor.mapping.theme.Theme;
import com.lanranor.data.repository.ThemeRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DefaultThemeManager implements ThemeManager {

    public DefaultThemeManager(ThemeRepository themeRepository) {
        Intrinsics.checkParameterIsNotNull(themeRepository, "themeRepository");
        // Consecutive equal themes are dropped, so emissions DARK, DARK, DEFAULT reach collectors
        // as DARK, DEFAULT.
        this.themeState = FlowKt.distinctUntilChanged(themeRepository.getThemeFlow());
        this.themeDelegate = themeRepository.getThemeDelegate();
    }

    @Override
    public Flow<Theme> getThemeFlow() {
    return themeState;
  }

    @Override
    public void applyTheme(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Resolves getTheme through toStyleResId and calls setTheme on the given context.
    ThemeHelper.applyTheme(this, context);
  }

    @Override
    public Theme getTheme() {
        // Reads the delegate's value at call time rather than caching it here.
        return (Theme) themeDelegate.getValue(this, delegatedProperties[0]);
    }

    private final kotlin.properties.ObservableProperty themeDelegate;
    private final Flow<Theme> themeState;
    // Metadata of the delegated "theme" property
    static final KProperty[] delegatedProperties;

    static {
        // Property metadata handed to the delegate on each read.
        delegatedProperties = new KProperty[]{
                Reflection.property1(
                        new PropertyReference1Impl(
                                Reflection.getOrCreateKotlinClass(DefaultThemeManager.class),
                                "theme",
                                "getTheme()Lcom/lanranor/core/common/theme/Theme;"))
        };
    }


}
