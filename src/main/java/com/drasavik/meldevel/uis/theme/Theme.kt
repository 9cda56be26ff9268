package com.drasavik.meldevel.uis.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Dims a colour for a disabled item; an enabled one keeps the colour as it is.
 */
fun Color.applyOpacity(enabled: Boolean): Color = if (enabled) this else this.copy(alpha = 0.62f)

/**
 * The app's Material 3 theme: dark or light, black surfaces in high-contrast dark mode, and the
 * wallpaper colours when dynamic colour is on (Android 12 and later).
 */
@Composable
fun SealTheme(
    darkTheme: Boolean,
    isHighContrastModeEnabled: Boolean = false,
    isDynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic colour needs API 31 (S). Below that the flag is ignored and the static scheme is
        // used.
        isDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)

        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }.let {
        // High contrast applies only in dark theme. In light theme the flag has no effect.
        if (darkTheme && isHighContrastModeEnabled) it.copy(background = Color.Black, surface = Color.Black) else it
    }
    MaterialTheme(colorScheme = colorScheme, shapes = ShapesKt.Shapes, content = content)
}
