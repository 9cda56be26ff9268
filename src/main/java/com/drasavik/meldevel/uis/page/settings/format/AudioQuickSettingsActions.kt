/*
 * Lays out the two footer buttons of the audio quick settings side by side: a grey dismiss button
 * and a red-accented confirm button. Dismiss calls onDismissRequest directly. Confirm uses a click
 * handler that onTextButtonClick builds from both selection states and the same dismiss callback.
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

@Composable
fun AudioQuickSettingsActions(
    onDismissRequest: () -> Unit,
    audioFormat: MutableIntState,
    audioQuality: MutableIntState,
) {
    // Both buttons use weight(1f), so they split the row's width equally, and the 8dp end and
    // start paddings leave a 16dp gap between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // buttonColors gives this TextButton a filled container colour instead of the usual
        // transparent one.
        TextButton(
            onClick = onDismissRequest,
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .padding(end = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.color_f2f4f7),
                contentColor = colorResource(R.color.color_191a1b)
            ),
            content = {
                Text(stringResource(R.string.common_dismiss))
            }
        )
        TextButton(
            onClick = remember(audioFormat, audioQuality, onDismissRequest) {
                onTextButtonClick(
                    audioFormat,
                    audioQuality,
                    onDismissRequest
                )
            },
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .padding(start = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.color_ff244c),
                contentColor = colorResource(R.color.white)
            ),
            content = {
                Text(stringResource(R.string.common_confirm))
            }
        )
    }
}
