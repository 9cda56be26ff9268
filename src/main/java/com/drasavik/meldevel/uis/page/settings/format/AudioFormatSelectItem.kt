/*
 * Renders the audio format setting as a title above an exposed dropdown box. The open state and
 * the displayed label are held locally, while the selected format code arrives as shared state
 * from the caller. All three go to AudioFormatSelectField, which is built and invoked inside the
 * box's content.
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
fun LazyItemScope.AudioFormatSelectItem(audioFormat: MutableIntState) {
    val modifier = Modifier.padding(bottom = 12.dp)
    Text(
        text = stringResource(id = R.string.common_audio_format_preference),
        modifier = modifier,
        color = colorResource(id = R.color.color_text),
        fontSize = 16.sp
    )
    // Starts closed, and onExpandedChange below writes back whatever state the box requests, so
    // taps toggle it.
    val expanded = remember { mutableStateOf(false) }

    // The label is read once, on first composition, from the stored preference rather than from
    // audioFormat. It is passed on as mutable state.
    val desc = remember {
        mutableStateOf(
            PreferenceUtil.getAudioFormatDesc(
                PreferenceUtil.getInt("audio_format_preferred")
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
            audioFormat = audioFormat,
            kind = 0
        )) { invoke() }
    }
}
