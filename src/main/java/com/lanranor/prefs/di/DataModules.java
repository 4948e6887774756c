package com.lanranor.prefs.di;

public final class DataModules {
    /**
     * The array is built once at class load, and getModules returns that same instance every time.
     */
    private static final j.a.c.i.a[] MODULES = {PreferencesModule.getModule(), RepositoryModule.getModule()};

    public static final j.a.c.i.a[] getModules() {
        return MODULES;
    }
}
