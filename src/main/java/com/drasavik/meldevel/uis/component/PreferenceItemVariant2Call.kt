/*
 * Bundles every argument of PreferenceItemVariant2 into one object, so the call can be built ahead
 * of time and rendered later. Invoking it inside composition passes each stored value through by
 * name, with nothing added or changed.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PreferenceItemVariant2Call(
    private val modifier: Modifier,
    private val title: String,
    private val description: String?,
    private val icon: Int,
    private val enabled: Boolean,
    private val showDivider: Boolean,
    private val showBottomShape: Boolean,
    private val onLongClickLabel: String?,
    private val onLongClick: () -> Unit,
    private val onClickLabel: String?,
    private val onClick: () -> Unit,
) {
    /**
     * Must be called from a composable context, since it calls the composable
     * PreferenceItemVariant2.
     */
    @Composable
    operator fun invoke() {
        PreferenceItemVariant2(
            modifier = modifier,
            title = title,
            description = description,
            icon = icon,
            enabled = enabled,
            showDivider = showDivider,
            showBottomShape = showBottomShape,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onClickLabel = onClickLabel,
            onClick = onClick,
        )
    }
}
