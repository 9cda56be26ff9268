/*
 * Lays out the action row at the bottom of the video quick-settings dialog. A grey dismiss button
 * sits on the left and a highlighted confirm button on the right, each taking half the width.
 * Dismiss calls onDismissRequest directly. Confirm runs a callback that
 * onVideoQuickSettingsConfirm builds from the format holder, the resolution holder and the same
 * dismiss callback.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.videosaver.meldevel.xdt.R

/**
 * Neither MutableIntState holder is read or written here. Both are only handed to the confirm
 * callback, so whatever the dropdowns stored in them is what confirm receives.
 */
@Composable
fun VideoQuickSettingsDialogContent(
    videoFormatDelegate: MutableIntState,
    videoResolutionDelegate: MutableIntState,
    onDismissRequest: () -> Unit
) {
    // The two weighted buttons fill the whole width, so the centre arrangement has no visible
    // effect while both buttons are present.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use 8 dp rounded corners.
        // weight 1 with fill true makes each button take half the row; height is fixed at
        // 44 dp, and 8 dp end padding plus the confirm button's 8 dp start padding leave a
        // 16 dp gap.
        TextButton(
            onClick = onDismissRequest,
            modifier = Modifier.weight(1f, true).height(44.dp).padding(end = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.color_f2f4f7),
                contentColor = colorResource(R.color.color_191a1b)
            ),
            content = { Text(stringResource(R.string.common_dismiss)) }
        )
        // Keyed on all three inputs, so the confirm lambda keeps its identity across
        // recompositions. It is rebuilt only when one of the holders or the dismiss callback is
        // swapped for a different instance.
        val ok = remember(videoFormatDelegate, videoResolutionDelegate, onDismissRequest) {
            onVideoQuickSettingsConfirm(videoFormatDelegate, videoResolutionDelegate, onDismissRequest)
        }
        TextButton(
            onClick = ok,
            modifier = Modifier.weight(1f, true).height(44.dp).padding(start = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.color_ff244c),
                contentColor = colorResource(R.color.white)
            ),
            content = { Text(stringResource(R.string.common_confirm)) }
        )
    }
}
