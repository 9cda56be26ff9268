package com.drasavik.meldevel.uis.page.splash

import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.drasavik.meldevel.Screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashLayoutTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun rendersLogoNameImageAndSpinner() {
        rule.activity.setContent { ComposableSingletonsSplashPage.lambda1() }
        rule.waitForIdle()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()

        val screen = Screen.capture(rule.activity)
        val centre = screen.width / 2
        // logo: 100dp from 250dp down; the name image (red placeholder) 10dp below it
        assertTrue(screen.getPixel(centre, 300) == Color.parseColor("#3370FF"))
        assertTrue(screen.getPixel(centre, 380) == Color.parseColor("#FF244C"))
    }
}
