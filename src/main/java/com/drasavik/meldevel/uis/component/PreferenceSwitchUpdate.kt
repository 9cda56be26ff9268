package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Re-invokes [PreferenceSwitch] with the captured arguments when its scope is recomposed.
 *
 * @param title The title of the preference item.
 * @param description The description or subtitle of the preference item.
 * @param icon The leading icon for the preference item.
 * @param enabled Whether the preference item is enabled or disabled.
 * @param isChecked Whether the switch is checked or not.
 * @param showTopShape Whether the item uses the top shape.
 * @param showBottomShape Whether the item uses the bottom shape.
 * @param showDivider Whether to show a divider after this preference.
 * @param checkedIcon The icon for the checked state, or null for no checked icon.
 * @param onClick Callback invoked when the preference is clicked.
 */
class PreferenceSwitchUpdate(
    private val title: String,
    private val description: String?,
    private val icon: ImageVector?,
    private val enabled: Boolean,
    private val isChecked: Boolean,
    private val showTopShape: Boolean,
    private val showBottomShape: Boolean,
    private val showDivider: Boolean,
    private val checkedIcon: ImageVector?,
    private val onClick: () -> Unit
) : ComposableFun {
    /**
     * The arguments are held as read-only fields, so the same call is replayed on every
     * recomposition. Changing any value requires a new instance.
     */
    @Composable
    override fun Invoke() {
        // Six Boolean parameters sit next to each other here. Named arguments keep a swap from
        // compiling silently into the wrong flag.
        PreferenceSwitch(
            title = title,
            description = description,
            icon = icon,
            enabled = enabled,
            isChecked = isChecked,
            showTopShape = showTopShape,
            showBottomShape = showBottomShape,
            showDivider = showDivider,
            checkedIcon = checkedIcon,
            onClick = onClick
        )
    }

}
