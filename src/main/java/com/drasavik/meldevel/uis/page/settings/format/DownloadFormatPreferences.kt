package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.runtime.Composable
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Route "download_format".
 */
@Composable
fun DownloadFormatPreferences(onNavigateBack: () -> Unit) {
    PreferencesScaffold(
        title = { FormatXPageLambda9.lambda25() },
        onNavigateBack = onNavigateBack
    ) {
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE9.Content(this) }
    }
}
