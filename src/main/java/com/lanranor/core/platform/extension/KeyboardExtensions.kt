/*
 * Hides the soft keyboard for the focused view, optionally clearing its focus, by posting the work
 * to a shared Handler; the Fragment version does nothing when detached.
 */
package com.lanranor.core.platform.extension

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Handler() takes the Looper of the thread that first initialises this file, so that thread must
 * have one.
 */
private val mainHandler = Handler()

fun Activity.hideKeyboard(clearFocus: Boolean = true) {
    mainHandler.post {
        currentFocus?.let { focusedView ->
            if (clearFocus) focusedView.clearFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }
}

fun Fragment.hideKeyboard(clearFocus: Boolean = true) {
    activity?.hideKeyboard(clearFocus)
}
