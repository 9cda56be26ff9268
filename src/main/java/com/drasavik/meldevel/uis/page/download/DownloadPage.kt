package com.drasavik.meldevel.uis.page.download

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.uis.component.VideoCard
import com.drasavik.meldevel.uis.page.videolist.VideoListViewModel
import com.drasavik.meldevel.uis.page.feedback.StarPage
import com.drasavik.meldevel.utils.AdUtils
import com.drasavik.meldevel.utils.PermissionUtil
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/** The home page: a URL in, the video's progress card and file out. */
@Composable
fun DownloadPage(
    navigateToSettings: () -> Unit,
    navigateToDownloads: () -> Unit,
    onHowToClick: () -> Unit = {},
    downloadViewModel: DownloadViewModel = hiltViewModel(),
    videoListViewModel: VideoListViewModel = hiltViewModel(),
) {
    val downloaderState by DownloaderX.downloaderState.collectAsStateWithLifecycle()
    val taskState by DownloaderX.taskState.collectAsStateWithLifecycle()
    val errorState by DownloaderX.errorState.collectAsStateWithLifecycle()
    val viewState by downloadViewModel.viewStateFlow.collectAsStateWithLifecycle()
    val videoList by videoListViewModel.videoListFlow.collectAsStateWithLifecycle(emptyList())
    // A playlist or a video with several formats waits here for the user's choice.
    DownloaderX.selectionState.collectAsStateWithLifecycle().value?.let { info ->
        if (info.entries.isNotEmpty()) PlaylistSelectionPage(info, DownloaderX::dismissSelection)
        else FormatPage(info, DownloaderX::dismissSelection)
        // Returning here skips everything below, so the state remembered below is dropped while a
        // selection shows and starts fresh when the page comes back.
        return
    }
    var showProcessingToast by remember { mutableStateOf(false) }
    // The finished card asks for the rating sheet on every recomposition: it opens once a task,
    // while the user hasn't rated with five stars.
    var showStarPage by remember { mutableStateOf(false) }
    // Holds the webpageUrl the sheet last opened for, and starts as "". A task with an empty
    // webpageUrl never opens the sheet.
    var starPageAskedFor by remember { mutableStateOf("") }
    val showDownloadStarPage = {
        if (starPageAskedFor != taskState.webpageUrl && PreferenceUtil.kv.decodeBool("show_star_page", true)) {
            // This is marked before the sheet opens, so later calls for the same task do nothing.
            starPageAskedFor = taskState.webpageUrl
            showStarPage = true
        }
    }
    // The arguments are positional, and several neighbours share a type: showDownloadProgress,
    // showProcessingToast, showOutput and showVideoCard are all Boolean. Swapping two still
    // compiles. The last three are isPreview, hapticFeedback (null, so taken from the composition)
    // and an empty content.
    DownloadPageImpl(
        downloaderState,
        taskState,
        viewState,
        errorState,
        // A task's card stays after it ends; the URL field's bar, which stands for the card until
        // the video's info is in, shows only while the task runs.
        taskState.webpageUrl.isNotEmpty() && (taskState.title.isNotEmpty() || downloaderState != DownloaderX.State.Idle),
        showProcessingToast,
        // yt-dlp's output shows while it runs.
        downloaderState != DownloaderX.State.Idle,
        taskState.title.isNotEmpty(),
        downloadViewModel,
        videoList.size,
        navigateToSettings,
        navigateToDownloads,
        onHowToClick,
        downloadViewModel::cancelDownload,
        {
            // The download-click interstitial shows itself when it loads.
            AdUtils.loadInterstitialAdDownloadClick()
            // This callback runs from both the Download button and the keyboard's Done key. Only
            // the button is disabled for a blank URL, so Done can fire with an empty field.
            PermissionUtil.getStoragePermission(downloadViewModel)
        },
        downloadViewModel::pasteUrl,
        downloadViewModel::updateUrl,
        {},
        showDownloadStarPage,
        { showProcessingToast = true },
        { showProcessingToast = false },
        false,
        null,
        {}
    )
    // Dismissing clears only showStarPage. starPageAskedFor keeps the task's URL, so the card's
    // repeated calls don't reopen the sheet.
    if (showStarPage) {
        StarPage { showStarPage = false }
    }
}

/**
 * The page without its view models; a null downloadViewModel or hapticFeedback is taken from the
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadPageImpl(
    downloaderState: DownloaderX.State,
    taskState: DownloaderX.DownloadTaskItem,
    viewState: DownloadViewModel.ViewState,
    errorState: DownloaderX.ErrorState,
    showDownloadProgress: Boolean,
    showProcessingToast: Boolean,
    showOutput: Boolean,
    showVideoCard: Boolean,
    downloadViewModel: DownloadViewModel?,
    downloadedCount: Int,
    navigateToSettings: () -> Unit,
    navigateToDownloads: () -> Unit,
    onHowToClick: () -> Unit,
    cancelCallback: () -> Unit,
    downloadCallback: () -> Unit,
    pasteCallback: () -> Unit,
    onUrlChanged: (String) -> Unit,
    onVideoCardClicked: () -> Unit,
    showDownloadStarPage: () -> Unit,
    openProcessingToast: () -> Unit,
    closeProcessingToast: () -> Unit,
    isPreview: Boolean,
    hapticFeedback: HapticFeedback?,
    content: @Composable () -> Unit,
) {
    // The Elvis operator calls hiltViewModel() only when no model was passed. This object is
    // rebuilt on every recomposition and holds no state of its own.
    val body = DownloadPageContent(
        downloaderState, showProcessingToast, cancelCallback, hapticFeedback ?: LocalHapticFeedback.current,
        taskState, errorState, content, viewState, showDownloadProgress, showVideoCard, downloadCallback,
        onUrlChanged, downloadViewModel ?: hiltViewModel(), pasteCallback, showOutput, onVideoCardClicked,
        showDownloadStarPage, openProcessingToast, closeProcessingToast, isPreview
    )
    // Scaffold hands body its inner padding, so the page content clears the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = onHowToClick, modifier = Modifier.testTag("how_to"), content = CookiesHowIcon)
                    IconButton(onClick = navigateToDownloads) {
                        // No badge at zero. The count is shown in full with no cap.
                        BadgedBox(badge = { if (downloadedCount > 0) Badge { Text("$downloadedCount") } }) {
                            DownloadsHistoryIcon()
                        }
                    }
                    IconButton(onClick = navigateToSettings, content = SettingsIcon)
                }
            )
        }
    ) { body(it) }
}

/** Shown while a download runs: what runs and a cancel button. */
@Composable
fun DownloadTopBar(cancelCallback: () -> Unit, hapticFeedback: HapticFeedback, downloaderState: DownloaderX.State) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.common_service_title),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium
        )
        // The haptic fires before the cancel, so the user feels the press even if cancelling takes
        // time.
        TextButton(onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            cancelCallback()
        }) { Text(stringResource(R.string.common_cancel)) }
    }
}

/** The URL field; a bar under it shows the download's progress while no card does. */
@Composable
fun InputUrl(
    url: String,
    isError: Boolean,
    showDownloadProgress: Boolean,
    progress: Float,
    downloadCallback: () -> Unit,
    onUrlChanged: (String) -> Unit,
) {
    // The field is controlled: it shows only viewState.url, and each edit goes through
    // onUrlChanged. If the view state doesn't change, the text doesn't either.
    OutlinedTextField(
        value = url,
        onValueChange = onUrlChanged,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("url"),
        label = { Text(stringResource(R.string.common_video_url)) },
        placeholder = { Text(stringResource(R.string.common_copy_link_from_the_websites_or_apps)) },
        isError = isError,
        singleLine = true,
        trailingIcon = {
            if (url.isNotEmpty()) {
                // Clearing sends "" through the same path as typing.
                IconButton(onClick = { onUrlChanged("") }) {
                    Icon(painterResource(R.drawable.home_icon_clear), contentDescription = null, tint = Color.Unspecified)
                }
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { downloadCallback() }),
    )
    if (showDownloadProgress) {
        // Zero or below (not started or unknown) shows an indeterminate bar.
        if (progress <= 0f) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        } else {
            // progress runs 0–100, while the indicator takes 0–1: 45.3 becomes 0.453.
            LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
        }
    }
}

/** Paste and download; download needs a URL. */
@Composable
fun FABs(modifier: Modifier, downloadViewModel: DownloadViewModel, downloadCallback: () -> Unit, pasteCallback: () -> Unit) {
    // The enabled state comes from the view model's own flow, not from the viewState the page was
    // given.
    val viewState by downloadViewModel.viewStateFlow.collectAsStateWithLifecycle()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        OutlinedButton(onClick = pasteCallback, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.common_paste))
        }
        // isNotBlank also disables the button for a URL of spaces only.
        Button(onClick = downloadCallback, modifier = Modifier.weight(1f), enabled = viewState.url.isNotBlank()) {
            Icon(painterResource(R.drawable.home_icon_download), contentDescription = null, tint = Color.Unspecified)
            Text(stringResource(R.string.common_start_download), modifier = Modifier.padding(start = 6.dp))
        }
    }
}

/** The medium native ad's slot. */
fun DownloadAdView(context: Context): View =
    FrameLayout(context).also { AdUtils.loadNativeMediumAd(it, "YOUR_NATIVE_MEDIUM_AD_UNIT_ID") }

/** yt-dlp's last output line. */
@Composable
fun DownloadOutput(taskState: DownloaderX.DownloadTaskItem) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        color = colorResource(R.color.color_f0f2f5),
        shape = MaterialTheme.shapes.small
    ) {
        Text(
            text = taskState.progressText,
            modifier = Modifier.padding(12.dp),
            fontFamily = FontFamily.Monospace,
            fontSize = 12.sp
        )
    }
}

/** The task's progress card. */
@Composable
fun DownloadVideoCard(
    taskState: DownloaderX.DownloadTaskItem,
    errorState: DownloaderX.ErrorState,
    onVideoCardClicked: () -> Unit,
    showDownloadStarPage: () -> Unit,
    openProcessingToast: () -> Unit,
    closeProcessingToast: () -> Unit,
    isPreview: Boolean,
) {
    // The card shows the error look while errorState holds an error, alongside the error block
    // below it.
    VideoCard(
        modifier = Modifier.padding(top = 16.dp),
        title = taskState.title,
        author = taskState.uploader,
        thumbnailUrl = taskState.thumbnailUrl,
        onClick = onVideoCardClicked,
        showDownloadStarPage = showDownloadStarPage,
        openProcessingToast = openProcessingToast,
        closeProcessingToast = closeProcessingToast,
        progress = taskState.progress,
        progressText = taskState.progressText,
        fileSizeApprox = taskState.fileSizeApprox,
        duration = taskState.duration,
        isPreview = isPreview,
        isError = errorState.isErrorOccurred(),
    )
}

/** Why the last URL failed, in yt-dlp's words. */
@Composable
fun DownloadErrorContent(viewState: DownloadViewModel.ViewState, errorState: DownloaderX.ErrorState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.common_download_failed),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.titleMedium
        )
        // This is the field's current text, which may have been edited since the failure.
        Text(text = viewState.url, modifier = Modifier.padding(top = 4.dp), fontSize = 12.sp)
        // Lets the user select and copy yt-dlp's report.
        SelectionContainer {
            Text(text = errorState.errorReport, modifier = Modifier.padding(top = 8.dp), fontSize = 13.sp)
        }
    }
}
