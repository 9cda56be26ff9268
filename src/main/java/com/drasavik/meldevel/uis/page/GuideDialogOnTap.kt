package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/**
 * A press handler that ignores the press (classId 1: the checking-URL overlay only swallows it).
 */
class GuideDialogOnTap(private val classId: Int) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {}
}
