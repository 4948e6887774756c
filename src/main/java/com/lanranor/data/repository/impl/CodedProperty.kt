package com.lanranor.data.repository.impl

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** A value kept in a settings store by its code: each read and write goes to the store. */
class CodedProperty<E>(
    private val stored: ObservableProperty<String>,
    private val fromCode: (String) -> E,
    private val toCode: (E) -> String
) : ObservableProperty<E>(fromCode(stored.getValue(null, CodedProperty<*>::stored))) {
    // The value given to ObservableProperty is never read: getValue goes to the store.

    override fun getValue(thisRef: Any?, property: KProperty<*>): E = fromCode(stored.getValue(thisRef, property))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: E) = stored.setValue(thisRef, property, toCode(value))
}
