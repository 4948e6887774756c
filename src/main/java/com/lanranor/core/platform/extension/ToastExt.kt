package com.lanranor.core.platform.extension

import android.widget.Toast

/*
 * The Kotlin forms of ToastKt's toasts, under the names the screens import (Java sees them as
 * ToastExtKt).
 */

fun showToastText(toastText: Any?): Any? = ToastKt.showToastText(toastText)

fun showToast(builder: ToastBuilder.() -> Unit): Toast? = ToastKt.showToast(builder)
