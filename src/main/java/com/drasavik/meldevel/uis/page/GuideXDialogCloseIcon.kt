/*
 * Supplies a composable lambda that draws the popup close drawable as an icon slot.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.videosaver.meldevel.xdt.R

/**
 * Color.Unspecified keeps the drawable's own colors instead of a theme tint, and the null
 * description leaves it unlabeled for accessibility.
 */
val GuideXDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.popup_close_icon),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
