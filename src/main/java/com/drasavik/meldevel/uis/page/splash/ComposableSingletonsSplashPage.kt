/*
 * Holds one composable lambda that draws the splash screen. A full-screen Box lays a column of two
 * images near the top center over a spinner near the bottom center. No state is kept or read, and
 * each composition only loads resources and lays them out.
 */
package com.drasavik.meldevel.uis.page.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.videosaver.meldevel.xdt.R

/**
 * Keeping the lambda in a val of an object creates it once, on first access to the object, and
 * reuses that one instance wherever it is called.
 */
internal object ComposableSingletonsSplashPage {
    val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // Launcher icon and app name image near the top
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 250.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription leaves both images without a spoken label for
                // accessibility services.
                Image(
                    painter = painterResource(R.mipmap.ic_launcher),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )
                Image(
                    painter = painterResource(R.drawable.snap_save),
                    contentDescription = null,
                    modifier = Modifier.padding(10.dp)
                )
            }
            // Loading spinner near the bottom
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 150.dp)
            ) {
                // No progress value is passed, so the indicator spins without end.
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                    color = colorResource(R.color.color_primary),
                    strokeWidth = 3.dp
                )
            }
        }
    }
}
