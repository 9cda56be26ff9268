/*
 * One Migration class serves four schema steps; the integer given to the constructor chooses both
 * the version pair and the SQL that migrate runs.
 */
package com.drasavik.meldevel.base;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
    public final int $r8$classId;

    public AppDatabase_AutoMigration_1_2_Impl(int i) {
        // Versions follow from i: 0 gives 1→2, 1 gives 2→3, 2 gives 3→4 and 3 gives 4→5.
        super(i == 1 ? 2 : i == 2 ? 3 : i == 3 ? 4 : 1, i == 1 ? 3 : i == 2 ? 4 : i == 3 ? 5 : 2);
        this.$r8$classId = i;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // The same index as in the constructor picks the SQL, so each step's versions and SQL stay
        // paired.
        switch (this.$r8$classId) {
            case 0:
                // A NOT NULL column needs a DEFAULT here so that existing rows get 'Unknown'.
                database.execSQL("ALTER TABLE `DownloadedVideoInfo` ADD COLUMN `extractor` TEXT NOT NULL DEFAULT 'Unknown'");
                return;
            case 1:
                // IF NOT EXISTS stops the step from failing if the table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CommandTemplate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `template` TEXT NOT NULL)");
                return;
            case 2:
                database.execSQL("CREATE TABLE IF NOT EXISTS `CookieProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `content` TEXT NOT NULL)");
                return;
            default:
                database.execSQL("CREATE TABLE IF NOT EXISTS `OptionShortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `option` TEXT NOT NULL)");
                return;
        }
    }
}
