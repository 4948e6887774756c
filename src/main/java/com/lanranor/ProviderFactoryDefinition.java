/*
 * Builds the BaseViewModel<LaunchRequest> that FactoryModule registers under the raw BaseViewModel
 * class. Each resolution creates a new instance that depends only on the ConnectivityLiveData
 * found in the scope.
 */
package com.lanranor;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.core.platform.base.BaseViewModel;
import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ProviderFactoryDefinition extends Lambda<BaseViewModel<LaunchRequest>> implements Function2<Scope, DefinitionParameters, BaseViewModel<LaunchRequest>> {
    public static final ProviderFactoryDefinition INSTANCE = new ProviderFactoryDefinition();

    ProviderFactoryDefinition() {
        // The 2 is the arity, matching Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final BaseViewModel<LaunchRequest> invoke(Scope $receiver, DefinitionParameters it) {
        // The DefinitionParameters argument is not used, so the view model gets no launch data
        // here and only the connectivity source.
        ConnectivityLiveData connectivity = ((ConnectivityLiveData) $receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityLiveData.class), null, null));
        return (new BaseViewModel<>(connectivity));
    }
}
