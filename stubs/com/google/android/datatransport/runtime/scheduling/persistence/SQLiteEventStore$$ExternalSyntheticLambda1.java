package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the store's cursor lambda (id 1) that records, for each "count, transport_name" row, that many
// events dropped as too old.
public final class SQLiteEventStore$$ExternalSyntheticLambda1 implements SQLiteEventStore.Function<Cursor, Object> {
    public final SQLiteEventStore store;
    public final int classId;

    public SQLiteEventStore$$ExternalSyntheticLambda1(SQLiteEventStore store, int classId) {
        this.store = store;
        this.classId = classId;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }
}
