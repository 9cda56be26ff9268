package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

/**
 * The video quick settings reuse the audio item builder, so both lists share one layout. The last
 * argument is passed as 1 here.
 */
@Composable
fun VideoQuickSettingsLazyContent.invoke() {
    LazyColumn {
        audioQuickSettingsItems(videoFormat, videoResolution, 1)
    }
}
