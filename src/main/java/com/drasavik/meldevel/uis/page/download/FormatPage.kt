package com.drasavik.meldevel.uis.page.download

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.uis.component.SingleChoiceItem
import com.drasavik.meldevel.uis.component.toFileSizeText
import com.drasavik.meldevel.uis.page.GuideDialogPageAction
import com.videosaver.meldevel.xdt.R

/** Shown after the info of a video with several formats: the user picks one, and may clip it. */
@Composable
fun FormatPage(info: DownloaderX.VideoInfo, onNavigateBack: () -> Unit) {
    FormatPageImpl(info, onNavigateBack) { formatId, section -> DownloaderX.downloadWithFormat(info, formatId, section) }
}

/**
 * The formats in three groups (video and audio, video only, audio only) under yt-dlp's own pick,
 * which the format preferences steer. One row is selected at a time; a selected row's click
 * clears it, and nothing is downloaded until a row is selected again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormatPageImpl(
    info: DownloaderX.VideoInfo,
    onNavigateBack: () -> Unit,
    onDownloadPressed: (formatId: String?, section: ClosedFloatingPointRange<Float>?) -> Unit,
) {
    // "none" marks a missing codec. A format whose vcodec is "none" is audio-only whatever its
    // acodec says, so the three filters never overlap and every format lands in exactly one group.
    val videoAudioFormats = info.formats.filter { it.vcodec != "none" && it.acodec != "none" }
    val videoOnlyFormats = info.formats.filter { it.vcodec != "none" && it.acodec == "none" }
    val audioOnlyFormats = info.formats.filter { it.vcodec == "none" }
    // yt-dlp's pick starts selected, so the download button is enabled before any row is touched.
    val isSuggestedFormatSelected = remember { mutableStateOf(true) }
    // -1 means no row in this group is selected. getOrNull turns it into null below.
    val selectedVideoAudioFormat = remember { mutableStateOf(-1) }
    val selectedVideoOnlyFormat = remember { mutableStateOf(-1) }
    val selectedAudioOnlyFormat = remember { mutableStateOf(-1) }
    var isClippingVideo by remember { mutableStateOf(false) }
    // The clip starts as the whole video. For example, a 90-second video gives 0f..90f. It is kept
    // while the switch is off, so turning the switch on again restores the last range.
    var videoClipDuration by remember { mutableStateOf(0f..info.duration.toFloat()) }
    // At most one group holds an index at a time, so the first non-null result is the chosen row.
    // Null means yt-dlp's pick is chosen, or nothing is.
    val selectedFormat = videoAudioFormats.getOrNull(selectedVideoAudioFormat.value)
        ?: videoOnlyFormats.getOrNull(selectedVideoOnlyFormat.value)
        ?: audioOnlyFormats.getOrNull(selectedAudioOnlyFormat.value)
    BackHandler(onBack = onNavigateBack)
    // The button sends a null formatId while yt-dlp's pick is selected, and sends the clip range
    // only while the switch is on. It is disabled when neither yt-dlp's pick nor a row is
    // selected.
    Scaffold(
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$FormatXPageKt`.lambda_9 as @Composable () -> Unit,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = `ComposableSingletons$FormatXPageKt`.lambda_1 as @Composable () -> Unit)
                }
            )
        },
        bottomBar = {
            Button(
                onClick = { onDownloadPressed(selectedFormat?.formatId, videoClipDuration.takeIf { isClippingVideo }) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = isSuggestedFormatSelected.value || selectedFormat != null
            ) {
                (`ComposableSingletons$FormatXPageKt`.lambda_13 as @Composable () -> Unit)()
                StartDownloadButtonText()
            }
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // A clip needs the length, which not every site gives.
            if (info.duration > 0) {
                item {
                    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        (`ComposableSingletons$VideoSectionSliderXKt`.lambda_1 as @Composable () -> Unit)()
                        Row(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                            (`ComposableSingletons$VideoSectionSliderXKt`.lambda_2 as @Composable () -> Unit)()
                        }
                        Switch(checked = isClippingVideo, onCheckedChange = { isClippingVideo = it })
                    }
                    if (isClippingVideo) {
                        // The slider only reports a move. The new range is stored here, and that
                        // write redraws the slider.
                        VideoSectionSlider(videoClipDuration, info.duration) { videoClipDuration = it }
                        (`ComposableSingletons$FormatXPageKt`.lambda_19 as @Composable () -> Unit)()
                    }
                }
            }
            item { (`ComposableSingletons$FormatXPageKt`.lambda_3 as @Composable () -> Unit)() }
            item {
                FormatItem(info.title, isSuggestedFormatSelected.value) {
                    // Choosing yt-dlp's pick clears all three groups, so selectedFormat becomes
                    // null and no formatId is sent.
                    isSuggestedFormatSelected.value = true
                    selectedVideoAudioFormat.value = -1
                    selectedVideoOnlyFormat.value = -1
                    selectedAudioOnlyFormat.value = -1
                }
            }
            // Each group gets its own state first and the other two states after it, so a click in
            // one group clears the rest. Keep this order when adding a group.
            formatGroup(`ComposableSingletons$FormatXPageKt`.lambda_8 as @Composable () -> Unit, videoAudioFormats,
                selectedVideoAudioFormat, selectedVideoOnlyFormat, selectedAudioOnlyFormat, isSuggestedFormatSelected, 1)
            formatGroup(`ComposableSingletons$FormatXPageKt`.lambda_10 as @Composable () -> Unit, videoOnlyFormats,
                selectedVideoOnlyFormat, selectedVideoAudioFormat, selectedAudioOnlyFormat, isSuggestedFormatSelected, 1)
            formatGroup(`ComposableSingletons$FormatXPageKt`.lambda_12 as @Composable () -> Unit, audioOnlyFormats,
                selectedAudioOnlyFormat, selectedVideoAudioFormat, selectedVideoOnlyFormat, isSuggestedFormatSelected, 2)
        }
    }
}

/** A group's header and rows; a row's click selects it and clears the other groups and yt-dlp's pick. */
private fun LazyListScope.formatGroup(
    header: @Composable () -> Unit,
    formats: List<DownloaderX.Format>,
    selected: MutableState<Int>,
    otherSelected: MutableState<Int>,
    anotherSelected: MutableState<Int>,
    isSuggestedFormatSelected: MutableState<Boolean>,
    classId: Int,
) {
    // An empty group shows no header either.
    if (formats.isEmpty()) return
    item { header() }
    // The label joins format, extension and size with two spaces. The size is left out when it is
    // 0 or less, so an unknown size leaves a two-part label.
    itemsIndexed(formats) { index, format ->
        FormatItem(
            listOf(format.format, format.ext, format.fileSize.takeIf { it > 0 }?.toFileSizeText()).filterNotNull().joinToString("  "),
            selected.value == index,
            GuideDialogPageAction(index, selected, otherSelected, anotherSelected, isSuggestedFormatSelected, classId)
        )
    }
}

@Composable
private fun FormatItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        SingleChoiceItem(modifier = Modifier.weight(1f), text = text, checked = selected, onClick = onClick)
        if (selected) (`ComposableSingletons$FormatXPageKt`.lambda_18 as @Composable () -> Unit)()
    }
}

/** A group's header on the format page. */
@Composable
internal fun FormatGroupHeader(textId: Int) {
    Text(
        text = stringResource(textId),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        color = colorResource(R.color.color_3370ff)
    )
}

/** The format page's selection states, read and written by the rows' GuideDialogPageAction. */
object FormatXPageKt {
    /**
     * Reads the row index held by a group's selection state.
     */
    @JvmStatic
    fun `_access$FormatPageImpl$lambda$13`(state: MutableState<Int>): Int = state.value

    @JvmStatic
    fun `_access$FormatPageImpl$lambda$20`(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    @JvmStatic
    fun `_access$FormatPageImpl$lambda$17`(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    /**
     * Sets whether yt-dlp's pick is the selected row.
     */
    @JvmStatic
    fun `_access$FormatPageImpl$lambda$11`(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
