package com.drasavik.meldevel.uis.page.settings.format

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.drasavik.meldevel.atRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.drasavik.meldevel.MainActivity
import com.drasavik.meldevel.TestReportServer
import com.drasavik.meldevel.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickFormatDialogsTest {
    init {
        TestReportServer.server
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Starts the app at the "download_format" route, above home, as SettingsPagesTest does. */
    private fun launchFormatSettings(): ActivityScenario<MainActivity> = ActivityScenario.launch<MainActivity>(
        Intent(context, MainActivity::class.java).atRoute("download_format")
    ).also { rule.waitForIdle() }

    /** A text in the open dialog (the page behind it shows the saved values too). */
    private fun inDialog(text: String) = rule.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    @Test
    fun audioDialogShowsTheSavedChoicesAndKeepsAChangeAcrossARestart() {
        PreferenceUtil.updateInt("audio_format_preferred", 1)
        PreferenceUtil.updateInt("audio_quality", 2)
        launchFormatSettings().use {
            rule.onNodeWithText("Audio format preference").performClick()
            rule.onNodeWithText("128 kbps").assertExists()
            rule.onNodeWithText("M4A").performClick()
            rule.onNodeWithText("Opus").performClick()
            rule.onNodeWithText("Confirm").performClick()
            rule.waitForIdle()
        }
        assertEquals(2, PreferenceUtil.getInt("audio_format_preferred"))
        assertEquals(2, PreferenceUtil.getInt("audio_quality"))
        launchFormatSettings().use {
            rule.onNodeWithText("Audio format preference").performClick()
            rule.onNodeWithText("Opus").assertExists()
            rule.onNodeWithText("128 kbps").assertExists()
        }
    }

    @Test
    fun videoQuickDialogShowsTheSavedChoicesAndKeepsAChangeAcrossARestart() {
        PreferenceUtil.updateInt("video_format", 1)
        PreferenceUtil.updateInt("quality", 3)
        launchFormatSettings().use {
            rule.onNodeWithText("Video format preference").performClick()
            inDialog("MP4").performClick()
            rule.onNodeWithText("WebM").performClick()
            inDialog("1080p").performClick()
            rule.onNodeWithText("1440p").performClick()
            rule.onNodeWithText("Confirm").performClick()
            rule.waitForIdle()
        }
        assertEquals(2, PreferenceUtil.getInt("video_format"))
        assertEquals(2, PreferenceUtil.getInt("quality"))
        launchFormatSettings().use {
            rule.onNodeWithText("Video format preference").performClick()
            inDialog("WebM").assertExists()
            inDialog("1440p").assertExists()
        }
    }

    @Test
    fun videoQualityDialogShowsTheSavedChoiceAndKeepsAChangeAcrossARestart() {
        PreferenceUtil.updateInt("quality", 3)
        launchFormatSettings().use {
            rule.onNodeWithText("Video quality").performClick()
            inDialog("1080p").assertIsSelected()
            inDialog("720p").performClick()
            rule.onNodeWithText("Confirm").performClick()
            rule.waitForIdle()
        }
        assertEquals(4, PreferenceUtil.getInt("quality"))
        launchFormatSettings().use {
            rule.onNodeWithText("720p").assertExists()
            rule.onNodeWithText("Video quality").performClick()
            inDialog("720p").assertIsSelected()
        }
    }

    @Test
    fun dismissingTheQualityDialogKeepsTheSavedChoice() {
        PreferenceUtil.updateInt("quality", 3)
        launchFormatSettings().use {
            rule.onNodeWithText("Video quality").performClick()
            inDialog("480p").performClick()
            rule.onNodeWithText("Dismiss").performClick()
            rule.waitForIdle()
            assertEquals(3, PreferenceUtil.getInt("quality"))
            rule.onNodeWithText("Video quality").performClick()
            inDialog("1080p").assertIsSelected()
            inDialog("480p").assertIsNotSelected()
        }
    }
}
