package com.drasavik.meldevel.uis.page

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.drasavik.meldevel.Screen
import com.drasavik.meldevel.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class GuideDialogsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * This is Compose state, so the close callback setting it to false recomposes and removes the
     * dialog. The tests take its value as proof that the callback ran.
     */
    private var shown by mutableStateOf(true)

    @Test
    fun threePageGuideNextsToTheEndAndTheLastButtonCloses() {
        // Two presses of Next reach the third page, whose button reads "Start".
        rule.setContent { if (shown) GuideDialog1 { shown = false } }
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Start").assertExists().performClick()
        // Lets the click's recomposition finish before `shown` is read.
        rule.waitForIdle()
        assertFalse(shown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun disclaimerHeadingIsDrawnOverItsBackground() {
        rule.setContent { GuideThree() }
        // the heading's middle row is not all the background image's one colour
        val heading = rule.onNodeWithText("Disclaimer").fetchSemanticsNode().boundsInRoot
        // The NATIVE graphics mode set on this test alone is what makes the capture hold drawn
        // pixels.
        val screen = Screen.capture(rule.activity)
        // Takes one pixel per column along the heading's vertical middle, from its left edge to
        // its right.
        val row = (heading.left.toInt() until heading.right.toInt()).map { screen.getPixel(it, heading.center.y.toInt()) }
        // More than one colour on that row means glyphs were drawn over the image there.
        assertTrue(row.toSet().size > 1)
    }

    @Test
    fun threePageGuideClosesFromTheFirstPage() {
        rule.setContent { if (shown) GuideDialog1 { shown = false } }
        rule.onNodeWithContentDescription("close").performClick()
        rule.waitForIdle()
        assertFalse(shown)
    }

    @Test
    fun stepGuideHidesNextOnTheLastStepAndQuitCloses() {
        rule.setContent { if (shown) GuideDialog { shown = false } }
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        // After two Nexts the step guide is on its last step, where Next is not shown.
        rule.onNodeWithText("Next").assertDoesNotExist()
        rule.onNodeWithContentDescription("quit").performClick()
        rule.waitForIdle()
        assertFalse(shown)
    }

    @Test
    fun welcomeViewNowRunsTheActionClosesAndStaysClosed() {
        var viewed = false
        rule.setContent { WelcomeDialog(rememberNavController()) { viewed = true } }
        rule.onNodeWithText("View now").performClick()
        rule.waitForIdle()
        assertTrue(viewed)
        rule.onNodeWithText("View now").assertDoesNotExist()
        // The stored 0 under "welcome_dialog" is what the test takes as the dialog staying closed.
        assertEquals(0, PreferenceUtil.getInt("welcome_dialog"))
    }
}
