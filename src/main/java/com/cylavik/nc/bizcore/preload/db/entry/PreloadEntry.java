/*
 * Room entity for the preload table: each row maps a non-null string key, its primary key, to a
 * string value and a long timestamp.
 */
package com.cylavik.nc.bizcore.preload.db.entry;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "preload")
public class PreloadEntry {
    @ColumnInfo(name = "timestamp")
    public long timestamp;  //时间戳

    @PrimaryKey//设置主键，不可为null
    @NonNull
    @ColumnInfo(name = "key")
    public String key;  //key值

    @ColumnInfo(name = "value")
    public String value;

}
