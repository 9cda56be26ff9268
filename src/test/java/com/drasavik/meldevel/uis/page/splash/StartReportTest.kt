package com.drasavik.meldevel.uis.page.splash

import com.drasavik.meldevel.App
import com.drasavik.meldevel.TestReportServer
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartReportTest {
    private val server = TestReportServer.server

    @Test
    fun startReportsReachTheServerAndNewAccountOnlyOnce() {
        SplashPageStartReport("10.0.0.2")
        val start = TestReportServer.awaitAction("start_app", "ip" to "10.0.0.2")
        assertTrue(start["data"]!!.contains("start_app_time"))
        TestReportServer.awaitAction("s.new_account")
        TestReportServer.awaitAction("s.login")
        assertTrue(FirebaseAnalytics.getInstance(App.context).events.any { it.first == "start_app" })

        // Counted once the first run's reports have arrived, so a second new_account report would
        // raise the count.
        val before = server.received.count { it["action"] == "s.new_account" }
        SplashPageStartReport("10.0.0.2")
        TestReportServer.awaitAction("s.login")
        // No await can show that a report is absent, so this pause gives a late new_account report
        // time to arrive before the recount.
        Thread.sleep(500)
        assertEquals(before, server.received.count { it["action"] == "s.new_account" })
    }
}
