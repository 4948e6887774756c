package com.lanranor.core.platform.base.fragment;

import android.content.ComponentCallbacks;

import com.lanranor.navigation.api.MainNavigator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves MainNavigator through the component passed in, using the given qualifier and
 * parameters. BaseFragment passes null for both. Nothing is resolved until d() runs.
 */
public final class KoinViewModelLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks $this_viewModel;
    final kotlin.jvm.functions.Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public KoinViewModelLazy(ComponentCallbacks viewModelStore, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_viewModel = viewModelStore;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_viewModel).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MainNavigator.class), this.$qualifier, this.$parameters);
    }
}
