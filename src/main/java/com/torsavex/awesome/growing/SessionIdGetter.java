/*
 * Keeps a session UUID in SharedPreferences that lasts while the app stays active. Each refresh of
 * the write time extends the session by another 30 minutes, and a gap longer than that yields a
 * new UUID.
 */
package com.torsavex.awesome.growing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SessionIdGetter {

    private final String writeTimeKey = "write_time";
    private final String uuidKey = "uuid";
    private SharedPreferences sharedPreferences;
    /**
     * Session timeout in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    private long time = 30*60*1000;

    public SessionIdGetter(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, 0);
        if (!hasValidSessionId()) {
            saveNewSessionId();
        }
    }

    void onStop() {
        autoUpdateUUID();
    }

    void onStart() {
        autoUpdateUUID();
    }

    void autoUpdateUUID(){
        if (!hasValidSessionId()) {
            saveNewSessionId();
        } else {
            saveNewWriteTime();
        }
    }

    String getSessionId() {
        return sharedPreferences.getString(uuidKey, "");
    }


    boolean hasValidSessionId() {
        // With no stored time the default of -1 keeps the sum below the current time, so a fresh
        // file counts as expired. With a last write at 0, a check at 1,800,000 is still valid and
        // one at 1,800,001 is not.
        long lastWriteTime = sharedPreferences.getLong(writeTimeKey, -1L);
        long currentTime = System.currentTimeMillis();
        return lastWriteTime + time >= currentTime;
    }

    private void saveNewSessionId() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(writeTimeKey, System.currentTimeMillis());
        editor.putString(uuidKey, UUID.randomUUID().toString());
        // New IDs are written with the blocking commit, while write-time refreshes use the
        // asynchronous apply.
        editor.commit();
    }

    public void saveNewWriteTime() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(writeTimeKey, System.currentTimeMillis());
        editor.apply();
    }


}
