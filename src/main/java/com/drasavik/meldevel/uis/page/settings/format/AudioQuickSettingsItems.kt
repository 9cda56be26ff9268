/*
 * Adds the format row, then the quality row, as two lazy items, each receiving only its own shared
 * state.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState

fun LazyListScope.audioQuickSettingsItems(
    audioFormat: MutableIntState,
    audioQuality: MutableIntState,
) {
    item {
        AudioFormatSelectItem(audioFormat)
    }
    item {
        AudioQualitySelectItem(audioQuality)
    }
}
