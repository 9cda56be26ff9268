package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/**
 * Audio format and quality, seeded from the stored values; confirm stores both.
 */
@Composable
fun AudioQuickSettingsDialog(onDismissRequest: () -> Unit) {
    // remember seeds the states once each time the dialog is shown. Edits stay in these states
    // until confirm, and dismissing drops them unstored.
    val audioFormat = remember { mutableIntStateOf(PreferenceUtil.getInt("audio_format_preferred")) }
    val audioQuality = remember { mutableIntStateOf(PreferenceUtil.getInt("audio_quality")) }
    // The content and the actions share the same two states, so confirm stores exactly what the
    // content edited.
    QuickSettingsDialog(onDismissRequest) {
        AudioQuickSettingsContent(audioFormat, audioQuality)
        AudioQuickSettingsActions(onDismissRequest, audioFormat, audioQuality)
    }
}

/** The frame of the quick settings dialogs: a white card with rounded corners. */
@Composable
private fun QuickSettingsDialog(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Back and outside taps call onDismissRequest directly, which closes the dialog without
    // storing anything.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
                .padding(24.dp),
            content = content
        )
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

/**
 * Video format and resolution, seeded from the stored "video_format" and "quality"; confirm
 * stores both.
 */
@Composable
fun VideoQuickSettingsDialog(onDismissRequest: () -> Unit) {
    // These are the same keys DownloadFormatPreferences reads, so its descriptions show the
    // confirmed values once the dialog closes.
    val videoFormat = remember { mutableIntStateOf(PreferenceUtil.getInt("video_format")) }
    val videoResolution = remember { mutableIntStateOf(PreferenceUtil.getInt("quality")) }
    QuickSettingsDialog(onDismissRequest) {
        VideoQuickSettingsLazyContent(videoFormat, videoResolution).invoke()
        VideoQuickSettingsDialogContent(videoFormat, videoResolution, onDismissRequest)
    }
}

/** The list of the video quick settings dialog: the format and resolution fields. */
class VideoQuickSettingsLazyContent(val videoFormat: MutableIntState, val videoResolution: MutableIntState)

/** The video format dropdown of the video quick settings: its anchor field and menu states. */
class VideoFormatSelectField(
    val modifier: Modifier,
    val expanded: MutableState<Boolean>,
    val videoFormatText: MutableState<String>,
    val videoFormat: MutableIntState,
)

/** The video resolution dropdown of the video quick settings: its anchor field and menu states. */
class VideoResolutionSelectField(
    val modifier: Modifier,
    val expanded: MutableState<Boolean>,
    val videoResolutionText: MutableState<String>,
    val videoResolution: MutableIntState,
)

/** Confirm of the video quick settings: stores format and resolution, then closes the dialog. */
fun onVideoQuickSettingsConfirm(
    videoFormat: MutableIntState,
    videoResolution: MutableIntState,
    onDismissRequest: () -> Unit
): () -> Unit = {
    PreferenceUtil.updateInt("video_format", videoFormat.intValue)
    PreferenceUtil.updateInt("quality", videoResolution.intValue)
    onDismissRequest()
}

/**
 * The video quality alone, seeded from the stored "quality"; confirm stores it, then runs
 * onConfirm and closes.
 */
@Composable
fun VideoQualityDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit = {}) {
    // This is a boxed MutableState<Int>, not an int state, because videoQualityItems and
    // onVideoQualityConfirm take MutableState<Int>.
    val videoResolution = remember { mutableStateOf(PreferenceUtil.getInt("quality")) }
    QuickSettingsDialog(onDismissRequest) {
        // With the default onConfirm, confirming only stores and closes. The store comes before
        // onConfirm, so onConfirm already sees the new "quality".
        VideoQualityDialogContent(videoResolution, onConfirm, onDismissRequest)
    }
}

/** The choices of the video quality dialog: one radio row for each resolution description. */
fun LazyListScope.videoQualityItems(videoResolution: MutableState<Int>) {
    // 8 = the number of descriptions getVideoResolutionDesc accepts, as in the resolution menu.
    items(8) { index ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = videoResolution.value == index) { videoResolution.value = index },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With onClick = null the radio is not a separate tap target, and the row's selectable
            // handles the tap.
            RadioButton(selected = videoResolution.value == index, onClick = null)
            // The row index is the stored "quality" value, so choosing the third row stores 2.
            Text(
                text = PreferenceUtil.getVideoResolutionDesc(index),
                modifier = Modifier.padding(start = 12.dp),
                color = colorResource(R.color.color_text),
                fontSize = 16.sp
            )
        }
    }
}

/** Confirm of the video quality dialog: stores the resolution, runs onConfirm, then closes. */
fun onVideoQualityConfirm(
    videoResolution: MutableState<Int>,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit
): () -> Unit = {
    PreferenceUtil.updateInt("quality", videoResolution.value)
    onConfirm()
    onDismissRequest()
}
