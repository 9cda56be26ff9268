/*
 * Wraps one PreferenceItem call in an object of composable function type. It captures every
 * argument when it is built, so the row can be stored or passed along and drawn later by invoking
 * it.
 */
package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable

class PreferenceItemRecompose(
    private val title: String,
    private val description: String?,
    private val icon: Any?,
    private val enabled: Boolean,
    private val showTopShape: Boolean,
    private val showDivider: Boolean,
    private val showBottomShape: Boolean,
    private val onLongClickLabel: String?,
    private val onLongClick: (() -> Unit)?,
    private val onClickLabel: String?,
    private val onClick: (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each field is passed on unchanged by name. A new parameter must be added both to the
        // constructor and to this call.
        PreferenceItem(
            title = title,
            description = description,
            icon = icon,
            enabled = enabled,
            showTopShape = showTopShape,
            showDivider = showDivider,
            showBottomShape = showBottomShape,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onClickLabel = onClickLabel,
            onClick = onClick,
        )
    }
}
