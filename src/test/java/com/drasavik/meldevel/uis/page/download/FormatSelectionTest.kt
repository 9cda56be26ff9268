package com.drasavik.meldevel.uis.page.download

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.SemanticsMatcher
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.MainActivity
import com.drasavik.meldevel.TestReportServer
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.utils.PreferenceUtil
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Format page, clip slider and playlist selection, driven from the home page with pages and
 * media (made by ffmpeg) served on this machine: a video in two formats, "low" (64x48) and
 * "high" (128x96), 4 s long, and a page with three videos, which yt-dlp reads as a playlist.
 */
@RunWith(RobolectricTestRunner::class)
class FormatSelectionTest {
    /**
     * Touching the server sets report.base.url before the rule launches MainActivity.
     */
    init {
        TestReportServer.server
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Site renders its media with ffmpeg when built, so every test instance needs ffmpeg on the
     * PATH.
     */
    private val site = Site()

    @After
    fun stop() {
        site.close()
        // Closes any format page left open and puts quality back to 0, so the next test starts
        // from home with the default preference.
        DownloaderX.dismissSelection()
        PreferenceUtil.updateInt("quality", 0)
    }

    private fun open(path: String, shows: String) {
        rule.onNodeWithTag("url").performTextInput(site.url(path))
        rule.onNodeWithText("Start download").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText(shows, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun downloaded(): List<File> {
        rule.waitUntil(30_000) {
            // All three must hold together. Because a success counts, each test seeds a failure
            // before starting, so a result left over from an earlier test cannot end the wait
            // early.
            DownloaderX.downloaderState.value == DownloaderX.State.Idle && DownloaderX.selectionState.value == null &&
                DownloaderX.downloadResultTemp.isSuccess
        }
        return DownloaderX.downloadResultTemp.getOrThrow().map(::File)
    }

    /**
     * ffprobe prints the container duration as a bare number, e.g. "1.000000".
     */
    private fun duration(file: File): Double =
        ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path)
            .start().inputStream.bufferedReader().readText().trim().toDouble()

    @Test
    fun pickedFormatIsTheOneDownloaded() {
        DownloaderX.downloadResultTemp = Result.failure(Exception())
        open("clip.html", "low - 64x48 (DASH video)")
        rule.onNodeWithText("high - 128x96 (DASH video)", substring = true).assertExists()
        rule.onNodeWithText("low - 64x48 (DASH video)", substring = true).performClick()
        rule.onNodeWithText("Start download").performClick()
        // yt-dlp's own pick would be the larger "high".
        assertEquals(site.low.length(), downloaded().single().length())
    }

    @Test
    fun formatPreferencesSteerTheSuggestedPick() {
        DownloaderX.downloadResultTemp = Result.failure(Exception())
        PreferenceUtil.updateInt("quality", 7) // "Lowest"
        open("clip.html", "Suggested")
        rule.onNodeWithText("Start download").performClick()
        assertEquals(site.low.length(), downloaded().single().length())
    }

    @Test
    fun clipRangeReachesTheDownload() {
        DownloaderX.downloadResultTemp = Result.failure(Exception())
        open("clip.html", "Clip video")
        // The toggle turns on the clip slider.
        rule.onNode(isToggleable()).performClick()
        // The slider's two thumbs, start and end, each take SetProgress.
        val thumbs = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // Sets the range to 1–2 s of the 4 s clip.
        thumbs[1].performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        thumbs[0].performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        rule.onNodeWithText("00:01").assertExists()
        rule.onNodeWithText("00:02").assertExists()
        rule.onNodeWithText("Start download").performClick()
        val seconds = duration(downloaded().single())
        // A 1 s range is asked for; the window allows for where the cut lands at 10 frames per
        // second.
        assertTrue("$seconds s", seconds in 0.8..1.5)
    }

    @Test
    fun playlistRangeDownloadsTheChosenItems() {
        DownloaderX.downloadResultTemp = Result.failure(Exception())
        // "List (3)" is the page title with its count of three videos.
        open("list.html", "List (3)")
        rule.onNodeWithContentDescription("Download range selection").performClick()
        // The start goes from 1 to 2 and the end stays at 3, so items 2 and 3 are downloaded.
        rule.onNodeWithText("1").performTextReplacement("2")
        rule.onNodeWithText("Confirm").performClick()
        rule.onNodeWithText("Start download").performClick()
        val files = downloaded()
        // Files are named after their entries, in playlist order.
        assertEquals(listOf("List (2)", "List (3)"), files.map { it.nameWithoutExtension })
        val rows = runBlocking { DatabaseUtil.db.videoInfoDao().getDownloadHistoryFlow().first() }
        assertTrue(files.all { file -> rows.any { it.videoPath == file.path && it.videoTitle == file.nameWithoutExtension } })
    }

    @Test
    fun backFromTheFormatPageDropsTheChoice() {
        open("clip.html", "Suggested")
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        assertNull(DownloaderX.selectionState.value)
        rule.onNodeWithText("Suggested").assertDoesNotExist()
        rule.onNodeWithTag("url").assertExists()
    }

    /** The pages and media, served as a site would. */
    private class Site : AutoCloseable {
        /**
         * Holds the media files; the pages are kept in memory.
         */
        private val dir = Files.createTempDirectory("site").toFile()
        val low = make("low.mp4", "64x48")
        val high = make("high.mp4", "128x96")
        /**
         * Port 0 lets the system pick a free port, on loopback only.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        /**
         * `server` must be declared before this map, because url() reads its port while the map is
         * built. clip.html points through ld+json to clip.mpd, whose representation ids "low" and
         * "high" are the format ids shown. list.html holds three videos, so yt-dlp reads it as a
         * playlist.
         */
        private val pages = mapOf(
            "/clip.html" to """<html><head><title>Clip</title><script type="application/ld+json">
                {"@context":"https://schema.org","@type":"VideoObject","name":"Clip","duration":"PT4S","contentUrl":"${url("clip.mpd")}"}
                </script></head><body></body></html>""",
            "/clip.mpd" to """<?xml version="1.0"?><MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static"
                mediaPresentationDuration="PT4S"><Period><AdaptationSet mimeType="video/mp4">
                <Representation id="low" bandwidth="100000" width="64" height="48" codecs="avc1"><BaseURL>low.mp4</BaseURL></Representation>
                <Representation id="high" bandwidth="200000" width="128" height="96" codecs="avc1"><BaseURL>high.mp4</BaseURL></Representation>
                </AdaptationSet></Period></MPD>""",
            "/list.html" to """<html><head><title>List</title></head><body>
                <video src="low.mp4"></video><video src="high.mp4"></video><video src="low.mp4"></video></body></html>""",
        )

        init {
            // Paths not in `pages` are read as files from dir, e.g. /low.mp4. The length is sent
            // up front, so bodies are not chunked.
            server.createContext("/") { exchange ->
                val body = pages[exchange.requestURI.path]?.toByteArray() ?: File(dir, exchange.requestURI.path).readBytes()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
        }

        /**
         * Renders a 4 s test pattern at 10 fps; waitFor blocks until ffmpeg has written the file.
         */
        private fun make(name: String, size: String) = File(dir, name).also {
            ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=$size:rate=10", it.path)
                .inheritIO().start().waitFor()
        }

        fun url(path: String) = "http://127.0.0.1:${server.address.port}/$path"

        /**
         * stop(0) does not wait for open exchanges to finish.
         */
        override fun close() = server.stop(0)
    }
}
