package com.lanranor.core.platform.base.fragment;

import android.content.ComponentCallbacks;

import com.lanranor.navigation.api.MainNavigator;

import g.h0.d.l;
import g.h0.d.w;

/**
 * Resolves MainNavigator through the component passed in, using the given qualifier and
 * parameters. BaseFragment passes null for both. Nothing is resolved until d() runs.
 */
public final class KoinViewModelLazy extends l implements g.h0.c.a {
    final ComponentCallbacks $this_viewModel;
    final g.h0.c.a $parameters;
    final j.a.c.k.a $qualifier;

    public KoinViewModelLazy(ComponentCallbacks viewModelStore, j.a.c.k.a qualifier, g.h0.c.a parameters) {
        super(0);
        this.$this_viewModel = viewModelStore;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object d() {
        return j.a.a.b.a.a.a(this.$this_viewModel).e().j().g(w.b(MainNavigator.class), this.$qualifier, this.$parameters);
    }
}
