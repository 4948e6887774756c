/*
 * Holds a seconds value as LiveData and lowers it by one each second on the main thread until it
 * reaches zero.
 */
package com.lanranor.countdown

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit

// Counts the remaining seconds down once per second while the value is positive.
class Countdown {
    private val mutableRemaining = MutableLiveData<Int>()
    val remaining: LiveData<Int> get() = mutableRemaining

    private val handler = Handler(Looper.getMainLooper())
    private val tickTask = Runnable {
        val current = mutableRemaining.value ?: 0
        // Clamped at zero, so 1 becomes 0, which ends the rescheduling.
        val next = (current - 1).coerceAtLeast(0)
        setRemaining(next)
    }

    fun setRemaining(seconds: Int) {
        mutableRemaining.value = seconds
        if (seconds > 0) {
            // Cancelling first keeps a single pending tick, so repeated calls restart the
            // one-second wait rather than doubling the rate.
            handler.removeCallbacks(tickTask)
            handler.postDelayed(tickTask, TimeUnit.SECONDS.toMillis(1))
        }
    }
}
