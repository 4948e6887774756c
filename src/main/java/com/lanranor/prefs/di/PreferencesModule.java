/*
 * Builds a Koin module that registers three factory definitions in the root scope. The first opens
 * SharedPreferences by a file name that the caller passes as the first parameter. The second
 * builds AppPreferences over a file named after a KClass passed as the first parameter. The third
 * builds AppPreferences over a file named after the app package and needs no parameters. Both
 * AppPreferences definitions share the same type and no qualifier, so a lookup's parameters must
 * match the definition that serves it.
 */
package com.lanranor.prefs.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanranor.prefs.impl.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class PreferencesModule {
    // createdAtStart = false, override = true
    private static final org.koin.core.module.Module MODULE = org.koin.dsl.ModuleKt.module(false, true, module -> {
        // SharedPreferences by file name passed as the first parameter
        org.koin.core.scope.ScopeDefinition sharedPreferencesScope = module.getRootScope();
        // Each definition gets its own Options object with both flags off, so it is not forced to
        // override and is not created eagerly.
        org.koin.core.definition.Options sharedPreferencesOptions = module.makeOptions(false, false);
        // With no secondary types, this definition is found only under its own declared type.
        List sharedPreferencesTypes = kotlin.collections.CollectionsKt.emptyList();
        sharedPreferencesScope.save(
                new org.koin.core.definition.BeanDefinition<SharedPreferences>(sharedPreferencesScope, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                        (scope, parameters) -> {
                            // The caller must pass the file name as the first injection parameter;
                            // any value other than a String fails this cast when the definition is
                            // resolved.
                            String prefsName = (String) parameters.component1();
                            // MODE_PRIVATE keeps the file private to this app. Kind.Factory runs
                            // this lambda on every lookup, though Android returns the same
                            // SharedPreferences object for the same name.
                            return org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        },
                        org.koin.core.definition.Kind.Factory, sharedPreferencesTypes, sharedPreferencesOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()),
                false);

        // AppPreferences stored in a file named after the class passed as the first parameter
        org.koin.core.scope.ScopeDefinition classPreferencesScope = module.getRootScope();
        org.koin.core.definition.Options classPreferencesOptions = module.makeOptions(false, false);
        List classPreferencesTypes = kotlin.collections.CollectionsKt.emptyList();
        classPreferencesScope.save(
                new org.koin.core.definition.BeanDefinition<AppPreferences>(classPreferencesScope, Reflection.getOrCreateKotlinClass(AppPreferences.class), null,
                        (scope, parameters) -> {
                            // The first parameter must be a KClass, and its Java simple name
                            // becomes the file name; for example, a class named SettingsStoreImpl
                            // reads and writes a file named SettingsStoreImpl. Renaming that class
                            // points it at a different file and leaves earlier values behind.
                            kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) parameters.component1();
                            SharedPreferences sharedPreferences = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)
                                    .getSharedPreferences(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz).getSimpleName(), Context.MODE_PRIVATE);
                            // Every lookup gets a fresh AppPreferences wrapper over the chosen
                            // file.
                            return new AppPreferences(sharedPreferences);
                        },
                        org.koin.core.definition.Kind.Factory, classPreferencesTypes, classPreferencesOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()),
                false);

        // AppPreferences stored in a file named after the application package
        org.koin.core.scope.ScopeDefinition defaultPreferencesScope = module.getRootScope();
        org.koin.core.definition.Options defaultPreferencesOptions = module.makeOptions(false, false);
        List defaultPreferencesTypes = kotlin.collections.CollectionsKt.emptyList();
        defaultPreferencesScope.save(
                new org.koin.core.definition.BeanDefinition<AppPreferences>(defaultPreferencesScope, Reflection.getOrCreateKotlinClass(AppPreferences.class), null,
                        (scope, parameters) -> {
                            // The package name is the file name here, so every caller that
                            // resolves AppPreferences through this definition shares one
                            // preferences file.
                            String packageName = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getPackageName();
                            SharedPreferences sharedPreferences = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)
                                    .getSharedPreferences(packageName, Context.MODE_PRIVATE);
                            return new AppPreferences(sharedPreferences);
                        },
                        org.koin.core.definition.Kind.Factory, defaultPreferencesTypes, defaultPreferencesOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()),
                false);
        // The module DSL lambda has to return Unit.
        return Unit.INSTANCE;
    });

    public static final org.koin.core.module.Module getModule() {
        return MODULE;
    }
}
