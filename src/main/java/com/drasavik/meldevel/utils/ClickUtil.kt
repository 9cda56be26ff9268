package com.drasavik.meldevel.utils

import android.os.SystemClock

private const val MIN_CLICK_INTERVAL = 500L
private var lastClickTime: Long? = null

/**
 * Whether a tap may act: false when it comes less than MIN_CLICK_INTERVAL ms after the previous
 * tap, so a double tap acts once.
 */
fun isFastClick(): Boolean {
    val now = SystemClock.uptimeMillis()
    val last = lastClickTime
    // Stored on every call, even refused ones, so a steady run of rapid taps keeps being refused.
    lastClickTime = now
    // Refused only within the interval after the previous tap; an uptime read before that tap
    // (a new process's clock) does not refuse.
    return last == null || now - last !in 0 until MIN_CLICK_INTERVAL
}
