package com.drasavik.meldevel

import android.content.Intent
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.uis.component.TaskStatus
import com.drasavik.meldevel.uis.component.getCurrentLineSpeed
import com.drasavik.meldevel.uis.page.download.MediaServer
import com.drasavik.meldevel.utils.NotificationUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloaderXTest {
    @Test
    fun progressLinesOfYtDlpAndAria2c() {
        val line = "[download]  45.3% of ~  2.86MiB at  512.00KiB/s ETA 00:03 (frag 2/9)"
        // yt-dlp reports the percentage after "[download]", giving 45.3; aria2c puts it in
        // parentheses, giving 50.
        assertEquals(45.3f, DownloaderX.parseProgress(line))
        assertEquals(50f, DownloaderX.parseProgress("[#2089b0 1.4MiB/2.8MiB(50%) CN:1 DL:1.1MiB]"))
        // A line without a percentage gives null rather than 0.
        assertNull(DownloaderX.parseProgress("[download] Destination: /files/clip.mp4"))
        // The card's speed: after "~" for an estimated size, after "of" otherwise; none while unknown.
        assertEquals("512.00KiB/s", getCurrentLineSpeed(line, "~"))
        assertEquals("1.50MiB/s", getCurrentLineSpeed("[download]  10.0% of 2.86MiB at 1.50MiB/s ETA 00:01", "of"))
        assertEquals("", getCurrentLineSpeed("[download]   0.0% of 2.86MiB at  Unknown B/s ETA Unknown", "of"))
    }

    @Test
    fun downloadFailingAfterTheInfoEndsInYtDlpsErrorAndNoRow() {
        MediaServer().use { media ->
            DownloaderX.getInfoAndDownload(media.url("once.mp4"))
            // Polls every 100 ms for up to 30 s until the state returns to Idle. On timeout, the
            // asserts run on whatever state was reached.
            val deadline = System.currentTimeMillis() + 30_000
            while (DownloaderX.downloaderState.value != DownloaderX.State.Idle && System.currentTimeMillis() < deadline) Thread.sleep(100)
        }
        assertEquals(TaskStatus.ERROR, DownloaderX.taskState.value.status)
        // The title comes from the file "once.mp4".
        assertEquals("once", DownloaderX.taskState.value.title)
        val error = DownloaderX.errorState.value.errorReport
        // Passing the report as the message prints it if the check fails.
        assertTrue(error, error.startsWith("ERROR:") && "404" in error)
        val rows = runBlocking { DatabaseUtil.db.videoInfoDao().getDownloadHistoryFlow().first() }
        // A failed download must leave no history row.
        assertTrue(rows.none { it.videoTitle == "once" })
    }

    @Test
    fun boundServiceShowsTheDownloadNotification() {
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // The foreground notification is expected once the service is bound.
        service.onBind(Intent(App.context, DownloadService::class.java))
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("download_service", notification.channelId)
        assertEquals("Downloading", shadowOf(notification).contentTitle)
        assertEquals("download_service", NotificationUtils.notificationManager.getNotificationChannel("download_service").id)
    }
}
