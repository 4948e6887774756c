package com.lanranor.core.platform.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The Kotlin form of LiveDataKt.distinctNotNullValues with its default (no-op) listener. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.distinctNotNull(): LiveData<T> =
    LiveDataKt.`distinctNotNullValues$default`(this, null, 1, null) as LiveData<T>

/**
 * Observes from the owner's ON_CREATE until its ON_DESTROY, whatever state the owner is in
 * between, and passes on only non-null values.
 */
fun <T> LiveData<T>.observeTillDestroyNotNull(observer: Observer<T>, owner: LifecycleOwner) {
    val notNull = LambdaObserver<T> { value: T -> observer.onChanged(value) }
    owner.lifecycle.addObserver(ObserveTillDestroyNotNullObserver().also {
        it.startLiveData = this
        it.startObserver = notNull
        it.stopLiveData = this
        it.stopObserver = notNull
    })
}
