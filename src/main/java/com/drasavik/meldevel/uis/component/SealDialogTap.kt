/*
 * Tap handler that ignores the tap offset and does nothing.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.ui.geometry.Offset

object SealDialogTap : (Offset) -> Unit {
    override fun invoke(it: Offset) {}
}
