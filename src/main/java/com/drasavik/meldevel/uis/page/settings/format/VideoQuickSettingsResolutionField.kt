/*
 * Renders the video resolution entry of the quick-settings list in the same shape as the format
 * entry. The label has 24 dp extra top padding to set it apart from the list item before it. The
 * dropdown's shown text starts from the description of the stored "quality" preference.
 * VideoResolutionSelectField builds the dropdown body from the open flag, the shown text and the
 * caller's resolution holder.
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
fun LazyItemScope.VideoQuickSettingsResolutionField(videoResolutionDelegate: MutableIntState) {
    val modifier = Modifier
    Text(
        text = stringResource(R.string.common_video_resolution),
        modifier = modifier.padding(top = 24.dp, bottom = 12.dp),
        color = colorResource(R.color.color_text),
        fontSize = 16.sp
    )
    val expandedState = remember { mutableStateOf(false) }
    // Read once, when the item first enters composition. Afterwards the text changes only through
    // writes to selectedState, not through changes to the stored preference.
    val selectedState = remember {
        mutableStateOf(PreferenceUtil.getVideoResolutionDesc(PreferenceUtil.getInt("quality")))
    }
    // Remembered per expandedState, so the menu box receives the same toggle callback on every
    // recomposition.
    val onExpandedChange = remember(expandedState) { ToggleExpandedLambda(expandedState, 26) }
    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = onExpandedChange
    ) {
        VideoResolutionSelectField(modifier, expandedState, selectedState, videoResolutionDelegate).invoke(this)
    }
}
