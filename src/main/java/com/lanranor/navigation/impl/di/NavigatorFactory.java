package com.lanranor.navigation.impl.di;

import com.lanranor.navigation.impl.AppNavigator;

import g.h0.c.p;
import g.h0.d.k_2;
import g.h0.d.l;

import j.a.a.b.b.b;

/**
 * Builds the AppNavigator that is bound to MainNavigator.
 */
final class NavigatorFactory extends l<AppNavigator> implements p<j.a.c.m.a, j.a.c.j.a, AppNavigator> {
    public static final NavigatorFactory INSTANCE;

    static {
        NavigatorFactory factory = new NavigatorFactory();
        INSTANCE = factory;
    }

    NavigatorFactory() {
        super(2);
    }

    @Override
    public final AppNavigator o(j.a.c.m.a $receiver, j.a.c.j.a it) {
        k_2.c($receiver, "$receiver");
        k_2.c(it, "it");
        // The package comes from the Android context, so every intent the navigator builds targets
        // this app's own package.
        String packageName = b.a($receiver).getPackageName();
        k_2.b(packageName, "androidContext().packageName");
        return new AppNavigator(packageName);
    }
}
