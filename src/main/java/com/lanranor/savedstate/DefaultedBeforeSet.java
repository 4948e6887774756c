package com.lanranor.savedstate;

import g.h0.c.p;
import g.h0.d.l;

/**
 * Before-set wrapper: null old or new values are replaced by defaultValue before the predicate
 * runs. So with default 0, a set of null reaches the predicate as (0, 0).
 */
final class DefaultedBeforeSet extends l implements p {
    final Object defaultValue;
    final p predicate;

    DefaultedBeforeSet(p predicate, Object defaultValue) {
        super(2);
        this.predicate = predicate;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object o(Object oldValue, Object newValue) {
        p target = this.predicate;
        if (oldValue == null) {
            oldValue = this.defaultValue;
        }
        if (newValue == null) {
            newValue = this.defaultValue;
        }
        return target.o(oldValue, newValue);
    }
}
