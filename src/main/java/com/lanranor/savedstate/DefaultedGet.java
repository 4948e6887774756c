package com.lanranor.savedstate;

import g.h0.c.p;
import g.h0.d.l;
import g.z;

/**
 * Get-hook wrapper with the same null-to-default substitution. The predicate's result is discarded
 * and the unit value is returned.
 */
final class DefaultedGet extends l implements p {
    final Object defaultValue;
    final p predicate;

    DefaultedGet(p predicate, Object defaultValue) {
        super(2);
        this.predicate = predicate;
        this.defaultValue = defaultValue;
    }

    public final void invoke(Object oldValue, Object newValue) {
        p target = this.predicate;
        if (oldValue == null) {
            oldValue = this.defaultValue;
        }
        if (newValue == null) {
            newValue = this.defaultValue;
        }
        target.o(oldValue, newValue);
    }

    @Override
    public Object o(Object oldValue, Object newValue) {
        invoke(oldValue, newValue);
        return z.a;
    }
}
