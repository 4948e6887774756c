package com.lanranor.savedstate;

import g.h0.c.p;
import g.h0.d.l;

/**
 * Default before-set step: the new value is stored unchanged and the old one ignored.
 */
final class ReturnNewValue extends l implements p {
    public static final ReturnNewValue INSTANCE = new ReturnNewValue();

    ReturnNewValue() {
        super(2);
    }

    @Override
    public final Object o(Object oldValue, Object newValue) {
        return newValue;
    }
}
