/*
 * Double-tap handler for checkingUrlTapInput; ignores the offset and does nothing.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.ui.geometry.Offset

object CheckingUrlDoubleTap: (Offset) -> Unit {
    override fun invoke(it: Offset) {}
}
