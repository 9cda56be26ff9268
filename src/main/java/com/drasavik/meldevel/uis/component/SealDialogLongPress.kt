/*
 * Long-press handler that ignores the offset and does nothing.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.ui.geometry.Offset

object SealDialogLongPress: (Offset) -> Unit {
    override fun invoke(it: Offset) {}
}
