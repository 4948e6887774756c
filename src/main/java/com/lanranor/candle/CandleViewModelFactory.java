/*
 * Supplies CandleActivity's lazily created view model: when invoked, it asks Koin for the
 * CandleViewModel held in the given ViewModelStoreOwner's store, passing the optional qualifier
 * and parameter supplier, so repeated calls for the same owner get the instance kept in that
 * owner's store.
 */
package com.lanranor.candle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CandleViewModelFactory extends Lambda implements Function0 {

    final ViewModelStoreOwner owner;
    
    final Qualifier qualifier;

    final Function0 parameters;

    public CandleViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(
                this.owner,
                Reflection.getOrCreateKotlinClass(CandleViewModel.class),
                this.qualifier,
                this.parameters);
    }
}
