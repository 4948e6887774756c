/*
 * A before-set hook that returns the new value unchanged, so BundleProperty stores exactly what
 * was assigned.
 */
package com.lanranor.savedstate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReturnNewValue extends Lambda implements Function2 {
    public static final ReturnNewValue INSTANCE = new ReturnNewValue();

    ReturnNewValue() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        return newValue;
    }
}
