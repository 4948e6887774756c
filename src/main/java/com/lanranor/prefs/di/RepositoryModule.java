/*
 * Builds a Koin module with three factory definitions that each wrap an AppPreferences taken from
 * the same root scope. NameStore is served by LanguageSourceImpl, NameStoreReader by
 * ThemeSourceImpl, and SettingsStore by SettingsStoreImpl. AppPreferences is fetched with no
 * qualifier and no parameters, so it must come from a module loaded alongside this one, as
 * DataModules arranges by pairing it with PreferencesModule. Being factories, each lookup creates
 * a new wrapper object.
 */
package com.lanranor.prefs.di;

import com.lanranor.prefs.NameStore;
import com.lanranor.prefs.NameStoreReader;
import com.lanranor.prefs.SettingsStore;
import com.lanranor.prefs.impl.AppPreferences;
import com.lanranor.settings.prefs.LanguageSourceImpl;
import com.lanranor.settings.prefs.ThemeSourceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class RepositoryModule {
    // createdAtStart = false, override = false
    private static final org.koin.core.module.Module MODULE = org.koin.dsl.ModuleKt.module(false, false, module -> {
        // The NameStore definition uses empty options and types, so it is reachable only as
        // NameStore.
        org.koin.core.scope.ScopeDefinition nameStoreScope = module.getRootScope();
        org.koin.core.definition.Options nameStoreOptions = module.makeOptions(false, false);
        List nameStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        // scope.get with a null qualifier and null parameters asks for AppPreferences without
        // arguments, which the package-named definition in PreferencesModule can serve, whereas
        // the class-named one needs a KClass argument.
        nameStoreScope.save(
                new org.koin.core.definition.BeanDefinition<NameStore>(nameStoreScope, Reflection.getOrCreateKotlinClass(NameStore.class), null,
                        (scope, parameters) -> new LanguageSourceImpl(
                                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)),
                        org.koin.core.definition.Kind.Factory, nameStoreTypes, nameStoreOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()),
                false);

        // NameStoreReader is served by a separate factory over the same AppPreferences lookup, so
        // it and NameStore read the same underlying preferences file.
        org.koin.core.scope.ScopeDefinition nameStoreReaderScope = module.getRootScope();
        org.koin.core.definition.Options nameStoreReaderOptions = module.makeOptions(false, false);
        List nameStoreReaderTypes = kotlin.collections.CollectionsKt.emptyList();
        nameStoreReaderScope.save(
                new org.koin.core.definition.BeanDefinition<NameStoreReader>(nameStoreReaderScope, Reflection.getOrCreateKotlinClass(NameStoreReader.class), null,
                        (scope, parameters) -> new ThemeSourceImpl(
                                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)),
                        org.koin.core.definition.Kind.Factory, nameStoreReaderTypes, nameStoreReaderOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()),
                false);

        // SettingsStore is built the same way, so all three stores share one AppPreferences
        // source.
        org.koin.core.scope.ScopeDefinition settingsStoreScope = module.getRootScope();
        org.koin.core.definition.Options settingsStoreOptions = module.makeOptions(false, false);
        List settingsStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        settingsStoreScope.save(
                new org.koin.core.definition.BeanDefinition<SettingsStore>(settingsStoreScope, Reflection.getOrCreateKotlinClass(SettingsStore.class), null,
                        (scope, parameters) -> new com.lanranor.app.settings.prefs.impl.SettingsStoreImpl(
                                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)),
                        org.koin.core.definition.Kind.Factory, settingsStoreTypes, settingsStoreOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()),
                false);
        // The module DSL lambda has to return Unit.
        return Unit.INSTANCE;
    });

    public static final org.koin.core.module.Module getModule() {
        return MODULE;
    }
}
