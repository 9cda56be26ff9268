package com.drasavik.meldevel.uis.page.feedback

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.drasavik.meldevel.App
import com.drasavik.meldevel.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StarPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private var shown by mutableStateOf(true)

    private fun rate(stars: Int) {
        rule.setContent { if (shown) StarPage { shown = false } }
        // the sheet's clickable nodes: the outside area first, then the five stars
        rule.onAllNodes(hasClickAction())[stars].performClick()
        rule.onNodeWithText("Submit").performClick()
        rule.waitForIdle()
    }

    @Test
    fun fewerThanFiveStarsOpenFeedbackWithTheCount() {
        rate(3)
        val started = shadowOf(App.context as android.app.Application).nextStartedActivity
        assertEquals(FeedBackActivity::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("StarCount"))
        assertFalse(shown)
        assertTrue(PreferenceUtil.kv.decodeBool("show_star_page", true))
    }

    @Test
    fun fiveStarsOpenTheStorePageAndStopAsking() {
        rate(5)
        val started = shadowOf(App.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.endsWith("id=${App.context.packageName}"))
        assertFalse(PreferenceUtil.kv.decodeBool("show_star_page", true))
        assertFalse(shown)
    }
}
