package com.lanranor.savedstate

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ObservableProperty

/*
 * The Kotlin forms of SavedStateSupport with its default arguments (the Java bridges in
 * SavedStateSupport.LiveDataDelegatesKt): the key defaults to the class name for the bundle
 * operations and to the property name for the delegates.
 */

fun SavedStateSupport.prepareArguments(arguments: Bundle?) = prepareArguments(arguments, className)

fun SavedStateSupport.saveState(state: Bundle?) = saveState(state, className)

fun SavedStateSupport.restoreState(state: Bundle?) = restoreState(state, className)

/** A saved value with the default hooks: the new value is kept as set, nothing runs after set or get. */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateSupport.instanceState(default: T, key: String? = null): BundleProperty.DefaultValue<T> =
    SavedStateSupport.LiveDataDelegatesKt.`instanceState$default`(this, default, key, null, null, null, 0x1c, null)
            as BundleProperty.DefaultValue<T>

/** A saved MutableLiveData, keyed by the property name unless a key is given. */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateSupport.instanceStateLiveData(default: T?, key: String? = null): ObservableProperty<MutableLiveData<T>> =
    instanceStateLiveData<T>(default as T, key)
