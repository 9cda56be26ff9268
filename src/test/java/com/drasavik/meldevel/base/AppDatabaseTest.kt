package com.drasavik.meldevel.base

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * allowMainThreadQueries lets these tests call the DAO and the open helper from the test
     * thread without Room refusing.
     */
    private fun room(name: String) =
        Room.databaseBuilder(context, AppDatabase::class.java, name).allowMainThreadQueries().build()

    private fun strings(db: SupportSQLiteDatabase, sql: String, column: Int) =
        db.query(sql).use { c -> buildList { while (c.moveToNext()) add(c.getString(column)) } }

    private fun columns(db: SupportSQLiteDatabase, table: String) = strings(db, "PRAGMA table_info(`$table`)", 1)

    /** Drops tables behind Room's back; without room_master_table Room checks the schema itself. */
    private fun drop(name: String, vararg tables: String) =
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, 0).use { db ->
            tables.forEach { db.execSQL("DROP TABLE `$it`") }
        }

    @Test
    fun freshDatabaseOpensAtVersion6WithAllTablesAndItsSchemaChecks() {
        room("fresh.db").apply {
            val db = openHelper.writableDatabase
            assertEquals(6, db.version)
            assertTrue(strings(db, "SELECT name FROM sqlite_master WHERE type = 'table'", 0).containsAll(listOf(
                "CommandTemplate", "DownloadedVideoInfo", "DownloadingVideoInfo",
                "OptionShortcut", "CookieProfile", "VideoInfoCache")))
            close()
        }
        // With room_master_table gone, Room checks the tables themselves on the next open; the
        // intact schema passes.
        drop("fresh.db", "room_master_table")
        room("fresh.db").apply { openHelper.writableDatabase; close() }
        // With VideoInfoCache missing as well, that check fails and its message names the table.
        drop("fresh.db", "room_master_table", "VideoInfoCache")
        val e = assertThrows(IllegalStateException::class.java) { room("fresh.db").openHelper.writableDatabase }
        assertTrue(e.message, e.message!!.contains("VideoInfoCache"))
    }

    @Test
    fun version1MigratesStepByStepTo5AndNoPathLeadsOnTo6() {
        // The version 1 schema is built by hand: only DownloadedVideoInfo, with three columns.
        val v1 = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                "CREATE TABLE `DownloadedVideoInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`videoTitle` TEXT NOT NULL, `videoPath` TEXT NOT NULL)")
            // Nothing to upgrade: the file is new and is created at version 1.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("old.db").callback(v1).build())
        val db = helper.writableDatabase
        // One row exists before migrating, so the value the first step gives "extractor" can be
        // checked on old data.
        db.execSQL("INSERT INTO DownloadedVideoInfo (videoTitle, videoPath) VALUES (?, ?)", arrayOf("a", "/a.mp4"))
        val steps = listOf(
            "DownloadedVideoInfo" to listOf("id", "videoTitle", "videoPath", "extractor"),
            "CommandTemplate" to listOf("id", "name", "template"),
            "CookieProfile" to listOf("id", "url", "content"),
            "OptionShortcut" to listOf("id", "option"))
        // Steps must come in order, 1→2 up to 4→5, with one `steps` entry each. Before each step
        // its table's columns differ from the list; after it they equal the list.
        AppDatabase_Impl().getAutoMigrations(emptyMap()).forEachIndexed { i, migration ->
            assertEquals(i + 1 to i + 2, migration.startVersion to migration.endVersion)
            val (table, expected) = steps[i]
            assertNotEquals(expected, columns(db, table))
            migration.migrate(db)
            assertEquals(expected, columns(db, table))
        }
        // "Unknown" is what the 1→2 step filled in for the existing row.
        assertEquals(listOf("Unknown"), strings(db, "SELECT extractor FROM DownloadedVideoInfo", 0))
        // The migrations ran outside Room, so the raw file still says version 1 until it is
        // stamped with 5 here.
        db.version = 5
        helper.close()
        // Room then finds no migration from 5 to 6 and will not open the file; its message names
        // both versions.
        val e = assertThrows(IllegalStateException::class.java) { room("old.db").openHelper.writableDatabase }
        assertTrue(e.message, e.message!!.contains("from 5 to 6"))
    }

    @Test
    fun rowsWrittenThroughTheDaoComeBack() {
        val room = room("dao.db")
        val dao = room.videoInfoDao()
        // An id of 0 lets SQLite assign the next one: 1, then 2.
        assertEquals(1L, dao.insertInfo(DownloadedVideoInfo(0, "a", "/a.mp4", "Youtube")))
        assertEquals(2L, dao.insertInfo(DownloadedVideoInfo(0, "b", "/b.mp4", "Generic")))
        // A taken id is refused, not replaced.
        assertThrows(SQLiteConstraintException::class.java) {
            dao.insertInfo(DownloadedVideoInfo(1, "c", "/c.mp4", "Generic"))
        }
        assertEquals(
            listOf(DownloadedVideoInfo(1, "a", "/a.mp4", "Youtube"), DownloadedVideoInfo(2, "b", "/b.mp4", "Generic")),
            runBlocking { dao.getDownloadHistoryFlow().first() })
        room.close()
    }
}
