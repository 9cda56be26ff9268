package com.drasavik.meldevel.uis.page.settings.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.uis.component.PreferenceItem
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import dev.chrisbanes.snapper.SnapOffsetsEnd1
import com.videosaver.meldevel.xdt.R
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Route "general_download_preferences".
 */
@Composable
fun GeneralDownloadPreferences(onNavigateBack: () -> Unit, navigateToTemplates: () -> Unit) {
    PreferencesScaffold(
        title = { SnapOffsetsEnd1.instance6.Content() },
        onNavigateBack = onNavigateBack
    ) {
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE5.Content(this) }
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE18.Content(this) }
        item {
            // This only navigates through navigateToTemplates and stores nothing here.
            PreferenceItem(title = stringResource(R.string.common_custom_command_template), onClick = navigateToTemplates)
        }
    }
}
