/*
 * Renders the audio quality setting in the same form as the format item: a title with extra top
 * spacing, then an exposed dropdown box. Local state holds the open state and the shown label,
 * while the chosen quality code comes from the caller. All three go to AudioFormatSelectField with
 * kind 1 instead of the format item's 0.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LazyItemScope.AudioQualitySelectItem(audioQuality: MutableIntState) {
    // The 24dp top padding separates this block from the format item, which
    // audioQuickSettingsItems places directly above it.
    val modifier = Modifier.padding(top = 24.dp, bottom = 12.dp)
    Text(
        text = stringResource(id = R.string.common_audio_quality),
        modifier = modifier,
        color = colorResource(id = R.color.color_text),
        fontSize = 16.sp
    )
    val expanded = remember { mutableStateOf(false) }

    // The label comes from the stored "audio_quality" value and is read only on first composition,
    // not from audioQuality.
    val desc = remember {
        mutableStateOf(
            PreferenceUtil.getAudioQualityDesc(
                PreferenceUtil.getInt("audio_quality")
            )
        )
    }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
    ) {
        with(AudioFormatSelectField(
            modifier = Modifier,
            expanded = expanded,
            audioFormatText = desc,
            audioFormat = audioQuality,
            kind = 1
        )) { invoke() }
    }
}
