/*
 * Builds the lazy initializer SplashActivity uses for its view model. invoke asks Koin for a
 * SplashViewModel tied to the given ViewModelStoreOwner, passing along the optional qualifier and
 * parameters. SplashActivity passes null for both.
 */
package com.lanranor.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashViewModelInitializer extends Lambda implements Function0 {

    final ViewModelStoreOwner viewModelStoreOwner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public SplashViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        // The arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(SplashViewModel.class), qualifier, parameters);
    }
}
