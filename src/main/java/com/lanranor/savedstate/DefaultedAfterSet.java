/*
 * Wraps an after-set hook so that a null old or new value reaches it as the stored default; used
 * by BundleProperty.DefaultValue, and its invoke always returns Unit.
 */
package com.lanranor.savedstate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultedAfterSet extends Lambda implements Function2 {
    final Object defaultValue;
    final Function2 predicate;

    DefaultedAfterSet(Function2 predicate, Object defaultValue) {
        super(2);
        this.predicate = predicate;
        this.defaultValue = defaultValue;
    }

    /**
     * With default 5, a change from null to 7 calls the hook with (5, 7).
     */
    public final void invokeHook(Object oldValue, Object newValue) {
        if (oldValue == null) {
            oldValue = this.defaultValue;
        }
        if (newValue == null) {
            newValue = this.defaultValue;
        }
        this.predicate.invoke(oldValue, newValue);
    }

    @Override
    public Object invoke(Object oldValue, Object newValue) {
        invokeHook(oldValue, newValue);
        return Unit.INSTANCE;
    }
}
