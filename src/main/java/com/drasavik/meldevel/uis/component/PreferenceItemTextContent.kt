/*
 * Captures the text, style and state for one piece of preference text. When invoked, it draws that
 * text as a title or as a description with the same arguments.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

class PreferenceItemTextContent(
    private val kind: Int,
    private val modifier: Modifier,
    private val text: String,
    private val maxLines: Int,
    private val style: TextStyle,
    private val enabled: Boolean,
    private val color: Color,
    private val overflow: TextOverflow,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only kind 0 selects the title. Every other value, including negative ones, falls through
        // to the description.
        when (kind) {
            0 -> PreferenceItemTitle(
                modifier = modifier,
                text = text,
                maxLines = maxLines,
                style = style,
                enabled = enabled,
                color = color,
                overflow = overflow,
            )

            else -> PreferenceItemDescription(
                modifier = modifier,
                text = text,
                maxLines = maxLines,
                style = style,
                enabled = enabled,
                color = color,
                overflow = overflow,
            )
        }
    }
}
