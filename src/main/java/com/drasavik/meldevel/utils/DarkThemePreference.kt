package com.drasavik.meldevel.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

data class DarkThemePreference(val darkThemeValue: Int, val isHighContrastModeEnabled: Boolean) {
    @Composable
    fun isDarkTheme(): Boolean = when (darkThemeValue) {
        // FOLLOW_SYSTEM and any unknown value follow the system setting.
        ON -> true
        OFF -> false
        else -> isSystemInDarkTheme()
    }

    companion object {
        const val FOLLOW_SYSTEM = 1
        const val ON = 2
        const val OFF = 3
    }
}
