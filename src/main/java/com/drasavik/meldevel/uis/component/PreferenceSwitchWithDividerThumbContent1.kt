package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.videosaver.meldevel.xdt.R

/**
 * When enabled is false, the grey drawable is shown. Color.Unspecified keeps the drawable's own
 * colours rather than tinting it.
 */
private class PreferenceSwitchWithDividerThumbContent1(private val enabled: Boolean) : ComposableFun {
    @Composable
    override fun Invoke() {
        Icon(
            painter = painterResource(id = when(enabled) {
                true -> R.drawable.switch_open
                else -> R.drawable.switch_open_grey
            }), contentDescription = null,
            modifier = Modifier
                .size(SwitchDefaults.IconSize),
            tint = Color.Unspecified
        )
    }
}
