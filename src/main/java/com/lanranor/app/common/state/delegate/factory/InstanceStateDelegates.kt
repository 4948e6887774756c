package com.lanranor.app.common.state.delegate.factory

import com.lanranor.savedstate.SavedStateSupport
import com.lanranor.savedstate.instanceState as savedInstanceState
import com.lanranor.savedstate.instanceStateLiveData as savedInstanceStateLiveData

/* The saved-state delegates of com.lanranor.savedstate, under the package some view models import them from. */

fun <T> SavedStateSupport.instanceState(default: T, key: String? = null) = savedInstanceState(default, key)

fun <T> SavedStateSupport.instanceStateLiveData(default: T?, key: String? = null) = savedInstanceStateLiveData(default, key)
