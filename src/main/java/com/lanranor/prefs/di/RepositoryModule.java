package com.lanranor.prefs.di;

import com.lanranor.prefs.NameStore;
import com.lanranor.prefs.NameStoreReader;
import com.lanranor.prefs.SettingsStore;
import com.lanranor.prefs.impl.AppPreferences;
import com.lanranor.data.prefs.impl.store.NameStoreImpl;
import com.lanranor.data.prefs.impl.store.NameStoreReaderImpl;
import com.lanranor.data.prefs.impl.store.SettingsStoreImpl;

import g.Unit;
import g.h0.d.w;

import java.util.List;

public final class RepositoryModule {
    // createdAtStart = false, override = false
    private static final j.a.c.i.a MODULE = j.a.d.a.b(false, false, module -> {
        j.a.c.m.c nameStoreScope = module.b();
        j.a.c.e.f nameStoreOptions = j.a.c.i.a.e(module, false, false, 2, null);
        List nameStoreTypes = g.c0.k.f();
        // Each store's AppPreferences lookup passes null for both extra arguments. Of
        // PreferencesModule's AppPreferences definitions, only the package-named one reads no
        // parameter.
        j.a.c.m.c.g(nameStoreScope,
                new j.a.c.e.a<NameStore>(nameStoreScope, w.b(NameStore.class), null,
                        (scope, parameters) -> new NameStoreImpl(
                                (AppPreferences) scope.g(w.b(AppPreferences.class), null, null)),
                        j.a.c.e.e.Factory, nameStoreTypes, nameStoreOptions, null, null, 384, null),
                false, 2, null);

        // NameStoreReader gets its own binding and implementation, distinct from NameStore,
        // although both wrap AppPreferences.
        j.a.c.m.c nameStoreReaderScope = module.b();
        j.a.c.e.f nameStoreReaderOptions = j.a.c.i.a.e(module, false, false, 2, null);
        List nameStoreReaderTypes = g.c0.k.f();
        j.a.c.m.c.g(nameStoreReaderScope,
                new j.a.c.e.a<NameStoreReader>(nameStoreReaderScope, w.b(NameStoreReader.class), null,
                        (scope, parameters) -> new NameStoreReaderImpl(
                                (AppPreferences) scope.g(w.b(AppPreferences.class), null, null)),
                        j.a.c.e.e.Factory, nameStoreReaderTypes, nameStoreReaderOptions, null, null, 384, null),
                false, 2, null);

        // SettingsStore follows the same pattern as the name stores.
        j.a.c.m.c settingsStoreScope = module.b();
        j.a.c.e.f settingsStoreOptions = j.a.c.i.a.e(module, false, false, 2, null);
        List settingsStoreTypes = g.c0.k.f();
        j.a.c.m.c.g(settingsStoreScope,
                new j.a.c.e.a<SettingsStore>(settingsStoreScope, w.b(SettingsStore.class), null,
                        (scope, parameters) -> new SettingsStoreImpl(
                                (AppPreferences) scope.g(w.b(AppPreferences.class), null, null)),
                        j.a.c.e.e.Factory, settingsStoreTypes, settingsStoreOptions, null, null, 384, null),
                false, 2, null);
        return Unit.INSTANCE;
    }, 3, null);

    public static final j.a.c.i.a getModule() {
        return MODULE;
    }
}
