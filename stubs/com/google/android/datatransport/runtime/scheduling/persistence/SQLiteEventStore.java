package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// the SQLite store of pending events, transport contexts and dropped-event counts, on a database the
// caller opens (the real one opens its own through its schema manager). Called members only.
public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    /** A step run on the database or on a cursor. */
    public interface Function<T, U> {
        U apply(T input);
    }

    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db) {
        this.db = db;
        // These tables have fewer columns than the real store's schema, whose events table also
        // has context_id and num_attempts.
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, payload BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY,"
                + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL,"
                + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** The ids of the events as an SQL list, e.g. "(1,2)". */
    public static String toIdList(Iterable<PersistedEvent> events) {
        StringBuilder list = new StringBuilder("(");
        for (PersistedEvent event : events) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(event.getId());
        }
        return list.append(')').toString();
    }

    /** Runs the function on the cursor and closes the cursor. */
    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds the count to the dropped events of the log source for that reason. */
    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        db.beginTransaction();
        try {
            boolean exists = tryWithCursor(
                    db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key),
                    cursor -> cursor.getCount() > 0);
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{eventsDroppedCount, key[0], key[1]});
            } else {
                ContentValues metrics = new ContentValues();
                metrics.put("log_source", logSource);
                metrics.put("reason", reason.getNumber());
                metrics.put("events_dropped_count", eventsDroppedCount);
                db.insert("log_event_dropped", null, metrics);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
