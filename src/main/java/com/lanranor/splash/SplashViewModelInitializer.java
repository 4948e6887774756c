package com.lanranor.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0;

import g.h0.c.Function0;
import g.h0.d.Lambda;
import g.h0.d.Reflection;

/**
 * Factory for the lazy SplashViewModel, run on first access. SplashActivity passes null for both
 * qualifier and parameters.
 */
public final class SplashViewModelInitializer extends Lambda implements Function0 {

    final l0 viewModelStoreOwner;
    final j.a.c.k.a qualifier;
    final Function0 parameters;

    public SplashViewModelInitializer(l0 viewModelStoreOwner, j.a.c.k.a qualifier, Function0 function0) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        return j.a.b.a.e.a.a.b(viewModelStoreOwner, Reflection.b(SplashViewModel.class), qualifier, parameters);
    }
}
