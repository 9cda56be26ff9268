package com.drasavik.meldevel.uis.page.download

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.applovin.mediation.ads.MaxInterstitialAd
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.MainActivity
import com.drasavik.meldevel.TestReportServer
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.uis.component.TaskStatus
import com.drasavik.meldevel.utils.AdUtils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page driven as a person would, downloading from a media server on this machine. */
@RunWith(RobolectricTestRunner::class)
class DownloadPageTest {
    /**
     * Touching the server sets report.base.url before the rule launches MainActivity, so the app's
     * reports reach it.
     */
    init {
        TestReportServer.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Each test instance gets its own media server, closed after each test.
     */
    private val media = MediaServer()

    @After
    fun stop() = media.close()

    private fun download(path: String) {
        rule.onNodeWithTag("url").performTextInput(media.url(path))
        rule.onNodeWithText("Start download").performClick()
    }

    /**
     * Defaults to 30 s, because yt-dlp does real fetches from the local server.
     */
    private fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) = rule.waitUntil(timeoutMillis, condition)

    private fun shows(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun goodUrlChecksThenFillsTheCardAndSavesTheFile() {
        download("clip.mp4")
        waitFor { shows("Checking URL") }
        // The card's ring shows yt-dlp's progress on the way, then the file's size when done.
        waitFor { (1..99).any { shows("$it%") } }
        // The finished card's text, size then duration, of the served clip.
        waitFor { shows("256.00 KB · 00:00") }
        val task = DownloaderX.taskState.value
        assertEquals(TaskStatus.FINISHED, task.status)
        // single() also checks that exactly one file came out.
        val path = DownloaderX.downloadResultTemp.getOrThrow().single()
        assertEquals(media.size, File(path).length())
        val rows = runBlocking { DatabaseUtil.db.videoInfoDao().getDownloadHistoryFlow().first() }
        // The title is the file name without its extension. "Generic" is yt-dlp's fallback
        // extractor for a plain media URL.
        assertTrue(rows.any { it.videoPath == path && it.videoTitle == "clip" && it.extractor == "Generic" })
        // the finished card asks for a rating
        waitFor { shows("Rate us") }
    }

    @Test
    fun cancelStopsARunningDownload() {
        download("slow.mp4")
        // Progress must have moved first, so Cancel stops a running download rather than the URL
        // check.
        waitFor { DownloaderX.taskState.value.progress > 0f }
        rule.onNodeWithText("Cancel").performClick()
        waitFor(5_000) { DownloaderX.downloaderState.value == DownloaderX.State.Idle }
        assertEquals(TaskStatus.CANCELED, DownloaderX.taskState.value.status)
        // The download never reached 100.
        assertTrue(DownloaderX.taskState.value.progress < 100f)
        rule.onNodeWithText("Cancel").assertDoesNotExist()
        rule.onNodeWithText("Download failed").assertDoesNotExist()
    }

    @Test
    fun urlYtDlpCannotFetchShowsItsError() {
        download("missing.mp4")
        waitFor { shows("Download failed") }
        rule.onNodeWithText("ERROR: [generic]", substring = true).assertExists()
        rule.onNodeWithText("HTTP Error 404", substring = true).assertExists()
        // No percent is shown, because the failure comes before any progress.
        assertFalse(shows("%", substring = true))
    }

    @Test
    fun downloadClickShowsTheInterstitialOnceItLoads() {
        // Filling is on only around the click. finally resets it even if that step throws, so
        // other tests get no ad.
        MaxInterstitialAd.fillForTests = true
        try {
            download("missing.mp4")
            rule.waitForIdle()
        } finally {
            MaxInterstitialAd.fillForTests = false
        }
        // isReady is false once the ad has been shown.
        assertFalse("shown", AdUtils.interstitialAdDownloadClick!!.isReady)
        assertFalse("and closed", AdUtils.isShowInterstitialAdDownloadClick)
        waitFor { shows("Download failed") }
    }
}
