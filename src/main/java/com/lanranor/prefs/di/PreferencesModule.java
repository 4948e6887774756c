package com.lanranor.prefs.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanranor.prefs.impl.AppPreferences;

import g.Unit;
import g.h0.d.w;

import java.util.List;

public final class PreferencesModule {
    // createdAtStart = false, override = true
    private static final j.a.c.i.a MODULE = j.a.d.a.b(false, true, module -> {
        // SharedPreferences by file name passed as the first parameter
        j.a.c.m.c sharedPreferencesScope = module.b();
        j.a.c.e.f sharedPreferencesOptions = j.a.c.i.a.e(module, false, false, 2, null);
        List sharedPreferencesTypes = g.c0.k.f();
        j.a.c.m.c.g(sharedPreferencesScope,
                new j.a.c.e.a<SharedPreferences>(sharedPreferencesScope, w.b(SharedPreferences.class), null,
                        (scope, parameters) -> {
                            // The first parameter must be a String, and any other type fails this
                            // cast at resolution.
                            String prefsName = (String) parameters.a();
                            // MODE_PRIVATE keeps the file private to this app. Context returns one
                            // shared instance per file name, so repeated lookups see the same
                            // data.
                            return j.a.a.b.b.b.a(scope).getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        },
                        j.a.c.e.e.Factory, sharedPreferencesTypes, sharedPreferencesOptions, null, null, 384, null),
                false, 2, null);

        // AppPreferences stored in a file named after the class passed as the first parameter
        j.a.c.m.c classPreferencesScope = module.b();
        // This definition and the package-named one below share the AppPreferences type and a null
        // third argument.
        j.a.c.e.f classPreferencesOptions = j.a.c.i.a.e(module, false, false, 2, null);
        List classPreferencesTypes = g.c0.k.f();
        j.a.c.m.c.g(classPreferencesScope,
                new j.a.c.e.a<AppPreferences>(classPreferencesScope, w.b(AppPreferences.class), null,
                        (scope, parameters) -> {
                            // The first parameter must be the class object, and casting anything
                            // else fails here.
                            g.m0.b clazz = (g.m0.b) parameters.a();
                            // The file is named by getSimpleName(), so classes with the same
                            // simple name in different packages share one file.
                            SharedPreferences sharedPreferences = j.a.a.b.b.b.a(scope)
                                    .getSharedPreferences(g.h0.a.b(clazz).getSimpleName(), Context.MODE_PRIVATE);
                            // AppPreferences holds no state beyond the preferences it wraps, so a
                            // new wrapper per call is equivalent.
                            return new AppPreferences(sharedPreferences);
                        },
                        j.a.c.e.e.Factory, classPreferencesTypes, classPreferencesOptions, null, null, 384, null),
                false, 2, null);

        // AppPreferences stored in a file named after the application package
        j.a.c.m.c defaultPreferencesScope = module.b();
        j.a.c.e.f defaultPreferencesOptions = j.a.c.i.a.e(module, false, false, 2, null);
        List defaultPreferencesTypes = g.c0.k.f();
        j.a.c.m.c.g(defaultPreferencesScope,
                new j.a.c.e.a<AppPreferences>(defaultPreferencesScope, w.b(AppPreferences.class), null,
                        (scope, parameters) -> {
                            // Simple class names contain no dots, so a dotted package name keeps
                            // this file apart from class-named ones.
                            String packageName = j.a.a.b.b.b.a(scope).getPackageName();
                            SharedPreferences sharedPreferences = j.a.a.b.b.b.a(scope)
                                    .getSharedPreferences(packageName, Context.MODE_PRIVATE);
                            return new AppPreferences(sharedPreferences);
                        },
                        j.a.c.e.e.Factory, defaultPreferencesTypes, defaultPreferencesOptions, null, null, 384, null),
                false, 2, null);
        return Unit.INSTANCE;
    }, 1, null);

    public static final j.a.c.i.a getModule() {
        return MODULE;
    }
}
