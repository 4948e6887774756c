package com.lanranor.savedstate;

import g.h0.c.p;
import g.h0.d.l;
import g.z;

/**
 * Default get hook: ignores both values and does nothing.
 */
final class NoOpGet extends l implements p {
    public static final NoOpGet INSTANCE = new NoOpGet();

    NoOpGet() {
        super(2);
    }

    public final void invoke(Object oldValue, Object newValue) {
    }

    @Override
    public Object o(Object oldValue, Object newValue) {
        invoke(oldValue, newValue);
        return z.a;
    }
}
