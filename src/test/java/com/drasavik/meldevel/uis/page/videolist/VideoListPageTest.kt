package com.drasavik.meldevel.uis.page.videolist

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.drasavik.meldevel.MainActivity
import com.drasavik.meldevel.TestReportServer
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.base.DownloadedVideoInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoListPageTest {
    init {
        // Kotlin runs initializers in declaration order, so the report server is created before
        // the activity rule below.
        TestReportServer.server
    }

    // The page in the app's (Hilt) activity, as its route composes it.
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private lateinit var alpha: File
    private lateinit var beta: File

    /**
     * Robolectric runs the test on the main thread, so database work goes to IO while the test
     * thread blocks until it ends.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }
    /**
     * first() takes the flow's current list once, a snapshot of the history table.
     */
    private fun rows() = io { runBlocking { DatabaseUtil.db.videoInfoDao().getDownloadHistoryFlow().first() } }
    /**
     * Waits up to 20 s for exactly count nodes with the text: 0 waits for a row to go, 2 for the
     * drawer to repeat a title.
     */
    private fun waitFor(text: String, count: Int) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    /** Two finished downloads of 2 KB and 3 KB, and the page showing them. */
    @Before
    fun setUp() {
        // 2048 bytes show as 2.00 KB and 3072 as 3.00 KB; selected together they are 5120 bytes,
        // 5.00 KB.
        alpha = tmp.newFile("alpha.mp4").apply { writeBytes(ByteArray(2048)) }
        beta = tmp.newFile("beta.mp4").apply { writeBytes(ByteArray(3072)) }
        io {
            // Each test starts from an empty history, so only these two rows show.
            DatabaseUtil.db.clearAllTables()
            DatabaseUtil.db.videoInfoDao().insertInfo(DownloadedVideoInfo(0, "Alpha clip", alpha.path, "generic"))
            DatabaseUtil.db.videoInfoDao().insertInfo(DownloadedVideoInfo(0, "Beta clip", beta.path, "generic"))
        }
        rule.runOnUiThread { rule.activity.setContent { VideoListPage() } }
        // The second row showing means the list has loaded before any test begins.
        waitFor("Beta clip", 1)
    }

    @Test
    fun listShowsEachDownloadWithTitleAndSize() {
        rule.onNodeWithText("Alpha clip").assertExists()
        rule.onNodeWithText("2.00 KB").assertExists()
        rule.onNodeWithText("3.00 KB").assertExists()
    }

    @Test
    fun removingOneDeletesItsFileOnlyWithDeleteFileChecked() {
        // Dismissing keeps the item.
        rule.onAllNodesWithContentDescription("Remove")[0].performClick()
        rule.onNodeWithText("Remove \"Alpha clip\" from the download history?").assertExists()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("Alpha clip").assertExists()

        // Index 0 is Alpha's button again, since dismissing removed nothing.
        rule.onAllNodesWithContentDescription("Remove")[0].performClick()
        rule.onNodeWithText("Delete file").performClick()
        rule.onNodeWithText("Confirm").performClick()
        waitFor("Alpha clip", 0)
        // The file went only because the box was checked.
        assertFalse(alpha.exists())

        // The box starts unchecked again: only the row goes.
        rule.onNodeWithContentDescription("Remove").performClick()
        rule.onNodeWithText("Confirm").performClick()
        waitFor("Beta clip", 0)
        assertTrue(beta.exists())
        // Both rows are gone from the table, not just from the screen.
        assertEquals(emptyList<DownloadedVideoInfo>(), rows())
    }

    @Test
    fun multiSelectShowsTheSummedSizeAndRemovesBoth() {
        rule.onNodeWithContentDescription("Multi-select mode").performClick()
        rule.onNodeWithText("Alpha clip").performClick()
        rule.onNodeWithText("Beta clip").performClick()
        // This Remove is the multi-select button found by text, not a row's button found by
        // description.
        rule.onNodeWithText("Remove").performClick()
        rule.onNodeWithText("Remove the 2 selected items from the download history?").assertExists()
        // The label sums the selected files: 2048 + 3072 = 5120 bytes, 5.00 KB.
        rule.onNodeWithText("Delete file (5.00 KB)").performClick()
        rule.onNodeWithText("Confirm").performClick()
        waitFor("Beta clip", 0)
        rule.onNodeWithText("Alpha clip").assertDoesNotExist()
        assertFalse(alpha.exists() || beta.exists())
        assertEquals(emptyList<DownloadedVideoInfo>(), rows())
    }

    @Test
    fun unselectingDropsAnItemAndLeavingMultiSelectClearsTheSelection() {
        rule.onNodeWithContentDescription("Multi-select mode").performClick()
        // With nothing selected, Remove stays disabled.
        rule.onNodeWithText("Remove").assertIsNotEnabled()
        rule.onNodeWithText("Alpha clip").performClick()
        rule.onNodeWithText("Beta clip").performClick()
        // A second tap unselects Beta, leaving Alpha alone at 2.00 KB.
        rule.onNodeWithText("Beta clip").performClick()
        rule.onNodeWithText("Remove").performClick()
        rule.onNodeWithText("Remove the 1 selected items from the download history?").assertExists()
        rule.onNodeWithText("Delete file (2.00 KB)").assertExists()
        rule.onNodeWithText("Dismiss").performClick()

        rule.onNodeWithContentDescription("Multi-select mode").performClick()
        // Leaving and re-entering multi-select must clear Alpha's selection, so Remove is disabled
        // again.
        rule.onNodeWithContentDescription("Multi-select mode").performClick()
        rule.onNodeWithText("Remove").assertIsNotEnabled()
        // Dismiss removed neither row.
        assertEquals(2, rows().size)
    }

    @Test
    fun detailDrawerShowsTheItemAndPlaysItsFile() {
        rule.onNodeWithText("Alpha clip").performClick()
        // The drawer repeats the title, so it shows twice.
        waitFor("Alpha clip", 2)
        rule.onNodeWithText(alpha.path).assertExists()
        rule.onNodeWithText("generic").assertExists()

        rule.onNodeWithText("Play").performClick()
        // Robolectric records the intent instead of starting a player.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("video/*", intent.type)
        // The file is handed over as a content URI rather than as its path.
        assertEquals("content", intent.data!!.scheme)
    }
}
