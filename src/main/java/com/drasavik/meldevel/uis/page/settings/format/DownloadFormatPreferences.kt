package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.uis.component.PreferenceItem
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Route "download_format".
 */
@Composable
fun DownloadFormatPreferences(onNavigateBack: () -> Unit) {
    // Each flag shows one dialog. Its onDismissRequest clears the flag, and confirming also ends
    // through onDismissRequest.
    var showAudioDialog by remember { mutableStateOf(false) }
    var showVideoDialog by remember { mutableStateOf(false) }
    var showQualityDialog by remember { mutableStateOf(false) }
    // Read on each composition, so closing a dialog shows what it stored.
    val videoFormatDesc = PreferenceUtil.getVideoFormatDesc(PreferenceUtil.getInt("video_format"))
    val videoQualityDesc = PreferenceUtil.getVideoResolutionDesc(PreferenceUtil.getInt("quality"))
    PreferencesScaffold(
        title = { FormatXPageLambda9.lambda25() },
        onNavigateBack = onNavigateBack
    ) {
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE9.Content(this) }
        // The audio entry shows a fixed description, not the stored audio values.
        item {
            PreferenceItem(
                title = stringResource(R.string.common_audio_format_preference),
                description = stringResource(R.string.common_audio_quality),
                onClick = { showAudioDialog = true }
            )
        }
        item {
            PreferenceItem(
                title = stringResource(R.string.common_video_format_preference),
                description = videoFormatDesc,
                onClick = { showVideoDialog = true }
            )
        }
        item {
            PreferenceItem(
                title = stringResource(R.string.common_video_quality),
                description = videoQualityDesc,
                onClick = { showQualityDialog = true }
            )
        }
    }
    // The dialogs are drawn after the scaffold, so they appear over the list. More than one can
    // show only if several flags are set.
    if (showAudioDialog) AudioQuickSettingsDialog(onDismissRequest = { showAudioDialog = false })
    if (showVideoDialog) VideoQuickSettingsDialog(onDismissRequest = { showVideoDialog = false })
    if (showQualityDialog) VideoQualityDialog(onDismissRequest = { showQualityDialog = false })
}
