package com.drasavik.meldevel.uis.page.splash

import androidx.compose.runtime.Composable

@Composable
fun SplashPage() {
    // This takes no arguments, so the splash gets nothing from its caller.
    ComposableSingletonsSplashPage.lambda1()
}
