package com.drasavik.meldevel

import reportserver.ReportServer

/** One report server for the tests of a Robolectric sandbox; the app's client is pointed at it. */
object TestReportServer {
    val server: ReportServer = ReportServer().also { System.setProperty("report.base.url", it.baseUrl()) }

    /** Waits up to ten seconds for a form posted with this action (and these fields). */
    fun awaitAction(action: String, vararg fields: Pair<String, String>): Map<String, String> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            synchronized(server.received) {
                server.received.lastOrNull { form -> form["action"] == action && fields.all { form[it.first] == it.second } }
            }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $action report reached the server: ${server.received}")
    }
}
