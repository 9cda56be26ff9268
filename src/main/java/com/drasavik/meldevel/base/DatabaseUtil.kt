package com.drasavik.meldevel.base

import androidx.room.Room
import com.drasavik.meldevel.App

/** The app's one database. */
object DatabaseUtil {
    /**
     * Built once, on first access, even under concurrent access. App.context must be usable by
     * then.
     */
    val db: AppDatabase by lazy { Room.databaseBuilder(App.context, AppDatabase::class.java, "app_database").build() }
}
