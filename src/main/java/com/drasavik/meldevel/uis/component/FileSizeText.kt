package com.drasavik.meldevel.uis.component

import java.util.Locale

/** A byte count as text, e.g. "69.00 MB". */
fun Double.toFileSizeText(): String {
    var size = this
    var unit = 0
    // Division stops at TB. For example, 1536.0 gives "1.50 KB", 2048 TB stays "2048.00 TB", and
    // negative values are never divided, so -5.0 gives "-5.00 B".
    while (size >= 1024 && unit < UNITS.lastIndex) {
        size /= 1024
        unit++
    }
    return String.format(Locale.US, "%.2f %s", size, UNITS[unit])
}

fun Long.toFileSizeText(): String = toDouble().toFileSizeText()

private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")
