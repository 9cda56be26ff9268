package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.drasavik.meldevel.uis.theme.applyOpacity
import com.videosaver.meldevel.xdt.R

/**
 * enabled dims only the icon, title and description. isSwitchEnabled separately controls whether
 * the Switch accepts input, so either one can be off while the other is on.
 */
private class PreferenceSwitchWithDividerContent(
    private val showDivider:Boolean,
    private val icon:ImageVector?,
    private val title:String,
    private val isChecked:Boolean,
    private val onChecked:()->Unit,
    private val thumbContent: (@Composable () -> Unit)?,
    private val isSwitchEnabled:Boolean,
    private val enabled:Boolean,
    private val description:String?
):ComposableFun {
    @Composable
    override fun Invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min sizes the row to its tallest child. The row has no end padding
            // because the Switch adds its own 20dp on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                        start = 20.dp, top = 16.dp,
                        bottom = 16.dp
                    )
                    .height(intrinsicSize = IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without an icon, the title starts at the row's 20dp inset. With one, the offsets
                // are 20 + 8 = 28dp to the icon, then 24 + 16 = 40dp more, so the text starts at
                // 68dp.
                if (icon!=null) {
                    Icon(imageVector = icon, contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 16.dp)
                            .size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.applyOpacity(
                            enabled = enabled
                        )
                    )
                }
                // weight(1f) gives all leftover width to the text, so the Switch keeps its size at
                // the end of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PreferenceItemTitle(title = title, enabled = enabled)
                    // Both null and empty descriptions are skipped. Because the field is a private
                    // val, it smart-casts to String inside the block.
                    if (!description.isNullOrEmpty()) {
                        PreferenceItemDescription(description = description, enabled = enabled)
                    }
                }
                // The new checked value is discarded. onChecked must flip the caller's state, and
                // isChecked must come back changed, or the switch stays put. The title doubles as
                // the accessibility label.
                Switch(checked = isChecked, onCheckedChange = { onChecked() }, modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .semantics { contentDescription = title }, thumbContent = thumbContent, enabled = isSwitchEnabled, colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.white), checkedTrackColor = colorResource(
                        R.color.color_3370ff), checkedBorderColor = colorResource(R.color.color_3370ff),
                    checkedIconColor = Color.Transparent, uncheckedThumbColor = colorResource(R.color.white), uncheckedTrackColor = colorResource(R.color.color_d2d4d6), uncheckedBorderColor = colorResource(R.color.color_d2d4d6), uncheckedIconColor = colorResource(R.color.white), disabledCheckedThumbColor = colorResource(R.color.color_d2d4d6), disabledCheckedTrackColor = colorResource(R.color.color_d2d4d6), disabledCheckedBorderColor = colorResource(R.color.color_cccccc), disabledCheckedIconColor = colorResource(R.color.white), disabledUncheckedThumbColor = colorResource(R.color.color_ebedf0))
                )
            }
            // The 20dp horizontal inset matches the row's start padding.
            if (showDivider) {
                Divider(modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = 20.dp), color = colorResource(R.color.color_e6e6e6))
            }
        }
    }
}
