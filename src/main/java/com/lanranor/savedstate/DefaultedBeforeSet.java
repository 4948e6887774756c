/*
 * Wraps a before-set hook so that null old or new values become the default, and returns the
 * hook's result as the value to store.
 */
package com.lanranor.savedstate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DefaultedBeforeSet extends Lambda implements Function2 {
    final Object defaultValue;
    final Function2 predicate;

    DefaultedBeforeSet(Function2 predicate, Object defaultValue) {
        super(2);
        this.predicate = predicate;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        if (oldValue == null) {
            oldValue = this.defaultValue;
        }
        // With default 0, assigning null calls the hook with 0 as the new value.
        if (newValue == null) {
            newValue = this.defaultValue;
        }
        return this.predicate.invoke(oldValue, newValue);
    }
}
