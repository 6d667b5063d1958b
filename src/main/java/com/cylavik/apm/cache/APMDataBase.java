/*
 * Room database abstraction exposing the track DAO, plus the schema migration from version 1 to 2
 * that adds the start-time column.
 */
package com.cylavik.apm.cache;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;

public abstract class APMDataBase extends RoomDatabase {
    public abstract TrackDao trackDao();

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get 0 as their start time, and NOT NULL here must match the schema
            // check in validateMigration.
            database.execSQL("ALTER TABLE TrackCache ADD COLUMN appStartTime INTEGER NOT NULL DEFAULT 0");
        }
    };
}
