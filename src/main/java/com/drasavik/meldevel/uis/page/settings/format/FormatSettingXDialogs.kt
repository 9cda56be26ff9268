package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/**
 * Audio format and quality, seeded from the stored values; confirm stores both.
 */
@Composable
fun AudioQuickSettingsDialog(onDismissRequest: () -> Unit) {
    val audioFormat = remember { mutableIntStateOf(PreferenceUtil.getInt("audio_format_preferred")) }
    val audioQuality = remember { mutableIntStateOf(PreferenceUtil.getInt("audio_quality")) }
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
                .padding(24.dp)
        ) {
            AudioQuickSettingsContent(audioFormat, audioQuality)
            AudioQuickSettingsActions(onDismissRequest, audioFormat, audioQuality)
        }
    }
}

/** Confirm of the audio quick settings: stores format and quality, then closes the dialog. */
fun onTextButtonClick(
    audioFormat: MutableIntState,
    audioQuality: MutableIntState,
    onDismissRequest: () -> Unit
): () -> Unit = {
    PreferenceUtil.updateInt("audio_format_preferred", audioFormat.intValue)
    PreferenceUtil.updateInt("audio_quality", audioQuality.intValue)
    onDismissRequest()
}
