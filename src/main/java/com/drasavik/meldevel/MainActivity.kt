package com.drasavik.meldevel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.blankj.utilcode.util.NetworkUtils
import com.drasavik.meldevel.uis.page.download.DownloadPage
import com.drasavik.meldevel.uis.page.splash.SplashPage
import com.drasavik.meldevel.uis.page.splash.SplashPageStartReport
import com.drasavik.meldevel.uis.page.splash.SplashViewModel

class MainActivity : Hilt_MainActivity() {
    private val splashViewModel: SplashViewModel by viewModels()
    private var isOpenHome by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.isOpenHome.observe(this) { isOpenHome = it == true }
        if (savedInstanceState == null) {
            splashViewModel.loadOpenInterstitialAd(this)
            NetworkUtils.getIPAddressAsync(true) { SplashPageStartReport(it) }
        }
        setContent {
            MaterialTheme {
                if (!isOpenHome) {
                    SplashPage()
                } else {
                    val navController = rememberNavController()
                    // Every route the app navigates to; each page's issue adds its route here.
                    NavHost(navController = navController, startDestination = "home") {
                        composable("home") {
                            DownloadPage(
                                navigateToSettings = { navController.navigate("settings") },
                                navigateToDownloads = { navController.navigate("download_history") },
                            )
                        }
                    }
                }
            }
        }
    }
}
