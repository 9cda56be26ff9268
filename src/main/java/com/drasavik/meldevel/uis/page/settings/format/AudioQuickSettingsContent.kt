/*
 * Shows the audio quick settings as a lazy column whose rows come from audioQuickSettingsItems,
 * passing both selection states through unchanged.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
fun AudioQuickSettingsContent(
    audioFormat: MutableIntState,
    audioQuality: MutableIntState,
) {
    LazyColumn(
        content = {
            audioQuickSettingsItems(audioFormat, audioQuality)
        }
    )
}
