/*
 * Serves as the body of the router Koin module. When Koin applies it to a Module, invoke casts the
 * argument, and defineRouterModule saves one bean definition that makes MainNavigator resolvable
 * through NavigatorFactory.
 */
package com.lanranor.navigation.impl.di;

import com.lanranor.navigation.api.MainNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;

import java.util.List;

final class RouterModuleDefinition extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final RouterModuleDefinition INSTANCE;

    static {
        RouterModuleDefinition definition = new RouterModuleDefinition();
        INSTANCE = definition;
    }

    RouterModuleDefinition() {
        super(1);
    }

    public final void defineRouterModule(org.koin.core.module.Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        NavigatorFactory factory = NavigatorFactory.INSTANCE;
        ScopeDefinition rootScope = $receiver.getRootScope();
        // Both flags are false here, and routerModule is created with module(false, false), so
        // nothing asks for eager creation or override.
        Options options = $receiver.makeOptions(false, false);
        // No secondary types are bound, so only a request for MainNavigator finds this definition;
        // a request for AppNavigator itself does not.
        List types = kotlin.collections.CollectionsKt.emptyList();
        // Binds MainNavigator to NavigatorFactory in the root scope, with kind Kind.Single, no
        // qualifier and no secondary types.
        rootScope.save(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(MainNavigator.class), null, factory, Kind.Single, types, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
    }

    @Override
    public Object invoke(Object module) {
        this.defineRouterModule((org.koin.core.module.Module)module);
        return Unit.INSTANCE;
    }
}
