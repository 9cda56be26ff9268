package com.drasavik.meldevel.uis.page.settings.general

import androidx.compose.runtime.Composable
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import dev.chrisbanes.snapper.SnapOffsetsEnd1
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Route "general_download_preferences".
 */
@Composable
fun GeneralDownloadPreferences(onNavigateBack: () -> Unit) {
    PreferencesScaffold(
        title = { SnapOffsetsEnd1.instance6.Content() },
        onNavigateBack = onNavigateBack
    ) {
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE5.Content(this) }
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE18.Content(this) }
    }
}
