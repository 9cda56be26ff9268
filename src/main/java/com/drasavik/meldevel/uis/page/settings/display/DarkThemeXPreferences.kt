package com.drasavik.meldevel.uis.page.settings.display

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.uis.common.LocalDarkTheme
import com.drasavik.meldevel.uis.component.PreferenceSingleChoiceItemContent
import com.drasavik.meldevel.uis.component.PreferenceSwitch
import com.drasavik.meldevel.uis.component.SealDialogAction
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import com.drasavik.meldevel.utils.DarkThemePreference
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/**
 * Route "appearance": the dark-theme choice and the high-contrast switch.
 */
@Composable
fun DarkThemePreferences(onNavigateBack: () -> Unit) {
    val darkThemePreference = LocalDarkTheme.current
    PreferencesScaffold(
        title = {
            Text(
                stringResource(R.string.common_display),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 18.sp
            )
        },
        onNavigateBack = onNavigateBack,
        containerColor = MaterialTheme.colorScheme.background,
        content = SealDialogAction(1, darkThemePreference, darkThemePreference.isHighContrastModeEnabled)
    )
}

/**
 * One choice of the dark theme; choosing it stores it.
 */
@Composable
fun DarkThemePreferencesItem(darkThemePreference: DarkThemePreference, radius: Shape, value: Int) {
    // The selection comes from the stored value passed in, not from local state. The radio moves
    // only after the new preference comes back through the caller.
    val selected = darkThemePreference.darkThemeValue == value
    val onClick = { PreferenceUtil.modifyDarkThemePreference(darkThemeValue = value) }
    Surface(
        modifier = Modifier.padding(vertical = 1.dp),
        shape = radius,
        color = MaterialTheme.colorScheme.surface
    ) {
        // The row and the content share one onClick, so tapping the row or the radio stores the
        // same value.
        PreferenceSingleChoiceItemContent(
            modifier = Modifier.selectable(selected = selected, onClick = onClick),
            showDivider = false,
            selected = selected,
            onClick = onClick,
            text = stringResource(
                when (value) {
                    // Any value other than FOLLOW_SYSTEM and ON is shown as "off".
                    DarkThemePreference.FOLLOW_SYSTEM -> R.string.common_follow_system
                    DarkThemePreference.ON -> R.string.common_dark_theme_on
                    else -> R.string.common_dark_theme_off
                }
            )
        )()
    }
}

/**
 * The high-contrast switch; flipping it stores it.
 */
@Composable
fun DarkThemePreferencesToggle(isToggled: Boolean, radius: Shape) {
    Surface(modifier = Modifier.padding(vertical = 1.dp), shape = radius) {
        // This stores the opposite of isToggled. The switch changes only when the caller passes
        // the new value back in.
        PreferenceSwitch(
            title = stringResource(R.string.common_high_contrast),
            isChecked = isToggled,
            onClick = { PreferenceUtil.modifyDarkThemePreference(isHighContrastModeEnabled = !isToggled) }
        )
    }
}
