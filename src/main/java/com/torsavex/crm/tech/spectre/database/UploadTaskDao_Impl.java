/*
 * Implements UploadTaskDao with explicit SQL against a Room database. The constructor builds one
 * adapter per write operation, each pairing an SQL string with a bind method that copies entity
 * fields into numbered placeholders. Each write runs inside its own transaction, which commits
 * only if the adapter call returns normally. Reads acquire a pooled query, bind its arguments, map
 * each cursor row by column name to a new entity, and always close the cursor and release the
 * query. The column order in each SQL string must match the bind indices exactly.
 */
package com.torsavex.crm.tech.spectre.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class UploadTaskDao_Impl implements UploadTaskDao {
  // Database that every adapter and query runs on; it also owns the transactions the write methods
  // open.
  private final RoomDatabase __db;

  // Insert adapters for the two entities; both use INSERT OR REPLACE, so saving an entity whose
  // key already exists overwrites that row.
  private final EntityInsertionAdapter __insertionAdapterOfUploadTask;

  private final EntityInsertionAdapter __insertionAdapterOfMultiPartTask;

  // Delete adapters match rows by primary key only; the other fields of the passed entities play
  // no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadTask;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMultiPartTask;

  // Update adapter that rewrites every column of the row whose key equals the entity's own key.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUploadTask;

  public UploadTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, if a row with the same group_id and task_id exists, SQLite deletes
    // it and inserts this one, so a save acts as insert-or-overwrite. The 21 columns listed in the
    // SQL fix the order of placeholders 1 to 21 in bind.
    this.__insertionAdapterOfUploadTask = new EntityInsertionAdapter<UploadTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `uploadtask`(`group_id`,`task_id`,`file_path`,`file_type`,`file_name`,`file_size`,`upload_key`,`upload_state`,`block_size`,`block_length`,`upload_id`,`current_index`,`create_time`,`bucket`,`key`,`acl`,`percent`,`is_video`,`encode`,`notify_url`,`new_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTask value) {
        // Each String field is null-checked so that a null value is stored as SQL NULL instead of
        // being passed to bindString. Primitive fields such as fileSize below have no null case
        // and are bound directly.
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.fileType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileType);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        stmt.bindLong(6, value.fileSize);
        if (value.uploadKey == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uploadKey);
        }
        // int fields are widened to long for bindLong, so an uploadState of 2 is stored as the
        // integer 2. Note that totalBlockSize goes to the block_size column, not block_length.
        stmt.bindLong(8, value.uploadState);
        stmt.bindLong(9, value.totalBlockSize);
        stmt.bindLong(10, value.blockLength);
        if (value.uploadId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.uploadId);
        }
        stmt.bindLong(12, value.currentBlockIndex);
        stmt.bindLong(13, value.createTime);
        if (value.bucket == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bucket);
        }
        if (value.key == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.key);
        }
        if (value.acl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.acl);
        }
        stmt.bindLong(17, value.percent);
        stmt.bindLong(18, value.isVideo);
        stmt.bindLong(19, value.encode);
        if (value.notifyUrl == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.notifyUrl);
        }
        if (value.newKey == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.newKey);
        }
      }
    };
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A fresh
    // MultiPartTask with multiPartTaskId 0 is therefore inserted as a new row, while one read back
    // with id 7 replaces row 7. The generated id is not copied back into the object, which keeps
    // 0.
    this.__insertionAdapterOfMultiPartTask = new EntityInsertionAdapter<MultiPartTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `multipart`(`multiPartTaskId`,`upload_id`,`part_number`,`etag`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiPartTask value) {
        stmt.bindLong(1, value.multiPartTaskId);
        if (value.uploadId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uploadId);
        }
        stmt.bindLong(3, value.partNumber);
        if (value.etag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.etag);
        }
      }
    };
    // Deletes by the composite key, with bind filling the two placeholders from groupId and
    // taskId. A task with no matching row deletes nothing and raises no error.
    this.__deletionAdapterOfUploadTask = new EntityDeletionOrUpdateAdapter<UploadTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `uploadtask` WHERE `group_id` = ? AND `task_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTask value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
      }
    };
    this.__deletionAdapterOfMultiPartTask = new EntityDeletionOrUpdateAdapter<MultiPartTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `multipart` WHERE `multiPartTaskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiPartTask value) {
        stmt.bindLong(1, value.multiPartTaskId);
      }
    };
    // UPDATE OR REPLACE writes all 21 columns into the row found by the WHERE clause on group_id
    // and task_id. Placeholders 22 and 23 are bound from the same key fields as 1 and 2, so the
    // update only targets the row whose key the entity already has. A task with no stored row
    // changes nothing.
    this.__updateAdapterOfUploadTask = new EntityDeletionOrUpdateAdapter<UploadTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `uploadtask` SET `group_id` = ?,`task_id` = ?,`file_path` = ?,`file_type` = ?,`file_name` = ?,`file_size` = ?,`upload_key` = ?,`upload_state` = ?,`block_size` = ?,`block_length` = ?,`upload_id` = ?,`current_index` = ?,`create_time` = ?,`bucket` = ?,`key` = ?,`acl` = ?,`percent` = ?,`is_video` = ?,`encode` = ?,`notify_url` = ?,`new_key` = ? WHERE `group_id` = ? AND `task_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTask value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.fileType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileType);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        stmt.bindLong(6, value.fileSize);
        if (value.uploadKey == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uploadKey);
        }
        stmt.bindLong(8, value.uploadState);
        stmt.bindLong(9, value.totalBlockSize);
        stmt.bindLong(10, value.blockLength);
        if (value.uploadId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.uploadId);
        }
        stmt.bindLong(12, value.currentBlockIndex);
        stmt.bindLong(13, value.createTime);
        if (value.bucket == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bucket);
        }
        if (value.key == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.key);
        }
        if (value.acl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.acl);
        }
        stmt.bindLong(17, value.percent);
        stmt.bindLong(18, value.isVideo);
        stmt.bindLong(19, value.encode);
        if (value.notifyUrl == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.notifyUrl);
        }
        if (value.newKey == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.newKey);
        }
        // These are the WHERE placeholders, which locate the row to update by the entity's current
        // key values.
        if (value.groupId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.groupId);
        }
        if (value.taskId == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.taskId);
        }
      }
    };
  }

  // The insert runs in a transaction, and setTransactionSuccessful is reached only if insert
  // returns. If insert throws, endTransaction in the finally block rolls the change back and the
  // exception propagates to the caller.
  @Override
  public void saveUploadTask(UploadTask task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMultipartTask(MultiPartTask task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultiPartTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the delete once per task inside this single transaction, so
  // either all given tasks are removed or, on an exception, none are. An empty array runs no
  // statement.
  @Override
  public void deleteUploadTask(UploadTask... tasks) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUploadTask.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch delete as for upload tasks, except that each part is matched by its
  // local id.
  @Override
  public void deleteMultipartTask(MultiPartTask... tasks) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMultiPartTask.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the update adapter once for this task, and the commit or rollback follows the same
  // pattern as saveUploadTask.
  @Override
  public void updateUploadTask(UploadTask task) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the whole uploadtask table, in no set order. acquire takes a pooled statement sized for
  // 0 arguments, and the finally block must close the cursor and release that statement even if
  // mapping throws.
  @Override
  public List<UploadTask> getAllUploadTask() {
    final String _sql = "SELECT * FROM uploadtask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is absent from the result, for example when the table schema and the entity
      // fields disagree.
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
      final int _cursorIndexOfUploadKey = _cursor.getColumnIndexOrThrow("upload_key");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfTotalBlockSize = _cursor.getColumnIndexOrThrow("block_size");
      final int _cursorIndexOfBlockLength = _cursor.getColumnIndexOrThrow("block_length");
      final int _cursorIndexOfUploadId = _cursor.getColumnIndexOrThrow("upload_id");
      final int _cursorIndexOfCurrentBlockIndex = _cursor.getColumnIndexOrThrow("current_index");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfAcl = _cursor.getColumnIndexOrThrow("acl");
      final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
      final int _cursorIndexOfIsVideo = _cursor.getColumnIndexOrThrow("is_video");
      final int _cursorIndexOfEncode = _cursor.getColumnIndexOrThrow("encode");
      final int _cursorIndexOfNotifyUrl = _cursor.getColumnIndexOrThrow("notify_url");
      final int _cursorIndexOfNewKey = _cursor.getColumnIndexOrThrow("new_key");
      // The list is presized to the row count, and an empty table yields an empty list, never
      // null.
      final List<UploadTask> _result = new ArrayList<UploadTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadTask _item;
        // Each row becomes a new UploadTask with only its persisted fields set, so the @Ignore
        // fields stay null or 0 and percent takes the stored value over its default.
        _item = new UploadTask();
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.fileType = _cursor.getString(_cursorIndexOfFileType);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.uploadKey = _cursor.getString(_cursorIndexOfUploadKey);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.totalBlockSize = _cursor.getInt(_cursorIndexOfTotalBlockSize);
        _item.blockLength = _cursor.getInt(_cursorIndexOfBlockLength);
        _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        _item.currentBlockIndex = _cursor.getInt(_cursorIndexOfCurrentBlockIndex);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.bucket = _cursor.getString(_cursorIndexOfBucket);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.acl = _cursor.getString(_cursorIndexOfAcl);
        _item.percent = _cursor.getInt(_cursorIndexOfPercent);
        _item.isVideo = _cursor.getInt(_cursorIndexOfIsVideo);
        _item.encode = _cursor.getInt(_cursorIndexOfEncode);
        _item.notifyUrl = _cursor.getString(_cursorIndexOfNotifyUrl);
        _item.newKey = _cursor.getString(_cursorIndexOfNewKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list even though the key is unique, so the result holds zero or one task. A null
  // argument is bound as NULL, and because SQL's = never matches NULL, such a call returns an
  // empty list.
  @Override
  public List<UploadTask> getTaskById(String groupId, String taskId) {
    final String _sql = "SELECT * FROM uploadtask WHERE group_id = ? AND task_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Arguments are bound by position, 1 for group_id and 2 for task_id, following the order of
    // the placeholders in the SQL.
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("task_id");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("file_type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("file_size");
      final int _cursorIndexOfUploadKey = _cursor.getColumnIndexOrThrow("upload_key");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfTotalBlockSize = _cursor.getColumnIndexOrThrow("block_size");
      final int _cursorIndexOfBlockLength = _cursor.getColumnIndexOrThrow("block_length");
      final int _cursorIndexOfUploadId = _cursor.getColumnIndexOrThrow("upload_id");
      final int _cursorIndexOfCurrentBlockIndex = _cursor.getColumnIndexOrThrow("current_index");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfAcl = _cursor.getColumnIndexOrThrow("acl");
      final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
      final int _cursorIndexOfIsVideo = _cursor.getColumnIndexOrThrow("is_video");
      final int _cursorIndexOfEncode = _cursor.getColumnIndexOrThrow("encode");
      final int _cursorIndexOfNotifyUrl = _cursor.getColumnIndexOrThrow("notify_url");
      final int _cursorIndexOfNewKey = _cursor.getColumnIndexOrThrow("new_key");
      final List<UploadTask> _result = new ArrayList<UploadTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadTask _item;
        _item = new UploadTask();
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.fileType = _cursor.getString(_cursorIndexOfFileType);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.uploadKey = _cursor.getString(_cursorIndexOfUploadKey);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.totalBlockSize = _cursor.getInt(_cursorIndexOfTotalBlockSize);
        _item.blockLength = _cursor.getInt(_cursorIndexOfBlockLength);
        _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        _item.currentBlockIndex = _cursor.getInt(_cursorIndexOfCurrentBlockIndex);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.bucket = _cursor.getString(_cursorIndexOfBucket);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.acl = _cursor.getString(_cursorIndexOfAcl);
        _item.percent = _cursor.getInt(_cursorIndexOfPercent);
        _item.isVideo = _cursor.getInt(_cursorIndexOfIsVideo);
        _item.encode = _cursor.getInt(_cursorIndexOfEncode);
        _item.notifyUrl = _cursor.getString(_cursorIndexOfNotifyUrl);
        _item.newKey = _cursor.getString(_cursorIndexOfNewKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every part stored for one uploadId. The SQL has no ORDER BY, so rows are not sorted by
  // partNumber. A null uploadId matches nothing and yields an empty list.
  @Override
  public List<MultiPartTask> getTaskAllMultiPart(String uploadId) {
    final String _sql = "SELECT * FROM multipart WHERE upload_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uploadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMultiPartTaskId = _cursor.getColumnIndexOrThrow("multiPartTaskId");
      final int _cursorIndexOfUploadId = _cursor.getColumnIndexOrThrow("upload_id");
      final int _cursorIndexOfPartNumber = _cursor.getColumnIndexOrThrow("part_number");
      final int _cursorIndexOfEtag = _cursor.getColumnIndexOrThrow("etag");
      final List<MultiPartTask> _result = new ArrayList<MultiPartTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MultiPartTask _item;
        _item = new MultiPartTask();
        // multiPartTaskId is read back here, which is what lets deleteMultipartTask later match
        // these rows by id.
        _item.multiPartTaskId = _cursor.getInt(_cursorIndexOfMultiPartTaskId);
        _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        _item.partNumber = _cursor.getInt(_cursorIndexOfPartNumber);
        _item.etag = _cursor.getString(_cursorIndexOfEtag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
