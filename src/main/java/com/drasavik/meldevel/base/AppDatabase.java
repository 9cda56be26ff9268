/*
 * Room database at schema version 6 over six entity tables. Auto-migrations are declared for each
 * step from 1→2 through 4→5.
 */
package com.drasavik.meldevel.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;

@StabilityInferred(parameters = 1)
@Database(autoMigrations = {@AutoMigration(from = 1, to = 2), @AutoMigration(from = 2, to = 3), @AutoMigration(from = 3, to = 4), @AutoMigration(from = 4, to = 5)}, entities = {CommandTemplate.class, DownloadedVideoInfo.class, DownloadingVideoInfo.class, OptionShortcut.class, CookieProfile.class, VideoInfoCache.class}, version = 6)
public abstract class AppDatabase extends RoomDatabase {
    // Room supplies the body of this accessor in the database implementation it builds.
    public abstract VideoInfoDao_Impl videoInfoDao();
}
