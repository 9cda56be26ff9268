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
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Route "download_format".
 */
@Composable
fun DownloadFormatPreferences(onNavigateBack: () -> Unit) {
    var showAudioDialog by remember { mutableStateOf(false) }
    PreferencesScaffold(
        title = { FormatXPageLambda9.lambda25() },
        onNavigateBack = onNavigateBack
    ) {
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE9.Content(this) }
        item {
            PreferenceItem(
                title = stringResource(R.string.common_audio_format_preference),
                description = stringResource(R.string.common_audio_quality),
                onClick = { showAudioDialog = true }
            )
        }
    }
    if (showAudioDialog) AudioQuickSettingsDialog(onDismissRequest = { showAudioDialog = false })
}
