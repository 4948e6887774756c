package com.lanranor.core.platform.base.fragment;

import android.content.ComponentCallbacks;

import com.lanranor.navigation.api.MainNavigator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves MainNavigator through the component passed in, using the given qualifier and
 * parameters. BaseFragment passes null for both. Nothing is resolved until invoke() runs.
 */
public final class MainNavigatorInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks $this_inject;
    final kotlin.jvm.functions.Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public MainNavigatorInitializer(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MainNavigator.class), this.$qualifier, this.$parameters);
    }
}
