package com.drasavik.meldevel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.blankj.utilcode.util.NetworkUtils
import com.drasavik.meldevel.uis.common.LocalDarkTheme
import com.drasavik.meldevel.uis.common.LocalDynamicColorSwitch
import com.drasavik.meldevel.uis.common.SettingsProvider
import com.drasavik.meldevel.uis.page.GuideDialog
import com.drasavik.meldevel.uis.page.GuideDialog1
import com.drasavik.meldevel.uis.page.WelcomeDialog
import com.drasavik.meldevel.uis.page.download.DownloadPage
import com.drasavik.meldevel.uis.page.settings.SettingsPage
import com.drasavik.meldevel.uis.page.settings.about_page.AboutPage
import com.drasavik.meldevel.uis.page.settings.command.TemplateEditPage
import com.drasavik.meldevel.uis.page.settings.command.TemplateListPage
import com.drasavik.meldevel.uis.page.settings.directory.DownloadDirectoryPreferences
import com.drasavik.meldevel.uis.page.settings.display.DarkThemePreferences
import com.drasavik.meldevel.uis.page.settings.format.DownloadFormatPreferences
import com.drasavik.meldevel.uis.page.settings.general.GeneralDownloadPreferences
import com.drasavik.meldevel.uis.page.settings.network.NetworkPreferences
import com.drasavik.meldevel.uis.page.splash.SplashPage
import com.drasavik.meldevel.uis.page.splash.SplashPageStartReport
import com.drasavik.meldevel.uis.page.splash.SplashViewModel
import com.drasavik.meldevel.uis.page.videolist.VideoListPage
import com.drasavik.meldevel.uis.theme.SealTheme

class MainActivity : Hilt_MainActivity() {
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Compose state, so the switch from the splash to the nav host recomposes; a null from the
     * LiveData counts as false.
     */
    private var isOpenHome by mutableStateOf(false)

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.isOpenHome.observe(this) { isOpenHome = it == true }
        // Only on the first creation, not when the activity is recreated with saved state such as
        // after a rotation, so the ad and the start report don't repeat.
        if (savedInstanceState == null) {
            splashViewModel.loadOpenInterstitialAd(this)
            NetworkUtils.getIPAddressAsync(true) { SplashPageStartReport(it) }
        }
        setContent {
            // The width class is recomputed on configuration changes, such as rotation.
            SettingsProvider(windowSizeClass = calculateWindowSizeClass(this).widthSizeClass) {
                SealTheme(
                    darkTheme = LocalDarkTheme.current.isDarkTheme(),
                    isHighContrastModeEnabled = LocalDarkTheme.current.isHighContrastModeEnabled,
                    isDynamicColor = LocalDynamicColorSwitch.current,
                ) {
                    if (!isOpenHome) {
                        SplashPage()
                    } else {
                        // Created only once the home opens, so the back stack starts at "home".
                        val navController = rememberNavController()
                        val onNavigateBack: () -> Unit = { navController.popBackStack() }
                        // Every route the app navigates to.
                        NavHost(navController = navController, startDestination = "home") {
                            composable("home") {
                                // The how-to icon opens the three-page guide; the welcome dialog
                                // of the first start leads to the step-by-step guide.
                                var showGuide by remember { mutableStateOf(false) }
                                // These use remember, not rememberSaveable, so both flags reset
                                // when home leaves composition, e.g. after going to settings and
                                // back.
                                var showStepGuide by remember { mutableStateOf(false) }
                                DownloadPage(
                                    navigateToSettings = { navController.navigate("settings") },
                                    navigateToDownloads = { navController.navigate("download_history") },
                                    onHowToClick = { showGuide = true },
                                )
                                WelcomeDialog(navController) { showStepGuide = true }
                                if (showGuide) GuideDialog1 { showGuide = false }
                                if (showStepGuide) GuideDialog { showStepGuide = false }
                            }
                            composable("settings") { SettingsPage(navController) }
                            composable("general_download_preferences") {
                                GeneralDownloadPreferences(onNavigateBack) { navController.navigate("template") }
                            }
                            composable("template") {
                                // This route must match "template_edit/{id}" below.
                                TemplateListPage(onNavigateBack) { id -> navController.navigate("template_edit/$id") }
                            }
                            // The id arrives as a string; an id that isn't a whole number throws
                            // here.
                            composable("template_edit/{id}") { entry ->
                                TemplateEditPage(entry.arguments?.getString("id")!!.toInt(), onNavigateBack)
                            }
                            composable("download_directory") { DownloadDirectoryPreferences(onNavigateBack) }
                            composable("download_format") { DownloadFormatPreferences(onNavigateBack) }
                            composable("network_preferences") { NetworkPreferences(onNavigateBack) }
                            composable("appearance") { DarkThemePreferences(onNavigateBack) }
                            composable("about") { AboutPage(onNavigateBack) }
                            // Matches the "download_history" route that DownloadPage navigates to.
                            composable("download_history") { VideoListPage(onBackPressed = onNavigateBack) }
                        }
                    }
                }
            }
        }
    }
}
