package com.lanranor.savedstate;

import g.h0.c.p;
import g.h0.d.l;
import g.z;

/**
 * Default after-set hook: ignores both values, so a set has no effect beyond storage.
 */
final class NoOpAfterSet extends l implements p {
    public static final NoOpAfterSet INSTANCE = new NoOpAfterSet();

    NoOpAfterSet() {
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
