package com.drasavik.meldevel

import reportserver.ReportServer

/** One report server for the tests of a Robolectric sandbox; the app's client is pointed at it. */
object TestReportServer {
    /**
     * Built on first access, and the property is set in the same step. Touching `server` before
     * the app's client is made is what points that client here.
     */
    val server: ReportServer = ReportServer().also { System.setProperty("report.base.url", it.baseUrl()) }

    /** Waits up to ten seconds for a form posted with this action (and these fields). */
    fun awaitAction(action: String, vararg fields: Pair<String, String>): Map<String, String> =
        await("action" to action, *fields)

    /** Waits up to ten seconds for a form posted with these fields ("path" is the endpoint). */
    fun await(vararg fields: Pair<String, String>): Map<String, String> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // The search runs under the list's own lock. lastOrNull returns the newest matching
            // form, so an older form with the same fields cannot hide a later one.
            synchronized(server.received) {
                server.received.lastOrNull { form -> fields.all { form[it.first] == it.second } }
            }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no form with ${fields.toList()} reached the server: ${server.received}")
    }
}
