/*
 * Process-wide holder for the upload task database. getInstance returns one lazily created
 * manager, init must run once with a Context, and getAppDatabase throws IllegalStateException
 * until init has run.
 */
package com.torsavex.crm.tech.spectre.database;

import android.content.Context;

import androidx.room.Room;

public class UploadTaskDatabaseManager {
    public static final int DB_VERSION = 2;
    private static final String DB_NAME = "xrk-upload.db";
    private static final UploadTaskDatabaseManager INSTANCE = new UploadTaskDatabaseManager();
    private UploadTaskDatabase mAppDatabase;
    private volatile boolean isInitialized;

    public static UploadTaskDatabaseManager getInstance() {
        return UploadManagerHolder.uploadManager;
    }

    private UploadTaskDatabaseManager() {
    }

    /**
     * Queries are permitted on the main thread, and a version change with no migration drops and
     * recreates the tables, losing any stored tasks. The volatile flag is set last, so a thread
     * that sees it true also sees the built database.
     */
    public void init(Context context) {
        mAppDatabase = Room.databaseBuilder(context, UploadTaskDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        isInitialized = true;
    }

    public UploadTaskDatabase getAppDatabase() {
        if (!isInitialized) {
            throw new IllegalStateException("Please init UploadTaskDatabaseManager before use!");
        }
        return mAppDatabase;
    }

    private static class UploadManagerHolder {
        private static final UploadTaskDatabaseManager uploadManager = new UploadTaskDatabaseManager();
    }

}
