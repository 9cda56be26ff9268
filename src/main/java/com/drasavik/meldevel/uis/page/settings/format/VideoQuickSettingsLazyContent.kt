package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

/**
 * The video quick settings list: the format field above the resolution field, laid out like the
 * audio items.
 */
@Composable
fun VideoQuickSettingsLazyContent.invoke() {
    LazyColumn {
        item { VideoQuickSettingsFormatField(videoFormat) }
        item { VideoQuickSettingsResolutionField(videoResolution) }
    }
}
