package com.drasavik.meldevel.uis.page.feedback

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.test.core.app.ActivityScenario
import com.drasavik.meldevel.App
import com.drasavik.meldevel.TestReportServer
import com.drasavik.meldevel.reported.`BaseRepository$Companion`
import com.drasavik.meldevel.uis.page.feedback.model.FeedbackInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class FeedBackActivityTest {
    init {
        TestReportServer.server
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun submitSendsStarsMemoAndSignThenCloses() {
        ActivityScenario.launch<FeedBackActivity>(
            Intent(App.context, FeedBackActivity::class.java).putExtra("StarCount", "3")
        ).use { scenario ->
            // the title and the hint above the options show
            rule.onNodeWithText("Feedback").assertIsDisplayed()
            rule.onNodeWithText("Please tell us the problem you encountered").assertIsDisplayed()
            submitAndClose(scenario)
        }
    }

    private fun submitAndClose(scenario: ActivityScenario<FeedBackActivity>) {
        rule.onNodeWithText("Submit").assertHasNoClickAction()
        rule.onNodeWithText("Other problems").performClick()
        rule.onNodeWithText("Submit").assertHasNoClickAction()
        rule.onNode(hasSetTextAction()).performTextInput("It stalls")
        rule.onNodeWithText("Download is slow").performClick()
        rule.onNodeWithText("Submit").assertHasClickAction().performClick()

        val form = TestReportServer.await("path" to "/v1/star/add", "starNum" to "3")
        assertEquals("Download is slow,Other problems,It stalls", form["memo"])
        val signed = form.filterKeys { it != "path" && it != "sign" }
        assertEquals(`BaseRepository$Companion`.getParamsSign(LinkedHashMap(signed)), form["sign"])
        // submitSuccess is posted from the network thread to the main looper; then the screen closes
        var finishing = false
        val end = System.currentTimeMillis() + 10_000
        while (!finishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { finishing = it.isFinishing }
            Thread.sleep(20)
        }
        assertTrue(finishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sectionTitleWrapsIntoWholeLines() {
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { Box(Modifier.width(40.dp)) { feedbackSectionTitle() } } }
            // in a narrow slot "Feedback" breaks into lines, each as high as a line of 14sp text
            val title = rule.onNodeWithText("Feedback").getBoundsInRoot()
            assertTrue(title.height >= 28.dp)
        }
    }

    @Test
    fun otherProblemCountsOnlyWithText() {
        val other = FeedbackInfo(App.context.getString(com.videosaver.meldevel.xdt.R.string.feedback_six))
        val slow = FeedbackInfo("Download is slow")
        assertFalse(isEnable("", listOf(other, slow)))
        other.isSelected = true
        assertFalse(isEnable("", listOf(other, slow)))
        assertTrue(isEnable("text", listOf(other, slow)))
        slow.isSelected = true
        assertTrue(isEnable("", listOf(other, slow)))
        assertEquals("Other problems,Download is slow,", getCheckProblems(listOf(other, slow)))
    }
}
