/*
 * Tap handler passed as onTap in checkingUrlTapInput; ignores the offset entirely.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.ui.geometry.Offset

object CheckingUrlPress: (Offset) -> Unit {
    override fun invoke(it: Offset) {}
}
