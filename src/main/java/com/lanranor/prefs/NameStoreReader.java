/*
 * Offers a stored name three ways: current value, flow and observable property.
 */
package com.lanranor.prefs;

public interface NameStoreReader {
    String getName();

    kotlinx.coroutines.flow.Flow<String> observeName();

    kotlin.properties.ObservableProperty<String> nameProperty();
}
