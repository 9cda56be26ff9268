/*
 * Shows the dropdown arrow for the select field, switching drawables as the menu opens and closes.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.videosaver.meldevel.xdt.R

class AudioQualitySelectFieldIcon(private val expanded: MutableState<Boolean>) {

    @Composable
    fun invoke() {
        // Reading expanded.value here makes the icon recompose when the menu toggles.
        // Color.Unspecified keeps the drawable's own colors, and the null description gives screen
        // readers no label.
        Icon(
            painter = painterResource(id = if (this@AudioQualitySelectFieldIcon.expanded.value) {
                R.drawable.popups_icon_putaway
            } else {
                R.drawable.popups_icon_expand
            }),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
