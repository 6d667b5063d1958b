package com.cylavik.statistic;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The sender of the tracking events. init must run first: before it, events are dropped with a
 * warning. Each event gets the session, user, location and city, is stored in its own database,
 * and the stored events are posted as {"common": ..., "trackings": [...]} once maxStorageCount of
 * them are waiting, at once in debug mode, or when upload() is called. Rows are deleted only when
 * the server took them, and the listeners of StatisticManager then get the sent events.
 */
public class StatisticHelper {
    private static final String TAG = "StatisticHelper";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String SESSION_FILE = "sdk_session_file";
    /** A session ends after 30 minutes without an event or a start or stop. */
    private static final long SESSION_TIMEOUT = 30 * 60 * 1000;

    private static final StatisticHelper INSTANCE = new StatisticHelper();

    private final JSONObject common = new JSONObject();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Set<String> pageTypes = new LinkedHashSet<>();
    private StatisticRequest request;

    private Application application;
    private SharedPreferences session;
    private TrackDb db;
    private volatile boolean ready;
    private boolean debugMode;
    private boolean logEnabled;
    private int maxStorageCount = 20;
    /** Events stored since the last upload that went through. */
    private int count;
    private String userId = "unknown";
    private String cityDomain = "";
    private String lat = "";
    private String lng = "";
    private String userAgent;

    public static StatisticHelper getInstance() {
        return INSTANCE;
    }

    private StatisticHelper() {
    }

    public synchronized void init(CommonConfig config) {
        application = config.application;
        session = application.getSharedPreferences(SESSION_FILE, Context.MODE_PRIVATE);
        touchSession();
        try {
            common.put("app_id", config.appId);
            common.put("app_version", config.appVersion);
            common.put("agency", config.channel);
            common.put("line", config.line);
            common.put("brand", config.brand);
            common.put("manufacturer", config.manufacturer);
            common.put("model", config.model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        userAgent = config.getUserAgent();
        if (db != null) {
            db.close();
        }
        db = new TrackDb(application);
        request = new StatisticRequest();
        count = 0;
        ready = true;
    }

    /** In debug mode each event is uploaded as soon as it is stored. */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setMaxStorageCount(int maxStorageCount) {
        this.maxStorageCount = maxStorageCount;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /** Null or empty becomes "unknown"; it applies to events stored after this call. */
    public void setUserId(String userId) {
        this.userId = TextUtils.isEmpty(userId) ? "unknown" : userId;
    }

    public void setUserInfo(String userId, String phone) {
        setUserId(userId);
        putCommon("phone", phone);
    }

    public void setCityDomain(String cityDomain) {
        this.cityDomain = cityDomain == null ? "" : cityDomain;
    }

    public void setCityCode(String cityCode) {
        setCityDomain(cityCode);
    }

    public void setLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /** Each entry goes into the common block of every upload. */
    public void setChannelInfo(Map<String, String> channelInfo) {
        if (channelInfo != null) {
            for (Map.Entry<String, String> entry : channelInfo.entrySet()) {
                putCommon(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The live common block: keys put here are sent with the next uploads. */
    public JSONObject getCommonParams() {
        return common;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getSessionId() {
        return session == null ? "" : session.getString("uuid", "");
    }

    public void onAppStart() {
        touchSession();
    }

    public void onAppStop() {
        touchSession();
    }

    public void onPageStart() {
        touchSession();
    }

    public void onPageStop() {
        touchSession();
    }

    /** The page types of the events seen so far, in order of first sight; a new list each call. */
    public synchronized List<String> getPageTypes() {
        return new ArrayList<>(pageTypes);
    }

    /** Stores the event on the caller's thread; an upload that falls due runs on the worker. */
    public void add(StatisticTrack track) {
        if (checkReady()) {
            save(track, debugMode);
        }
    }

    /** Stores the event on the worker thread, then uploads there if it is time to. */
    public void asyncAdd(final StatisticTrack track) {
        if (checkReady()) {
            final boolean force = debugMode;
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    save(track, force);
                }
            });
        }
    }

    /** Uploads what is stored now, on the worker thread. */
    public void upload() {
        if (checkReady()) {
            worker.execute(uploadTask);
        }
    }

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            uploadStored();
        }
    };

    private boolean checkReady() {
        if (!ready) {
            Log.w(TAG, "statisticHelper is not ready, call init() first");
        }
        return ready;
    }

    private synchronized void save(StatisticTrack track, boolean force) {
        touchSession();
        track.setSessionId(getSessionId());
        track.setUserId(userId);
        track.setLocation(lat, lng);
        track.setCityDomain(cityDomain);
        if (!TextUtils.isEmpty(track.getPageType())) {
            pageTypes.add(track.getPageType());
        }
        ContentValues values = new ContentValues();
        values.put("text", track.getTrace().toString());
        long id = db.getWritableDatabase().insert("tracks", null, values);
        if (id > 0) {
            track.setId(id);
            count++;
        }
        log(track.getTrace().toString());
        if (force || count >= maxStorageCount) {
            worker.execute(uploadTask);
        }
    }

    /**
     * Posts every stored event; on an answer of 2xx deletes the rows that were sent, lowers the
     * count by them and hands the events to StatisticManager's listeners. A failure keeps the rows for
     * the next try.
     */
    private void uploadStored() {
        JSONArray trackings = new JSONArray();
        List<Long> ids = new ArrayList<>();
        Cursor cursor = db.getReadableDatabase().query("tracks", new String[]{"_id", "text"},
                null, null, null, null, "_id ASC");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
                try {
                    trackings.put(new JSONObject(cursor.getString(1)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            cursor.close();
        }
        if (ids.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("common", common);
            body.put("trackings", trackings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String json;
            synchronized (this) {
                json = body.toString();
            }
            Response<ResponseBody> response = request.upload(userAgent, RequestBody.create(JSON, json)).execute();
            ResponseBody answer = response.isSuccessful() ? response.body() : response.errorBody();
            if (answer != null) {
                answer.close();
            }
            if (!response.isSuccessful()) {
                log("trackData upload fail: " + response.code());
                return;
            }
        } catch (IOException e) {
            log("trackData upload fail: " + e);
            return;
        }
        SQLiteDatabase database = db.getWritableDatabase();
        database.beginTransaction();
        try {
            for (Long id : ids) {
                database.delete("tracks", "_id = ?", new String[]{String.valueOf(id)});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        synchronized (this) {
            count = Math.max(0, count - ids.size());
        }
        log(ids.size() + " trackData uploaded");
        StatisticManager.getInstance().dispatchTracks(trackings);
    }

    /** Renews the session id when the last one is older than the timeout, else refreshes its time. */
    private void touchSession() {
        if (session == null) {
            return;
        }
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = session.edit().putLong("write_time", now);
        if (session.getLong("write_time", -1L) + SESSION_TIMEOUT < now || !session.contains("uuid")) {
            editor.putString("uuid", UUID.randomUUID().toString());
        }
        editor.apply();
    }

    private synchronized void putCommon(String key, String value) {
        try {
            common.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void log(String s) {
        if (logEnabled) {
            Log.d(TAG, s);
        }
    }

    private static class TrackDb extends SQLiteOpenHelper {
        TrackDb(Context context) {
            super(context, "app-statistic-db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE tracks (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
