/*
 * Koin definition for RuleViewModel. invoke resolves the context and ConnectivityLiveData from the
 * calling scope and builds the view model from them.
 */
package com.lanranor;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.rule.RuleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds RuleViewModel from the context and connectivity only. It is stateless and shared through
 * INSTANCE.
 */
final class RuleViewModelDefinition extends Lambda<RuleViewModel> implements Function2<Scope, DefinitionParameters, RuleViewModel> {
    public static final RuleViewModelDefinition INSTANCE = new RuleViewModelDefinition();

    RuleViewModelDefinition() {
        // The 2 is the arity of Function2.
        super(2);
    }

    @Override
    public final RuleViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Context context = ($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        // ConnectivityLiveData is a single in coreModule, so this view model shares it with the
        // other screens.
        ConnectivityLiveData connectivity = ($receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        return (new RuleViewModel(context, connectivity));
    }
}
