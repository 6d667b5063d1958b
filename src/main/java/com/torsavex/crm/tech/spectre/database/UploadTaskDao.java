/*
 * Room DAO declaring the reads and writes on the uploadtask and multipart tables, with
 * UploadTaskDao_Impl supplying the bodies. Inserts replace any row with the same primary key, and
 * deletes and updates find their rows by primary key. The queries return lists that are empty when
 * nothing matches.
 */
package com.torsavex.crm.tech.spectre.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UploadTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUploadTask(UploadTask task);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMultipartTask(MultiPartTask task);

    @Delete
    void deleteUploadTask(UploadTask... tasks);

    @Delete
    void deleteMultipartTask(MultiPartTask... tasks);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUploadTask(UploadTask task);

    @Query("SELECT * FROM uploadtask")
    List<UploadTask> getAllUploadTask();

    @Query("SELECT * FROM uploadtask WHERE group_id = :groupId AND task_id = :taskId")
    List<UploadTask> getTaskById(String groupId, String taskId);

    @Query("SELECT * FROM multipart WHERE upload_id = :uploadId")
    List<MultiPartTask> getTaskAllMultiPart(String uploadId);
}
