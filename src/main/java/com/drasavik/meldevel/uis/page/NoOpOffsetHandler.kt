package com.drasavik.meldevel.uis.page

import androidx.compose.ui.geometry.Offset

// A no-op (Offset) -> Unit lambda. Essentially a Function1<Offset, Unit> that does nothing.
object NoOpOffsetHandler : (Offset) -> Unit {
    /**
     * Passed as onTap to the guide dialog's tap detector, so a plain tap is consumed and does
     * nothing.
     */
    override fun invoke(offset: Offset) {}
}
