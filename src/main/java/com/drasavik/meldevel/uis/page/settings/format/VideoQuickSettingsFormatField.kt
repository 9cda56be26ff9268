/*
 * Renders the video format entry of the quick-settings list: a 16 sp label followed by an exposed
 * dropdown. The dropdown's open flag and its shown text live in remembered local state. The shown
 * text starts from the description of the stored "video_format" preference. VideoFormatSelectField
 * builds the dropdown body from both local states and the caller's format holder.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LazyItemScope.VideoQuickSettingsFormatField(videoFormatDelegate: MutableIntState) {
    val modifier = Modifier
    Text(
        text = stringResource(R.string.common_video_format_preference),
        modifier = modifier.padding(bottom = 12.dp),
        color = colorResource(R.color.color_text),
        fontSize = 16.sp
    )
    val expandedState = remember { mutableStateOf(false) }
    // With no remember keys, the preference is read only when this item first enters composition.
    // A later preference change does not refresh the shown text unless selectedState itself is
    // written.
    val selectedState = remember {
        mutableStateOf(PreferenceUtil.getVideoFormatDesc(PreferenceUtil.getInt("video_format")))
    }
    val onExpandedChange = remember(expandedState) { ToggleExpandedLambda(expandedState, 25) }
    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = onExpandedChange
    ) {
        // Builds the field and invokes it with the menu box scope as receiver, so it can use that
        // scope's anchor and menu APIs.
        VideoFormatSelectField(modifier, expandedState, selectedState, videoFormatDelegate).invoke(this)
    }
}
