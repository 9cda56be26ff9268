package com.drasavik.meldevel

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.drasavik.meldevel.uis.page.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init {
        // This init block comes before rule, so the report server exists before the compose rule
        // is created and launches the activity.
        TestReportServer.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startLeavesSplashForHomeWhenNoAdLoads() {
        rule.waitForIdle()
        val splash = ViewModelProvider(rule.activity)[SplashViewModel::class.java]
        // Splash still moves to home when no ad loads.
        assertEquals(true, splash.isOpenHome.value)
        // No indeterminate progress indicator may remain on screen.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
        // The start_app report must reach the server.
        TestReportServer.awaitAction("start_app")
    }

    @Test
    fun welcomeLeadsToTheStepGuideAndTheHowToIconOpensTheThreePageGuide() {
        rule.onNodeWithText("View now").performClick()
        // Each click is confirmed by its element disappearing, which shows the screen moved on.
        rule.onNodeWithText("View now").assertDoesNotExist()
        rule.onNodeWithContentDescription("quit").performClick()
        rule.onNodeWithContentDescription("quit").assertDoesNotExist()

        rule.onNodeWithTag("how_to").performClick()
        // "Next" appears only in the three-page guide.
        rule.onNodeWithText("Next").assertExists()
        rule.onNodeWithContentDescription("close").performClick()
        rule.onNodeWithContentDescription("close").assertDoesNotExist()
    }
}
