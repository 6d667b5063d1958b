/*
 * Owns the Room database named apmdb and funnels all track-cache reads and writes through its DAO.
 * Each method catches SQLiteException, prints it, and falls back to null for list results or 0 for
 * the delete count, so callers must handle those values.
 */
package com.cylavik.apm.cache;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.cylavik.apm.track.BaseTrack;

import java.util.List;

public class DBManager {

    private static final String DB_NAME = "apmdb";

    private APMDataBase mDB;

    public DBManager(Context context) {
        // Registering MIGRATION_1_2 lets version 1 databases upgrade while keeping their rows.
        // Room's default rules reject queries on the main thread, so every method below must be
        // called from a background thread.
        mDB = Room.databaseBuilder(context, APMDataBase.class, DB_NAME)
                .addMigrations(APMDataBase.MIGRATION_1_2)
                .build();
    }

    /**
     * 保存数据
     */
    public void saveData(BaseTrack baseTrack, long appStartTime) {
        try {
            mDB.trackDao().insert(new TrackCache(baseTrack, appStartTime));
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取数据
     */
    public List<TrackCache> getData() {
        try {
            return mDB.trackDao().getAll();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 清除数据
     */
    public void clearData() {
        try {
            // Loads every row and then deletes those exact rows by id, so rows inserted between
            // the read and the delete survive.
            List<TrackCache> data = getData();
            if (data != null) {
                mDB.trackDao().deleteAll(data);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    public List<Long> getAppStartTime() {
        try {
            return mDB.trackDao().getAppStartTime();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<TrackCache> getTracks(long appStartTime) {
        try {
            return mDB.trackDao().getTracks(appStartTime);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int removeDataByStartTime(long appStartTime) {
        try {
            // This loads the whole table only as a guard, and a failed load returns 0 without
            // deleting anything.
            if (getData() != null) {
                // Returns the number of rows whose start time matched, so 0 also means no rows
                // matched.
                return mDB.trackDao().deleteTracks(appStartTime);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
