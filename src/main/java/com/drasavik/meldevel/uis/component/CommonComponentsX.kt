package com.drasavik.meldevel.uis.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NavigationBarSpacer(modifier: Modifier = Modifier) {
    var calculateBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Small insets (e.g. gesture navigation) get no spacer
    if (!(calculateBottomPadding > 30.dp)) {
        // The test is strictly greater than 30dp, so an inset of exactly 30dp also gets no spacer.
        calculateBottomPadding = 0.dp
    }
    Spacer(modifier.height(calculateBottomPadding))
}
