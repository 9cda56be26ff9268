/*
 * Holds one object and one long for three jobs: a bandwidth-sample eviction test that uses first
 * as a Clock and second as a maximum age in milliseconds, an event callback that passes both to a
 * static helper of a, and a database step for the event store. In the database step classId 2
 * counts and then deletes events older than a cutoff, while any other value writes a transport
 * context's next request time, inserting the row when none exists. The two constructors differ
 * only in argument order and set the same fields.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$$ExternalSyntheticLambda1;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Deque;

/**
 * One class serves three interfaces; shouldEvictSample and invoke ignore classId, while apply
 * selects by it.
 */
public final class a$$ExternalSyntheticLambda17 implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, p.a, SQLiteEventStore.Function {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final long second;
    public final Object first;

    public a$$ExternalSyntheticLambda17(long j, Object obj, int i) {
        this.classId = i;
        this.second = j;
        this.first = obj;
    }

    public a$$ExternalSyntheticLambda17(Object obj, long j, int i) {
        this.classId = i;
        this.first = obj;
        this.second = j;
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        // Example: with second = 10000 and the oldest sample added at 5000 ms, elapsedRealtime
        // 15000 keeps it because 15000 is not below 15000, while 15001 evicts it; an empty deque
        // returns false before any peek.
        Clock clock = (Clock) this.first;
        // media3's age-based eviction check (its clock form is package-private): the oldest
        // sample goes once it is older than the maximum age.
        return !deque.isEmpty() && ((SlidingWeightedAverageBandwidthStatistic.Sample) deque.peek()).timeAddedMs + this.second < clock.elapsedRealtime();
    }

    @Override
    public void invoke(Object obj) {
        a.$r8$lambda$6lPc_uxMF9qMSokzlfA1slajb8E((b.a) this.first, this.second, (b) obj);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 2:
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                long cutoff = this.second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                String[] args = {String.valueOf(cutoff)};
                // The grouped count runs before the delete, so the callback built around store
                // sees per-transport totals while the old rows still exist.
                SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new SQLiteEventStore$$ExternalSyntheticLambda1(store, 1));
                // Returns how many rows were removed, boxed as an Integer; the same args array
                // binds the cutoff in both statements.
                return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
            default:
                TransportContext transportContext = (TransportContext) this.first;
                long nextRequestMs = this.second;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                ContentValues contentValues = new ContentValues();
                contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
                String[] contextArgs = new String[2];
                AutoValue_TransportContext autoValueContext = (AutoValue_TransportContext) transportContext;
                contextArgs[0] = autoValueContext.backendName;
                Priority priority = autoValueContext.priority;
                // The priority is stored as its integer mapping, both in the WHERE arguments and
                // in the row inserted below.
                contextArgs[1] = String.valueOf(PriorityMapping.toInt(priority));
                // Update first; when no row matched, the same ContentValues gains the backend name
                // and priority and is inserted, so a missing context row is created with
                // next_request_ms set.
                if (db.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", contextArgs) < 1) {
                    contentValues.put("backend_name", autoValueContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(priority)));
                    db.insert("transport_contexts", null, contentValues);
                }
                return null;
        }
    }
}
