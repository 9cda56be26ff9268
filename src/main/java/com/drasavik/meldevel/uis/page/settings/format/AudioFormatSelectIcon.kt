/*
 * Draws the dropdown arrow for the audio selectors, choosing one of two drawables from the
 * expanded flag.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.videosaver.meldevel.xdt.R

@Composable
fun AudioFormatSelectIcon(expanded: Boolean) {
    // Unspecified tint keeps the drawable's own colours, and the null description hides the icon
    // from accessibility.
    Icon(
        painter = painterResource(
            if (expanded)
                R.drawable.popups_icon_putaway
            else
                R.drawable.popups_icon_expand
        ),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
