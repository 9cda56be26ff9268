package com.drasavik.meldevel.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase as Room 2.6.1 would generate it; Room.databaseBuilder finds it by this name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile for the double-checked locking in videoInfoDao; without it, another thread could
    // see a partly built DAO.
    private volatile VideoInfoDao_Impl _videoInfoDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 6 is the schema version. The two strings are the identity hash and its legacy form; Room
        // compares them with the hash stored in room_master_table on open and refuses a database
        // that matches neither.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes each statement harmless for tables already present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CommandTemplate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `template` TEXT NOT NULL)");
                // The 'Unknown' default must match the one checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedVideoInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoTitle` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown')");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadingVideoInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `OptionShortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `option` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CookieProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `content` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInfoCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and it must equal the first hash passed to
                // RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5ac740831d83870a9ff73e0d4749196')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CommandTemplate`");
                db.execSQL("DROP TABLE IF EXISTS `DownloadedVideoInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DownloadingVideoInfo`");
                db.execSQL("DROP TABLE IF EXISTS `OptionShortcut`");
                db.execSQL("DROP TABLE IF EXISTS `CookieProfile`");
                db.execSQL("DROP TABLE IF EXISTS `VideoInfoCache`");
                // Callbacks learn of the destructive migration only after every table is gone.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Set before the tracker and the callbacks, which may query through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Room clears FTS sync triggers before every migration; none of these tables is
                // FTS.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each column must match in name, type, NOT NULL, primary-key position (1 for id,
                // 0 otherwise) and default. Any difference fails with the Expected/Found text.
                final HashMap<String, TableInfo.Column> _columnsCommandTemplate = new HashMap<String, TableInfo.Column>(3);
                _columnsCommandTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommandTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommandTemplate.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoCommandTemplate = new TableInfo("CommandTemplate", _columnsCommandTemplate, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCommandTemplate = TableInfo.read(db, "CommandTemplate");
                if (!_infoCommandTemplate.equals(_existingCommandTemplate)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommandTemplate(com.drasavik.meldevel.base.CommandTemplate).\n"
                            + " Expected:\n" + _infoCommandTemplate + "\n"
                            + " Found:\n" + _existingCommandTemplate);
                }
                final HashMap<String, TableInfo.Column> _columnsDownloadedVideoInfo = new HashMap<String, TableInfo.Column>(4);
                _columnsDownloadedVideoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadedVideoInfo.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadedVideoInfo.put("videoPath", new TableInfo.Column("videoPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // SQLite reports the default with its quotes, so it is compared as "'Unknown'".
                _columnsDownloadedVideoInfo.put("extractor", new TableInfo.Column("extractor", "TEXT", true, 0, "'Unknown'", TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDownloadedVideoInfo = new TableInfo("DownloadedVideoInfo", _columnsDownloadedVideoInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDownloadedVideoInfo = TableInfo.read(db, "DownloadedVideoInfo");
                if (!_infoDownloadedVideoInfo.equals(_existingDownloadedVideoInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "DownloadedVideoInfo(com.drasavik.meldevel.base.DownloadedVideoInfo).\n"
                            + " Expected:\n" + _infoDownloadedVideoInfo + "\n"
                            + " Found:\n" + _existingDownloadedVideoInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsDownloadingVideoInfo = new HashMap<String, TableInfo.Column>(1);
                _columnsDownloadingVideoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDownloadingVideoInfo = new TableInfo("DownloadingVideoInfo", _columnsDownloadingVideoInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDownloadingVideoInfo = TableInfo.read(db, "DownloadingVideoInfo");
                if (!_infoDownloadingVideoInfo.equals(_existingDownloadingVideoInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "DownloadingVideoInfo(com.drasavik.meldevel.base.DownloadingVideoInfo).\n"
                            + " Expected:\n" + _infoDownloadingVideoInfo + "\n"
                            + " Found:\n" + _existingDownloadingVideoInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsOptionShortcut = new HashMap<String, TableInfo.Column>(2);
                _columnsOptionShortcut.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOptionShortcut.put("option", new TableInfo.Column("option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoOptionShortcut = new TableInfo("OptionShortcut", _columnsOptionShortcut, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingOptionShortcut = TableInfo.read(db, "OptionShortcut");
                if (!_infoOptionShortcut.equals(_existingOptionShortcut)) {
                    return new RoomOpenHelper.ValidationResult(false, "OptionShortcut(com.drasavik.meldevel.base.OptionShortcut).\n"
                            + " Expected:\n" + _infoOptionShortcut + "\n"
                            + " Found:\n" + _existingOptionShortcut);
                }
                final HashMap<String, TableInfo.Column> _columnsCookieProfile = new HashMap<String, TableInfo.Column>(3);
                _columnsCookieProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCookieProfile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCookieProfile.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoCookieProfile = new TableInfo("CookieProfile", _columnsCookieProfile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCookieProfile = TableInfo.read(db, "CookieProfile");
                if (!_infoCookieProfile.equals(_existingCookieProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "CookieProfile(com.drasavik.meldevel.base.CookieProfile).\n"
                            + " Expected:\n" + _infoCookieProfile + "\n"
                            + " Found:\n" + _existingCookieProfile);
                }
                final HashMap<String, TableInfo.Column> _columnsVideoInfoCache = new HashMap<String, TableInfo.Column>(1);
                _columnsVideoInfoCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoVideoInfoCache = new TableInfo("VideoInfoCache", _columnsVideoInfoCache, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingVideoInfoCache = TableInfo.read(db, "VideoInfoCache");
                if (!_infoVideoInfoCache.equals(_existingVideoInfoCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoInfoCache(com.drasavik.meldevel.base.VideoInfoCache).\n"
                            + " Expected:\n" + _infoVideoInfoCache + "\n"
                            + " Found:\n" + _existingVideoInfoCache);
                }
                // Reached only when all six tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c5ac740831d83870a9ff73e0d4749196", "d647afc0aa7755d4303846c6d79b9be4");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Every table that queries observe must be listed here; there are no views or shadow
        // tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommandTemplate", "DownloadedVideoInfo", "DownloadingVideoInfo", "OptionShortcut", "CookieProfile", "VideoInfoCache");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CommandTemplate`");
            _db.execSQL("DELETE FROM `DownloadedVideoInfo`");
            _db.execSQL("DELETE FROM `DownloadingVideoInfo`");
            _db.execSQL("DELETE FROM `OptionShortcut`");
            _db.execSQL("DELETE FROM `CookieProfile`");
            _db.execSQL("DELETE FROM `VideoInfoCache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so the checkpoint and VACUUM run even if a DELETE failed, returning the
            // freed space to the file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite can't VACUUM inside a transaction, e.g. while the caller still holds an outer
            // one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room checks that every converter listed for the DAO is supplied when the database is
        // built.
        _typeConvertersMap.put(VideoInfoDao_Impl.class, VideoInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * The four auto-migrations 1→2 to 4→5, one AppDatabase_AutoMigration_1_2_Impl per classId.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl(0));
        _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl(1));
        _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl(2));
        _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl(3));
        return _autoMigrations;
    }

    @Override
    public VideoInfoDao_Impl videoInfoDao() {
        // Fast path without the lock once the DAO exists; the second check inside the lock keeps
        // two threads from each making one.
        if (_videoInfoDao != null) {
            return _videoInfoDao;
        } else {
            synchronized (this) {
                if (_videoInfoDao == null) {
                    _videoInfoDao = new VideoInfoDao_Impl(this);
                }
                return _videoInfoDao;
            }
        }
    }
}
