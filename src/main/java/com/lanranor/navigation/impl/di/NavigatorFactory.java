/*
 * Supplies the Koin definition that builds the app's navigator. Given the scope, it reads the
 * package name from the Android context Koin was started with and wraps it in a new AppNavigator.
 * RouterModuleDefinition registers the single INSTANCE as a Kind.Single definition, so Koin reuses
 * the navigator it first builds.
 */
package com.lanranor.navigation.impl.di;

import com.lanranor.navigation.impl.AppNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

final class NavigatorFactory extends Lambda<AppNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppNavigator> {
    public static final NavigatorFactory INSTANCE;

    static {
        NavigatorFactory factory = new NavigatorFactory();
        INSTANCE = factory;
    }

    NavigatorFactory() {
        super(2);
    }

    @Override
    public final AppNavigator invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext requires that an Android context was given to Koin at start-up.
        String packageName = ModuleExtKt.androidContext($receiver).getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "androidContext().packageName");
        return new AppNavigator(packageName);
    }
}
