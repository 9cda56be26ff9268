package com.drasavik.meldevel.uis.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Re-invokes [PreferenceSwitchWithDivider] with the captured arguments when its scope is recomposed.
 *
 * @param title The title of the preference item.
 * @param description The description or subtitle of the preference item.
 * @param icon A ImageVector for the leading icon, or null for no leading icon.
 * @param enabled Whether the preference item is enabled or not.
 * @param isSwitchEnabled Whether the switch itself is enabled.
 * @param isChecked Whether the switch for the preference item is checked or not.
 * @param checkedIcon The icon for the checked state, or null for no checked icon.
 * @param showTopShape Whether the list item uses the top shape.
 * @param showBottomShape Whether the list item uses the bottom shape.
 * @param showDivider Whether to show a bottom divider.
 * @param onClick The callback to be invoked when this preference is clicked.
 * @param onChecked The callback to be invoked when the switch is toggled.
 */
class PreferenceSwitchWithDividerUpdate(
    private val title: String,
    private val description: String?,
    private val icon: ImageVector?,
    private val enabled: Boolean,
    private val isSwitchEnabled: Boolean,
    private val isChecked: Boolean,
    private val checkedIcon: ImageVector?,
    private val showTopShape: Boolean,
    private val showBottomShape: Boolean,
    private val showDivider: Boolean,
    private val onClick: () -> Unit,
    private val onChecked: () -> Unit
) : ComposableFun {
    /**
     * The fields are read-only, so a new instance is needed to change any argument.
     */
    @Composable
    override fun Invoke() {
        // Several adjacent parameters are Boolean, and enabled sits right next to isSwitchEnabled.
        // Named arguments stop a silent swap. onClick and onChecked are forwarded as two separate
        // callbacks.
        PreferenceSwitchWithDivider(title = title, description = description, icon = icon, enabled = enabled, isSwitchEnabled = isSwitchEnabled, isChecked = isChecked, checkedIcon = checkedIcon, showTopShape = showTopShape, showBottomShape = showBottomShape, showDivider = showDivider, onClick = onClick, onChecked = onChecked)
    }
}
