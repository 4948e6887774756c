/*
 * Returns the child at index cast to T, or null when index is outside 0 until childCount.
 */
package com.lanranor.core.platform.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.view.get

fun <T : View> ViewGroup.getOrNull(index: Int): T? = if (childCount > 0 && index in 0 until childCount) {
    @Suppress("UNCHECKED_CAST")
    this[index] as T
} else null
