package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Registers the tap-gesture detector of the guide dialog.
suspend fun PointerInputScope.guideDialogTapGestures() = detectTapGestures(
    onDoubleTap = GuideDialogPressStart,
    onLongPress = GuideDialogPressEnd,
    onPress = GuideDialogPressLambda(),
    onTap = NoOpOffsetHandler
)
