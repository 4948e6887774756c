package com.lanranor.navigation.impl.di;

import com.lanranor.navigation.api.MainNavigator;

import g.h0.d.k_2;
import g.h0.d.l;
import g.h0.d.w;
import g.z;

import j.a.c.e.d_2;
import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.m.c;

import java.util.List;

/**
 * Single shared instance of the module body. super(1) marks it as taking one argument, the module
 * being filled in.
 */
final class RouterModuleDefinition extends l implements g.h0.c.l {
    public static final RouterModuleDefinition INSTANCE;

    static {
        RouterModuleDefinition definition = new RouterModuleDefinition();
        INSTANCE = definition;
    }

    RouterModuleDefinition() {
        super(1);
    }

    public final void defineRouterModule(j.a.c.i.a $receiver) {
        k_2.c($receiver, "$receiver");
        NavigatorFactory factory = NavigatorFactory.INSTANCE;
        d_2 definitions = d_2.a;
        c rootScope = $receiver.b();
        f_2 options = $receiver.d(false, false);
        List types = g.c0.k_2.f();
        // Binds MainNavigator to NavigatorFactory in the root scope, with kind e_2.Single, no
        // qualifier and no secondary types.
        c.g(rootScope, new j.a.c.e.a<>(rootScope, w.b(MainNavigator.class), null, factory, e_2.Single, types, options, null, null, 384, null), false, 2, null);
    }

    @Override
    public Object p(Object ob) {
        // The untyped entry point casts its argument to the module. Any other argument type throws
        // ClassCastException.
        this.defineRouterModule((j.a.c.i.a)ob);
        return z.a;
    }
}
