package com.drasavik.meldevel.uis.page.settings.network

import androidx.compose.runtime.Composable
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import dev.chrisbanes.snapper.SnapOffsetsEnd1
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaultsSnapIndex1

/**
 * Route "network_preferences": the cellular-download switch.
 */
@Composable
fun NetworkPreferences(onNavigateBack: () -> Unit) {
    PreferencesScaffold(
        title = { SnapOffsetsEnd1.instance16.Content() },
        onNavigateBack = onNavigateBack
    ) {
        // This single item is the whole screen.
        item { SnapperFlingBehaviorDefaultsSnapIndex1.INSTANCE23.Content(this) }
    }
}
