/*
 * Room entity for the multipart table: one row per uploaded piece of a file, linked to its upload
 * by uploadId and holding that piece's part number and etag.
 */
package com.torsavex.crm.tech.spectre.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

@Entity(tableName = "multipart")
public class MultiPartTask {

    //该条记录在本地表的id
    @PrimaryKey(autoGenerate = true)
    public int multiPartTaskId;

    //片段所属的视频uploadId
    @ColumnInfo(name = "upload_id")
    public String uploadId;

    //片段所在视频的位置
    @JSONField(name = "part_number")
    @ColumnInfo(name = "part_number")
    public int partNumber;

    //etag
    @ColumnInfo(name = "etag")
    public String etag;
}
