package com.applovin.exoplayer2.a

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each merged lambda hands its captured values to a listener, or runs its event-store statement. */
@RunWith(RobolectricTestRunner::class)
class ExternalSyntheticLambdasTest {
    private val calls = mutableListOf<List<Any?>>()
    /**
     * An event time with empty timelines and a realtime of 5 ms. The asserts only compare it by
     * identity.
     */
    private val eventTime = AnalyticsListener.EventTime(5L, Timeline.EMPTY, 0, null, 0L, Timeline.EMPTY, 0, null, 0L, 0L)

    /** A listener of the given type that records each call as its name and arguments. */
    private fun <T> recorder(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            else -> null.also { calls += listOf(method.name) + args.orEmpty() }
        }
    })

    /** Sends the event as the player's listener set does. */
    @Suppress("UNCHECKED_CAST")
    private fun send(event: Any, flag: Int = C.INDEX_UNSET, finished: Any = ListenerSet.IterationFinishedEvent<Any> { _, _ -> }) {
        // With the default flag C.INDEX_UNSET, no event flag is recorded, so the finished callback
        // is not run.
        val listeners = ListenerSet(Looper.getMainLooper(), Clock.DEFAULT, finished as ListenerSet.IterationFinishedEvent<Any>)
        listeners.add(recorder(AnalyticsListener::class.java))
        listeners.sendEvent(flag, event as ListenerSet.Event<Any>)
        // Runs whatever the listener set posted to the main looper before the asserts read calls.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A null path gives an in-memory database, so each test starts with no rows left by another.
     */
    private fun store() = SQLiteEventStore(SQLiteDatabase.create(null))

    /**
     * Returns each row as its columns read as strings; for example, an integer id 2 becomes "2".
     */
    private fun SQLiteDatabase.rows(sql: String) = rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    @Test
    fun lambda1SendsPlaybackParametersAndDeletesUploadedEvents() {
        val parameters = PlaybackParameters(1.5f)
        send(`a$$ExternalSyntheticLambda1`(1, eventTime, parameters))
        assertEquals(listOf(listOf("onPlaybackParametersChanged", eventTime, parameters)), calls)
        // As iteration-finished event it hands the collector's event times to onEvents.
        val flag = AnalyticsListener.EVENT_PLAYBACK_PARAMETERS_CHANGED
        val collector = object : DefaultAnalyticsCollector(Clock.DEFAULT) {
            // Stores eventTime under the flag, which lets the collector report it later in
            // onEvents.
            fun record() = sendEvent(eventTime, flag) {}
        }
        collector.record()
        val player = recorder(Player::class.java)
        // Passing the flag makes the listener set run case 0 (collector and player) as the
        // finished callback after the event.
        send(`a$$ExternalSyntheticLambda1`(1, eventTime, parameters), flag, `a$$ExternalSyntheticLambda1`(0, collector, player))
        val (name, onPlayer, events) = calls.last()
        assertEquals(listOf("onEvents", player), listOf(name, onPlayer))
        assertSame(eventTime, (events as AnalyticsListener.Events).getEventTime(flag))

        val store = store()
        val db = store.db
        // Inserts ids 1 to 3. Events 1 and 3 are marked uploaded below, so only row 2 should
        // remain.
        for (id in 1..3) db.execSQL("INSERT INTO events (_id, transport_name, timestamp_ms) VALUES (?, 't', 0)", arrayOf(id))
        val uploaded = listOf(1L, 3L).map { id -> object : PersistedEvent() { override fun getId() = id } }
        `a$$ExternalSyntheticLambda1`(21, Uploader(store, null, store), uploaded).execute()
        assertEquals(listOf(listOf("2")), db.rows("SELECT _id FROM events"))
        // Any other id counts dropped events per key under INVALID_PAYLOD (5).
        `a$$ExternalSyntheticLambda1`(0, Uploader(store, null, store), mapOf("log" to 4)).execute()
        assertEquals(listOf(listOf("log", "5", "4")), db.rows("SELECT * FROM log_event_dropped"))
    }

    @Test
    fun lambda10SendsVolume() {
        send(`a$$ExternalSyntheticLambda10`(eventTime, 0.25f, 1))
        assertEquals(listOf(listOf("onVolumeChanged", eventTime, 0.25f)), calls)
    }

    @Test
    fun lambda11PicksTheCallbackByClassId() {
        val time = b.a()
        // Class id 2 calls c and 7 calls d, each with the time and the flag.
        `a$$ExternalSyntheticLambda11`(time, true, 2).invoke(recorder(b::class.java))
        `a$$ExternalSyntheticLambda11`(time, false, 7).invoke(recorder(b::class.java))
        assertEquals(listOf(listOf("c", time, true), listOf("d", time, false)), calls)
    }

    @Test
    fun lambda16SendsBothDiscontinuityForms() {
        val old = Player.PositionInfo(null, 0, null, 0, 1000L, 1000L, C.INDEX_UNSET, C.INDEX_UNSET)
        val new = Player.PositionInfo(null, 1, null, 1, 0L, 0L, C.INDEX_UNSET, C.INDEX_UNSET)
        // One lambda sends both forms: first the reason-only call, then the one with position
        // info.
        send(`a$$ExternalSyntheticLambda16`(eventTime, Player.DISCONTINUITY_REASON_SEEK, old, new, 1))
        assertEquals(listOf(
            listOf("onPositionDiscontinuity", eventTime, Player.DISCONTINUITY_REASON_SEEK),
            listOf("onPositionDiscontinuity", eventTime, old, new, Player.DISCONTINUITY_REASON_SEEK)), calls)
    }

    @Test
    fun lambda17PurgesOldEventsAndUpsertsTheNextRequestTime() {
        val store = store()
        val db = store.db
        db.execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES ('a', 10), ('a', 20), ('b', 30), ('b', 99)")
        // With 50 as the cutoff, rows at 10, 20 and 30 are removed and 99 stays. The return value
        // is that count, 3.
        assertEquals(3, `a$$ExternalSyntheticLambda17`(store, 50L, 2).apply(db))
        assertEquals(listOf(listOf("99")), db.rows("SELECT timestamp_ms FROM events"))
        // Dropped as too old (reason 1), counted per transport name.
        assertEquals(listOf(listOf("a", "1", "2"), listOf("b", "1", "1")),
            db.rows("SELECT * FROM log_event_dropped ORDER BY log_source"))

        val context = AutoValue_TransportContext("cct", Priority.HIGHEST)
        `a$$ExternalSyntheticLambda17`(context, 100L, 0).apply(db)
        // Both writes target the same context, so 200 replaces 100 in a single row.
        `a$$ExternalSyntheticLambda17`(200L, context, 0).apply(db)
        assertEquals(listOf(listOf("cct", "2", "200")),
            db.rows("SELECT backend_name, priority, next_request_ms FROM transport_contexts"))
    }

    @Test
    fun lambda18SendsTheMediaItemTransition() {
        val item = MediaItem.fromUri("https://example.invalid/v.mp4")
        send(`a$$ExternalSyntheticLambda18`(eventTime, item, Player.MEDIA_ITEM_TRANSITION_REASON_AUTO, 2))
        assertEquals(listOf(listOf("onMediaItemTransition", eventTime, item, Player.MEDIA_ITEM_TRANSITION_REASON_AUTO)), calls)
    }

    @Test
    fun lambda20SendsTheSurfaceSize() {
        send(`a$$ExternalSyntheticLambda20`(640, 360, 1, eventTime))
        assertEquals(listOf(listOf("onSurfaceSizeChanged", eventTime, 640, 360)), calls)
    }

    @Test
    fun lambda21SendsTheLoadError() {
        // Load task id 7 with elapsed time 0.
        val info = LoadEventInfo(7L, DataSpec.Builder().setUri("https://example.invalid/v.mp4").build(), 0L)
        val data = MediaLoadData(C.DATA_TYPE_MEDIA)
        val error = IOException("gone")
        send(`a$$ExternalSyntheticLambda21`(eventTime, info, data, error, true, 1))
        assertEquals(listOf(listOf("onLoadError", eventTime, info, data, error, true)), calls)
    }
}
