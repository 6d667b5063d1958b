/*
 * Room database over the uploadtask and multipart tables, versioned by
 * UploadTaskDatabaseManager.DB_VERSION, that hands out the upload task DAO.
 */
package com.torsavex.crm.tech.spectre.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {UploadTask.class, MultiPartTask.class},
        version = UploadTaskDatabaseManager.DB_VERSION)
public abstract class UploadTaskDatabase extends RoomDatabase {
    public abstract UploadTaskDao uploadTaskDao();
}
