package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** Double taps on the guide dialog do nothing; the detector consumes them. */
object GuideDialogPressStart : (Offset) -> Unit {
    /**
     * As an object, every use shares one instance, and the offset is ignored.
     */
    override fun invoke(offset: Offset) {}
}

/** Long presses on the guide dialog do nothing; the detector consumes them. */
object GuideDialogPressEnd : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}

/** Presses on the guide dialog do nothing; the detector consumes them. */
class GuideDialogPressLambda : suspend (PressGestureScope, Offset) -> Unit {
    /**
     * This is a class, unlike the objects above, so each construction makes a new instance.
     */
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {}
}

/** Press handlers that consume a press and do nothing; the id says whose (1: the Checking URL pill). */
class GuideDialogOnTap(val id: Int) : suspend (PressGestureScope, Offset) -> Unit {
    /**
     * invoke never reads id, so every id behaves the same.
     */
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {}
}
