package com.drasavik.meldevel.utils

import android.os.SystemClock
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreferenceRulesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun aSecondTapWithinHalfASecondIsRefused() {
        // Only sets the time of the last tap; its result is not checked.
        isFastClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(499))
        // 499 ms is under half a second, so the tap is refused (false).
        assertEquals(false, isFastClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        // 999 ms after the first tap and 500 after the refused one; both are at least half a
        // second, so the tap is accepted.
        assertEquals(true, isFastClick())
    }

    @Test
    fun darkThemeFollowsTheSystemUntilChosenAndKeepsHighContrastApart() {
        assertEquals(DarkThemePreference(DarkThemePreference.FOLLOW_SYSTEM, false), PreferenceUtil.getDarkThemePreference())
        PreferenceUtil.modifyDarkThemePreference(isHighContrastModeEnabled = true)
        // Each call changes only the field it names: setting OFF keeps high contrast on.
        PreferenceUtil.modifyDarkThemePreference(darkThemeValue = DarkThemePreference.OFF)
        assertEquals(DarkThemePreference(DarkThemePreference.OFF, true), PreferenceUtil.getDarkThemePreference())
    }

    @Test
    fun formatChoicesBecomeYtDlpsFormatSort() {
        // Nothing chosen gives an empty sort.
        assertEquals("", PreferenceUtil.getFormatSort())
        PreferenceUtil.updateInt("quality", 3)
        PreferenceUtil.updateInt("video_format", 2)
        PreferenceUtil.updateInt("audio_format_preferred", 1)
        PreferenceUtil.updateInt("audio_quality", 4)
        // quality 3 gives res:1080, video_format 2 vext:webm, audio_format_preferred 1 aext:m4a,
        // audio_quality 4 abr:64.
        assertEquals("res:1080,vext:webm,aext:m4a,abr:64", PreferenceUtil.getFormatSort())
    }

    @Test
    @Config(qualifiers = "night")
    fun isDarkThemeTakesTheChoiceOrTheSystemsNightMode() {
        val dark = mutableListOf<Boolean>()
        rule.setContent {
            listOf(DarkThemePreference.ON, DarkThemePreference.OFF, DarkThemePreference.FOLLOW_SYSTEM)
                .forEach { dark += DarkThemePreference(it, false).isDarkTheme() }
        }
        // The composition must have run before the collected list is read.
        rule.waitForIdle()
        assertEquals(listOf(true, false, true), dark)
    }
}
