/*
 * Installs tap detection on a pointer input scope. Presses go to GuideDialogOnTap(1), while tap,
 * double-tap and long-press use do-nothing handlers.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import com.drasavik.meldevel.uis.page.GuideDialogOnTap

suspend fun PointerInputScope.checkingUrlTapInput() {
    detectTapGestures(
        onDoubleTap = CheckingUrlDoubleTap,
        onLongPress = CheckingUrlLongPress,
        onPress = GuideDialogOnTap(1),
        onTap = CheckingUrlPress
    )
}
