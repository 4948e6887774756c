package com.lanranor.core.platform.extension

import android.app.Activity
import android.content.Context
import android.view.View
import com.pnikosis.materialishprogress.ProgressWheel

/*
 * The Kotlin forms of the view, context and dimension helpers (ViewClickKt, ViewKt, ContextKt,
 * DimensionKt, FragmentTransactionKt), under the names and call shapes the screens and widgets
 * use (Java sees them as ViewExtKt).
 */

fun View.OnClickListener.applyClickListener(vararg view: View) = ViewClickKt.applyClickListener(this, *view)

/** A colour in the view's context theme (ViewKt's default theme). */
fun View.getColorCompat(id: Int): Int = ViewKt.`getColorCompat$default`(this, id, null, 2, null)

@JvmName("getColorCompatOf")
fun getColorCompat(view: View, id: Int): Int = view.getColorCompat(id)

/** An integer resource as a duration in milliseconds. */
fun Context.getIntegerRes(id: Int): Long = ContextKt.getInteger(this, id).toLong()

@JvmName("getIntegerResOf")
fun getIntegerRes(context: Context, id: Int): Int = ContextKt.getInteger(context, id)

fun dpToPx(dp: Float, context: Context): Float = DimensionKt.dpToPx(dp, context)

fun pxToDp(px: Float, context: Context): Float = DimensionKt.pxToDp(px, context)

/** Makes the layout's btn_back, if it has one, act as the back press. */
fun Activity.setupBackButton() = FragmentTransactionKt.setupBackButton(this, { true }, null)

/** ProgressWheel's spin() under the name the widgets call. */
fun ProgressWheel.startSpinning() = spin()
