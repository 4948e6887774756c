/*
 * Exposes a stored name as a flow, a direct getter and an observable property.
 */
package com.lanranor.prefs;

public interface NameStore {
    kotlinx.coroutines.flow.Flow<String> observeName();

    String getName();

    kotlin.properties.ObservableProperty<String> nameProperty();
}
