package com.applovin.exoplayer2.b

import android.os.Handler
import android.os.Looper
import com.applovin.exoplayer2.c.e
import com.applovin.exoplayer2.c.h
import com.applovin.exoplayer2.v
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dispatcher posts each audio-renderer event to its listener on the handler's thread. */
@RunWith(RobolectricTestRunner::class)
class AudioRendererEventsTest {
    private val calls = mutableListOf<List<Any?>>()
    private val listener = object : g {
        override fun a(format: v) { calls += listOf("format", format) }
        override fun b(format: v, evaluation: h?) { calls += listOf("formatChanged", format, evaluation) }
        override fun b(name: String, first: Long, second: Long) { calls += listOf("decoderInitialized", name, first, second) }
        override fun d(info: e) { calls += listOf("enabled", info) }
    }

    @Test
    fun eventsReachTheListenerOnTheHandlerThread() {
        // The dispatcher posts to the main looper, so nothing runs until that looper is idled.
        val dispatcher = g.a(Handler(Looper.getMainLooper()), listener)
        val format = v()
        val evaluation = h()
        val counters = e()
        dispatcher.a("c2.audio.decoder", 12L, 3L)
        dispatcher.a(format, evaluation)
        dispatcher.b(counters)
        // Posting is not delivery, so calls is still empty here.
        assertEquals(emptyList<Any>(), calls)
        shadowOf(Looper.getMainLooper()).idle()
        // Calls arrive in posting order. The format call reaches the listener twice: once through
        // a and once through b with the evaluation.
        assertEquals(listOf(
            listOf("decoderInitialized", "c2.audio.decoder", 12L, 3L),
            listOf("format", format), listOf("formatChanged", format, evaluation),
            listOf("enabled", counters)), calls)

        // Without a listener nothing is posted (a posted event would fail on the missing listener).
        g.a(Handler(Looper.getMainLooper()), null).a("c2.audio.decoder", 1L, 1L)
        shadowOf(Looper.getMainLooper()).idle()
        // Still 4, because the null-listener dispatch added nothing.
        assertEquals(4, calls.size)
    }
}
