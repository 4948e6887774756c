package com.lanranor.app.common.lifecycle.livedata.savedstate

import com.lanranor.savedstate.SavedStateSupport
import com.lanranor.savedstate.instanceStateLiveData

/** com.lanranor.savedstate's instanceStateLiveData, under the name some view models import. */
fun <T> SavedStateSupport.liveDataDelegate(default: T?, key: String? = null) = instanceStateLiveData(default, key)
