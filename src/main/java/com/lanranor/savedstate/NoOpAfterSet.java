/*
 * A shared after-set hook that ignores both values and returns Unit; instanceState$default passes
 * it when afterSet is omitted, and the LiveData delegate always passes it.
 */
package com.lanranor.savedstate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAfterSet extends Lambda implements Function2 {
    public static final NoOpAfterSet INSTANCE = new NoOpAfterSet();

    NoOpAfterSet() {
        super(2);
    }

    public final void invokeHook(Object oldValue, Object newValue) {
    }

    @Override
    public Object invoke(Object oldValue, Object newValue) {
        invokeHook(oldValue, newValue);
        return Unit.INSTANCE;
    }
}
