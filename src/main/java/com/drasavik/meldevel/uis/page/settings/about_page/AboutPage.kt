package com.drasavik.meldevel.uis.page.settings.about_page

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.drasavik.meldevel.uis.component.PreferenceItem
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold

/** The software the app is built on. */
val credits = listOf(
    Credit("yt-dlp", "Unlicense", "https://github.com/yt-dlp/yt-dlp"),
    Credit("Jetpack Compose", "Apache License 2.0", "https://developer.android.com/jetpack/compose"),
    Credit("Material Design 3", "Apache License 2.0", "https://m3.material.io/"),
    Credit("MMKV", "BSD 3-Clause License", "https://github.com/Tencent/MMKV"),
    Credit("Retrofit", "Apache License 2.0", "https://github.com/square/retrofit"),
)

/**
 * Route "about": the credits; a tap opens the credit's page in the browser.
 */
@Composable
fun AboutPage(onNavigateBack: () -> Unit) {
    // The context is read here during composition because a CompositionLocal cannot be read inside
    // the onClick lambda.
    val context = LocalContext.current
    PreferencesScaffold(
        title = { FormatXPageLambda9.lambda9() },
        onNavigateBack = onNavigateBack
    ) {
        // Only the first credit gets the rounded top, and only the last gets the rounded bottom
        // and no divider, so the list reads as one card. The index decides which is which.
        credits.forEachIndexed { index, credit ->
            item {
                PreferenceItem(
                    title = credit.title,
                    description = credit.license,
                    showTopShape = index == 0,
                    showBottomShape = index == credits.lastIndex,
                    showDivider = index != credits.lastIndex,
                    onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(credit.url)))
                    }
                )
            }
        }
    }
}
