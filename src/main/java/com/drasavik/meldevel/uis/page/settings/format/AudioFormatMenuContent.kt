/*
 * Builds the dropdown options for one selection menu. Each row's label comes from GuideOneLambda,
 * and clicking a row runs an AudioFormatSelectItemAction for that index. The kind value sets how
 * many rows there are and which text variant they use. It is also passed to the action, so the row
 * list and the stored value use the same mapping.
 */
package com.drasavik.meldevel.uis.page.settings.format

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.drasavik.meldevel.uis.page.GuideOneLambda

class AudioFormatMenuContent(
    private val audioFormatText: MutableState<String>,
    private val audioFormat: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val kind: Int
) {

    @Composable
    fun ColumnScope.invoke() {
        // Number of options and the text variant depend on which setting this menu edits
        val (itemCount, textKind) = when (this@AudioFormatMenuContent.kind) {
            // For example, kind 0 gives 3 rows (indices 0 to 2) using text variant 4. Any kind
            // above 2, or below 0, falls to else and gets 8 rows.
            0 -> 3 to 4
            1 -> 5 to 5
            2 -> 4 to 6
            else -> 8 to 7
        }
        repeat(itemCount) { index ->
            DropdownMenuItem(
                text = { GuideOneLambda(index, textKind) },
                onClick = remember(
                    this@AudioFormatMenuContent.audioFormatText,
                    index,
                    this@AudioFormatMenuContent.audioFormat,
                    this@AudioFormatMenuContent.expanded
                ) {
                    // The action is itself a () -> Unit, so it is used directly as onClick.
                    // Remember caches one instance per index and state objects, so recomposition
                    // does not create a new click handler each time.
                    AudioFormatSelectItemAction(
                        index = index,
                        audioFormatText = this@AudioFormatMenuContent.audioFormatText,
                        audioFormat = this@AudioFormatMenuContent.audioFormat,
                        expanded = this@AudioFormatMenuContent.expanded,
                        kind = this@AudioFormatMenuContent.kind
                    )
                }
            )
        }
    }
}
