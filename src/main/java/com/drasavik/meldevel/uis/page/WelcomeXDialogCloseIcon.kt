/*
 * Supplies a composable lambda drawing the same popup close drawable as GuideXDialogCloseIcon for
 * a dialog icon slot.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.videosaver.meldevel.xdt.R

/**
 * The unspecified tint keeps the drawable's original colors rather than the theme color.
 */
val WelcomeXDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.popup_close_icon),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
