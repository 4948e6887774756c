/*
 * Bundles the preferences and repository Koin modules into one static array; getModules returns
 * that same array on every call.
 */
package com.lanranor.prefs.di;

public final class DataModules {
    private static final org.koin.core.module.Module[] MODULES = {PreferencesModule.getModule(), RepositoryModule.getModule()};

    public static final org.koin.core.module.Module[] getModules() {
        return MODULES;
    }
}
