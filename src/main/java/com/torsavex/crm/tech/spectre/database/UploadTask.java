/*
 * Room entity for the uploadtask table, keyed by the pair of groupId and taskId, holding a file's
 * path, size, block layout, upload progress and remote storage settings. Fields marked @Ignore
 * exist only in memory and are never written or read by the DAO.
 */
package com.torsavex.crm.tech.spectre.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * Neither key column may be null, and two tasks with the same group and task id collide; the DAO's
 * REPLACE inserts resolve that by overwriting the stored row.
 */
@Entity(tableName = "uploadtask", primaryKeys = {"group_id", "task_id"})
public class UploadTask {
    @NonNull
    @ColumnInfo(name = "group_id")
    public String groupId;
    @NonNull
    @ColumnInfo(name = "task_id")
    public String taskId;
    @ColumnInfo(name = "file_path")
    public String filePath;
    @ColumnInfo(name = "file_type")
    public String fileType;
    @ColumnInfo(name = "file_name")
    public String fileName;
    @ColumnInfo(name = "file_size")
    public long fileSize;
    @ColumnInfo(name = "upload_key")
    public String uploadKey;
    @ColumnInfo(name = "upload_state")
    public int uploadState;
    @ColumnInfo(name = "block_size")
    public int totalBlockSize;
    @ColumnInfo(name = "block_length")
    public int blockLength;
    @ColumnInfo(name = "upload_id")
    public String uploadId;
    @ColumnInfo(name = "current_index")
    public int currentBlockIndex;
    @ColumnInfo(name = "create_time")
    public long createTime;
    @ColumnInfo(name = "bucket")
    public String bucket;
    @ColumnInfo(name = "key")
    public String key;
    @ColumnInfo(name = "acl")
    public String acl;
    @ColumnInfo(name = "percent")
    public int percent = 0;
    @ColumnInfo(name = "is_video")
    public int isVideo;
    public static final int type_video = 1;

    //用于表示是否需要后续自动处理, 1表示需要
    @ColumnInfo(name = "encode")
    public int encode;
    public static final int shoud_encode = 1;

    //用于接收该任务结果的url
    @ColumnInfo(name = "notify_url")
    public String notifyUrl;

    //在视频的到新的key后，会进行更新。
    @ColumnInfo(name = "new_key")
    public String newKey;

    // This field and the four thumbnail fields below are not columns, so a task read back from the
    // database has them null or 0.
    @Ignore
    public String mDownloadUrl;
    @Ignore
    public String thumbnail;
    @Ignore
    public int thumbnailWidth;
    @Ignore
    public int thumbnailHeight;
    @Ignore
    public String thumbnailCoverKey;

}
