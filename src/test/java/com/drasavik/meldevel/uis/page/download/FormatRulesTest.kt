package com.drasavik.meldevel.uis.page.download

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.DownloaderX.Format
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The choice rules of the format page and the playlist range dialog. */
@RunWith(RobolectricTestRunner::class)
class FormatRulesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    @Config(qualifiers = "w360dp-h760dp") // all rows on the screen
    fun formatPageKeepsOneChoiceAcrossItsGroups() {
        val info = DownloaderX.VideoInfo(
            "Clip", "", 0, 0.0, "", "Generic", emptyList(), "",
            formats = listOf(
                Format("18", "18 - 360p", "mp4", "avc1", "mp4a", 0.0),
                Format("137", "137 - 1080p", "mp4", "avc1", "none", 0.0),
                Format("140", "140 - audio only", "m4a", "none", "mp4a", 0.0),
            ),
        )
        // Each press records the chosen format id and clip range.
        val pressed = mutableListOf<Pair<String?, ClosedFloatingPointRange<Float>?>>()
        rule.setContent { FormatPageImpl(info, {}) { formatId, section -> pressed += formatId to section } }
        // no length, no clip
        rule.onNodeWithText("Clip video").assertDoesNotExist()
        // Choosing 140 after 137 leaves only 140 selected, because the groups share one choice.
        rule.onNodeWithText("137 - 1080p", substring = true).performClick()
        rule.onNodeWithText("140 - audio only", substring = true).performClick()
        rule.onNodeWithText("Start download").performClick()
        // a click on the selected row clears it: nothing is left to download
        rule.onNodeWithText("140 - audio only", substring = true).performClick()
        rule.onNodeWithText("Start download").assertIsNotEnabled()
        // Choosing the row labelled "Clip" enables the button again; it is reported with no format
        // id.
        rule.onNodeWithText("Clip").performClick()
        rule.onNodeWithText("Start download").assertIsEnabled().performClick()
        // The first press carried 140 alone, not 137; the second carried neither a format nor a
        // clip range.
        assertEquals(listOf("140" to null, null to null), pressed)
    }

    @Test
    fun playlistRangeMustLieInThePlaylist() {
        val confirmed = mutableListOf<IntRange>()
        // A playlist of 3 items; the fields start at 1 and 3.
        rule.setContent { PlaylistSelectionDialog(3, {}) { confirmed += it } }
        // An end of 4 lies past the playlist.
        rule.onNodeWithText("3").performTextReplacement("4")
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNodeWithText("4").performTextReplacement("2")
        // A start of 3 lies after the end of 2.
        rule.onNodeWithText("1").performTextReplacement("3")
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        // A start of 0 lies before the first item.
        rule.onNodeWithText("3").performTextReplacement("0")
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNodeWithText("0").performTextReplacement("2")
        rule.onNodeWithText("Confirm").performClick()
        // 2..2, a single item, is accepted.
        assertEquals(listOf(2..2), confirmed)
    }
}
