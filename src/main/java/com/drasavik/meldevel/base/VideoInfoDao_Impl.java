package com.drasavik.meldevel.base;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The DAO of AppDatabase as Room 2.6.1 would generate it: finished downloads, command templates
 * and option shortcuts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoInfoDao_Impl {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DownloadedVideoInfo> __insertionAdapterOfDownloadedVideoInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteInfoById;

    private final EntityInsertionAdapter<CommandTemplate> __insertionAdapterOfCommandTemplate;

    private final EntityInsertionAdapter<OptionShortcut> __insertionAdapterOfOptionShortcut;

    // Every statement and adapter is built once here and reused by all calls on this DAO.
    public VideoInfoDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // OR ABORT: inserting an id that already exists throws instead of overwriting a history
        // entry.
        this.__insertionAdapterOfDownloadedVideoInfo = new EntityInsertionAdapter<DownloadedVideoInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // id 0 is bound as NULL, so the database picks the next id.
                return "INSERT OR ABORT INTO `DownloadedVideoInfo` (`id`,`videoTitle`,`videoPath`,`extractor`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DownloadedVideoInfo entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.videoTitle);
                statement.bindString(3, entity.videoPath);
                statement.bindString(4, entity.extractor);
            }
        };
        this.__preparedStmtOfDeleteInfoById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM DownloadedVideoInfo WHERE id = ?";
            }
        };
        // OR REPLACE: an entity with an id already in the table overwrites that row instead of
        // failing.
        this.__insertionAdapterOfCommandTemplate = new EntityInsertionAdapter<CommandTemplate>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // id 0 is bound as NULL (a new row); an existing id replaces that row.
                return "INSERT OR REPLACE INTO `CommandTemplate` (`id`,`name`,`template`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CommandTemplate entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.template);
            }
        };
        this.__insertionAdapterOfOptionShortcut = new EntityInsertionAdapter<OptionShortcut>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Same rules as CommandTemplate: id 0 makes a new row, and an existing id replaces
                // its row.
                return "INSERT OR REPLACE INTO `OptionShortcut` (`id`,`option`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OptionShortcut entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.option);
            }
        };
    }

    /**
     * Stores a finished download and returns its row id. Blocking: call it off the main thread.
     */
    public long insertInfo(final DownloadedVideoInfo info) {
        // Throws if a suspending transaction is active, because this blocking call cannot join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back.
            final long _result = __insertionAdapterOfDownloadedVideoInfo.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes one finished download from the history (its file stays). Blocking: call it off the
     * main thread.
     */
    public void deleteInfoById(final int id) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached statement when it is free. The release in the outer finally
        // makes it reusable even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfoById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // An id with no row deletes nothing and does not throw.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteInfoById.release(_stmt);
        }
    }

    /**
     * All finished downloads, emitted again whenever the table changes.
     */
    public Flow<List<DownloadedVideoInfo>> getDownloadHistoryFlow() {
        final String _sql = "SELECT * FROM DownloadedVideoInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room which changes re-run call(). false means the query runs
        // outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"DownloadedVideoInfo"}, new Callable<List<DownloadedVideoInfo>>() {
            @Override
            @NonNull
            public List<DownloadedVideoInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
                    final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
                    final int _cursorIndexOfExtractor = CursorUtil.getColumnIndexOrThrow(_cursor, "extractor");
                    // An empty table gives an empty list, never null.
                    final List<DownloadedVideoInfo> _result = new ArrayList<DownloadedVideoInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DownloadedVideoInfo _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpVideoTitle;
                        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                        final String _tmpVideoPath;
                        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                        final String _tmpExtractor;
                        _tmpExtractor = _cursor.getString(_cursorIndexOfExtractor);
                        _item = new DownloadedVideoInfo(_tmpId, _tmpVideoTitle, _tmpVideoPath, _tmpExtractor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same query object serves every re-run of the flow, so it is released only
                // when this callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Stores a command template (a new one with id 0, else replacing the row with its id) and
     * returns its row id. Blocking.
     */
    public long insertTemplate(final CommandTemplate template) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Under OR REPLACE, the result is the given id when it is non-zero, else the newly
            // assigned one.
            final long _result = __insertionAdapterOfCommandTemplate.insertAndReturnId(template);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Stores an option shortcut like {@link #insertTemplate}. Blocking.
     */
    public long insertShortcut(final OptionShortcut shortcut) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfOptionShortcut.insertAndReturnId(shortcut);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /** The command template with {@code id}, or null. Blocking. */
    public CommandTemplate getTemplateById(final int id) {
        // id is the primary key, so at most one row comes back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CommandTemplate WHERE id = ?", 1);
        _statement.bindLong(1, id);
        final List<CommandTemplate> _result = queryTemplates(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    /** All command templates. Blocking. */
    public List<CommandTemplate> getTemplates() {
        return queryTemplates(RoomSQLiteQuery.acquire("SELECT * FROM CommandTemplate", 0));
    }

    /** All command templates, emitted again whenever the table changes. */
    public Flow<List<CommandTemplate>> getTemplatesFlow() {
        // The statement is kept for every re-run of the flow. It is not passed to queryTemplates,
        // because that would release it after the first read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CommandTemplate", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"CommandTemplate"}, new Callable<List<CommandTemplate>>() {
            @Override
            @NonNull
            public List<CommandTemplate> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readTemplates(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Closes the cursor and releases the statement, so callers must not use _statement again.
    private List<CommandTemplate> queryTemplates(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readTemplates(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The caller owns the cursor and closes it. Reading starts from the cursor's current position.
    private static List<CommandTemplate> readTemplates(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
        final List<CommandTemplate> _result = new ArrayList<CommandTemplate>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(new CommandTemplate(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfTemplate)));
        }
        return _result;
    }

    /** All option shortcuts. Blocking. */
    public List<OptionShortcut> getShortcuts() {
        // Throws if a suspending transaction is active, because this blocking call cannot join it.
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OptionShortcut", 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
            final List<OptionShortcut> _result = new ArrayList<OptionShortcut>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new OptionShortcut(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfOption)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column is a plain int or string.
        return Collections.emptyList();
    }
}
