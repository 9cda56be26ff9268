package com.drasavik.meldevel.uis.page.download

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.uis.component.toDurationText

/** The part of the video to download, in whole seconds from 0 to its duration. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoSectionSlider(
    value: ClosedFloatingPointRange<Float>,
    duration: Int,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // One step per whole second. A 90-second video gives 89 inner steps, so the thumbs stop at
        // 0, 1, ... 90. With a duration of 0 or 1 there are no inner steps.
        RangeSlider(
            value = value,
            onValueChange = onValueChange,
            valueRange = 0f..duration.toFloat(),
            steps = (duration - 1).coerceAtLeast(0)
        )
        Row {
            // toInt drops any fraction, so 12.7 is shown as 12.
            Text(text = value.start.toInt().toDurationText())
            Spacer(modifier = Modifier.weight(1f))
            Text(text = value.endInclusive.toInt().toDurationText())
        }
    }
}
