package com.drasavik.meldevel.uis.common

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import coil.`ImageLoader$Builder$build$3`
import com.drasavik.meldevel.utils.DarkThemePreference
import com.drasavik.meldevel.utils.PreferenceUtil

/**
 * A default is computed only when a composable reads the local with no provider above it. Each
 * cast throws if the value has another type.
 */
val LocalDarkTheme = compositionLocalOf { `ImageLoader$Builder$build$3`.INSTANCE4() as DarkThemePreference }
/**
 * SettingsProvider does not provide this one, so readers below it get this default unless another
 * provider sets it.
 */
val LocalDynamicColorSwitch = compositionLocalOf { `ImageLoader$Builder$build$3`.INSTANCE5() as Boolean }
val LocalWindowWidthState = compositionLocalOf { WindowWidthSizeClass.Compact }

/**
 * Provides the stored app-wide settings to the content, read again whenever one of them changes.
 */
@Composable
fun SettingsProvider(windowSizeClass: WindowWidthSizeClass, content: @Composable () -> Unit) {
    // The collected value serves only as a key. Any change to it re-reads the preference below.
    val changes by PreferenceUtil.AppSettingsChanges.collectAsState()
    // remember keeps the value across recompositions, so the preference is read only when changes
    // differs.
    val darkTheme = remember(changes) { PreferenceUtil.getDarkThemePreference() }
    CompositionLocalProvider(
        LocalDarkTheme provides darkTheme,
        LocalWindowWidthState provides windowSizeClass,
        content = content
    )
}
