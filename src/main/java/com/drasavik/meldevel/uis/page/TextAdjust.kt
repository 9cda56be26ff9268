package com.drasavik.meldevel.uis.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * This font size in sp, but never shown larger than maxFontSize however large the user's font
 * scale is.
 */
@Composable
fun Int.adjustText(maxFontSize: TextUnit): TextUnit {
    val fontScale = LocalDensity.current.fontScale
    // Example: 20 sp at font scale 1.5 with a 24 sp cap gives 30 > 24, so 16 sp is returned and
    // shows as 24. A size exactly at the cap is kept.
    return if (this * fontScale > maxFontSize.value) (maxFontSize.value / fontScale).sp else this.sp
}
