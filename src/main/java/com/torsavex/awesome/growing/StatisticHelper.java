/*
 * Buffers analytics events in a local SQLite table and uploads them in batches. init copies
 * CommonConfig into a common JSON block, starts the ActivityMonitor and session tracker, and opens
 * the database; until it finishes, uploadImmediately drops events with a warning. Each event goes
 * to a single-thread executor as an AddTraceTask, which stamps it with session, user and location
 * fields and inserts it. Once the counter reaches MAX_COUNT, the task reads every stored row and
 * posts them together with the common block. A successful response deletes the sent row IDs and
 * resets the counter on the same executor; a failure only clears the uploading flag, so the rows
 * stay for the next attempt.
 */
package com.torsavex.awesome.growing;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.torsavex.awesome.growing.dao.DaoMaster;
import com.torsavex.awesome.growing.dao.DaoSession;
import com.torsavex.awesome.growing.dao.Note;
import com.torsavex.awesome.growing.dao.NoteDao;
import com.torsavex.awesome.growing.network.StatisticRequest;
import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;
import com.torsavex.awesome.terminator.core.FakeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticHelper {
    private static final String TAG = "StatisticHelper";
    private ActivityMonitor activityMonitor;
    private SessionIdGetter sessionIdGetter;
    private String ua;

    /**
     * Filled once in init and shared by every StatisticItem; getCommon hands out this same object.
     */
    JSONObject common = new JSONObject();
    private String sessionFile = "sdk_session_file";

    /**
     * Number of counted inserts that triggers a batch upload; changed by setMaxStorageCount.
     */
    private int MAX_COUNT = 20;
    /**
     * Inserts since the last successful upload. It starts at zero in each process even if rows
     * remain in the table, and forced uploads raise it to MAX_COUNT.
     */
    private int count;
    private String wifiSSID = "";
    private String userId = "";
    private String lat = "";
    private String lng = "";
    private String cityDomain = "";

    private Application application;

    private boolean enableLog = false;
    private boolean enableId = false;
    private boolean isDebug= false;
    private DaoMaster.DevOpenHelper helper;
    private SQLiteDatabase db;
    private NoteDao noteDao;

    private Map<String, String> queryMap = new HashMap<>();


    /**
     * One worker thread, so inserts, upload checks and post-upload cleanup run one at a time in
     * submission order.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);
    private List<String> PageTypeList = new ArrayList<>();

    /**
     * Volatile because uploadImmediately reads it on caller threads while init sets it as its last
     * step.
     */
    private volatile boolean isReady = false;
    /**
     * Stops a second batch upload from starting while a request is outstanding; cleared on the
     * executor when the request ends.
     */
    private boolean isUploading = false;

    public static StatisticHelper statisticHelper = new StatisticHelper();

    public static StatisticHelper getInstance() {
        return statisticHelper;
    }

    //阻止外部调用,
    private StatisticHelper() {

    }


    public List<String> getPageTypeList() {
        return PageTypeList;
    }

    public void setPageTypeList(List<String> pageTypeList) {
        PageTypeList = pageTypeList;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public boolean isEnableLog() {
        return enableLog;
    }


    public void setIsDebug(boolean is) {
        isDebug = is;
    }

    public boolean getIsDebug() {
        return isDebug;
    }

    public void setEnableId(boolean b) {
        enableId = b;
    }

    public void setMaxStorageCount(int i) {
        this.MAX_COUNT = i;
    }

    /**
     * Events are accepted only after this runs, because isReady is set last, after the database
     * and user agent are prepared. wifiSSID stays empty when no connection info is returned.
     */
    public void init(CommonConfig config) {
        this.application = config.application;

        activityMonitor = new ActivityMonitor();
        activityMonitor.monitor(application);

        sessionIdGetter = new SessionIdGetter(application, sessionFile);

        try {
            common.put("app_id", config.appId);
            common.put("agency", config.channel);
            common.put("friendlyname", config.friendlyName);
            common.put("carrier", config.carrier);
            common.put("brand", config.brand);
            common.put("brand2", config.brand2);
            common.put("manufacturer", config.manufacturer);
            common.put("model", config.model);
            common.put("imei", config.imei);
            common.put("line", config.line);
            common.put("app_version", config.appVersion);
            if (!TextUtils.isEmpty(config.platform)) {
                common.put("tk_platform", config.platform);
            }
            if (!TextUtils.isEmpty(config.tkLine)) {
                common.put("tk_line", config.tkLine);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = FakeManager.fakeGetConnectionInfo(wifiManager);
        if (wifiInfo != null) {
            wifiSSID = FakeManager.alwaysReturnEmpty(wifiInfo);
        }
        helper = new DaoMaster.DevOpenHelper(application, "app-statistic-db", null);

        initDB();

        ua = config.getUserAgent();

        isReady = true;
    }

    /**
     * Synchronized, so concurrent callers open the database and build the DAO only once. An open
     * failure is swallowed and leaves db null, which makes ensureDbAndNoteDao return false so
     * callers skip their work.
     */
    synchronized private void initDB(){
        try {
            if (db == null) {
                db = helper.getWritableDatabase();
            }
        } catch (Exception e) {

        }
        if (db == null) {
            return;
        }
        if (noteDao == null) {
            DaoMaster daoMaster = new DaoMaster(new WcdbDatabase(db));
            DaoSession daoSession = daoMaster.newSession();
            noteDao = daoSession.getNoteDao();
        }
    }

    public Cursor getQuery() {
        Cursor notes = null;
        // Rows come back in ascending ID order, oldest insert first.
        String orderBy = NoteDao.Properties.Id.columnName + " COLLATE LOCALIZED ASC";
        if(ensureDbAndNoteDao()){
            notes = db.query(noteDao.getTablename(), noteDao.getAllColumns(), null, null, null, null, orderBy);
        }
        return notes;
    }

    public JSONObject getCommon() {
        return common;
    }


    public void setUserId(String userId) {
        // A null or empty ID is stored as unknown, while the value before any call is the empty
        // string.
        this.userId = TextUtils.isEmpty(userId) ? "unknown" : userId;
    }

    public void setLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public void setCityDomain(String cityDomain) {
        this.cityDomain = cityDomain;
    }

    public void setQueryMap(Map<String, String> queryMap) {
        this.queryMap = queryMap;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }

    @Deprecated //此接口和asyncAdd一模一样
    public void add(final StatisticTrack statisticTrack) {
        asyncAdd(statisticTrack);
    }

    /**
     * 异步上传，建议使用该接口
     */
    public void asyncAdd(final StatisticTrack statisticTrack) {
        uploadImmediately(getIsDebug(), statisticTrack);
    }


    /**
     * test decides whether this task forces an upload. asyncAdd passes the debug flag, so in debug
     * mode every event triggers an upload as soon as count is above zero.
     */
    public void uploadImmediately(boolean test,final StatisticTrack statisticTrack) {
        if (!isReady) {
            Log.w(TAG, "statisticHelper is not ready, call init() first");
            return;
        }

        AddTraceTask task = new AddTraceTask(test, statisticTrack);
        fixedThreadPool.execute(task);
    }

    /**
     * Passes a null track, so the task stores nothing and only forces an upload, and only when
     * count is above zero.
     */
    public void uploadImmediately() {
        uploadImmediately(true, null);
    }

    /**
     * 获取sessionID
     */
    public String getSessionId() {
        // Reads the stored ID without refreshing it; before init sessionIdGetter is null and this
        // throws.
        return sessionIdGetter.getSessionId();
    }

    /**
     * 可用于activity的onStart生命周期
     */
    public void onStart() {
        sessionIdGetter.onStart();
    }

    /**
     * 可用于activity的onStop生命周期
     */
    public void onStop() {
        sessionIdGetter.onStop();
    }

    /**
     * One upload payload: the shared common object plus a trackings array, with the row IDs
     * collected in selectKey so the sent rows can be deleted after success.
     */
    class StatisticItem {
        private final static String KEY_COMMON = "common";
        private final static String KEY_TRACKINGS = "trackings";
        private final static String KEY_ID = "__id";
        JSONObject jsonObject = new JSONObject();
        SelectKey selectKey = new SelectKey();

        JSONArray trackArray = new JSONArray();

        StatisticItem(JSONObject common) {
            try {
                jsonObject.put(KEY_COMMON, common);
                jsonObject.put(KEY_TRACKINGS, trackArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public void addTrack(long id, String track) {
            // The ID is recorded before parsing, so a row whose text is not valid JSON is left out
            // of the payload yet still deleted after a successful upload.
            selectKey.addKeys(id);
            try {
                JSONObject jsonObject = new JSONObject(track);
                // When enableId is set, each tracking carries its table row ID under __id.
                if (enableId) {
                    jsonObject.put(KEY_ID, id);
                }
                trackArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    class SelectKey implements Iterable<Long> {
        private ArrayList<Long> keys = new ArrayList<>();

        public void addKeys(Long key) {
            keys.add(key);
        }

        @Override
        public Iterator<Long> iterator() {
            return keys.iterator();
        }
    }

    /**
     * Reads every stored row, not just MAX_COUNT of them. Any exception during the read is
     * swallowed and the rows collected so far are returned, and the cursor is closed in every
     * case.
     */
    public StatisticItem getSelectLog() {
        Cursor cursor = null;
        StatisticItem items = new StatisticItem(common);
        try {
            cursor = getQuery();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex(NoteDao.Properties.Id.columnName));
                    String track = cursor.getString(cursor.getColumnIndex(NoteDao.Properties.Text.columnName));
                    items.addTrack(id, track);
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    public interface UploadListener {
        void onUploadSuccessListening(JSONArray jsonArray);
    }

    class AddTraceTask implements Runnable {

        private final StatisticTrack statisticTrack;
        private Long id = 0L;
        private boolean isUploadImmediately = false;

        public AddTraceTask(boolean isUploadImmediately, StatisticTrack statisticTrack) {
            this.statisticTrack = statisticTrack;
            this.isUploadImmediately = isUploadImmediately;
        }

        @Override
        public void run() {
            if (statisticTrack != null) {
                saveTrack();
                if (enableLog) {
                    log(statisticTrack.getTrace().toString());
                }
            }
            // A forced upload raises count to MAX_COUNT so uploadTracks goes ahead; e.g. with
            // MAX_COUNT 20 and 3 events counted, count becomes 20 and all stored rows are sent.
            if (isUploadImmediately && count > 0) {
                count = MAX_COUNT;
            }
            uploadTracks();
        }

        Long getId() {
            return id;
        }

        /**
         * 记录track操作
         */
        private void saveTrack() {
            // Refreshes or renews the session before reading it, so an event after a 30-minute gap
            // gets a new session ID.
            sessionIdGetter.autoUpdateUUID();
            statisticTrack.setSessionId(getSessionId());
            statisticTrack.setWifiSSID(wifiSSID);
            statisticTrack.setUserId(userId);
            statisticTrack.setLocation(lat, lng);
            statisticTrack.setCityDomain(cityDomain);

            String trackString = statisticTrack.getTrace().toString();
            try {
                if(ensureDbAndNoteDao()) {
                    // count grows only on a successful insert; if the database cannot be opened or
                    // the insert throws SQLiteException, the event is dropped without a trace.
                    id = noteDao.insert(new Note(null, trackString));
                    statisticTrack.setId(id);
                    ++count;
                }
            } catch (SQLiteException e) {

            }
        }

        private void uploadTracks() {
            // With MAX_COUNT 20, the twentieth counted event starts the upload. Events arriving
            // while isUploading is true are still stored and counted; success resets count to 0
            // anyway, and those rows stay in the table and go out with a later batch because
            // getSelectLog reads all rows.
            if (count >= MAX_COUNT && !isUploading) {
                isUploading = true;
                log("trackData is uploading");
                final StatisticItem statisticItem = getSelectLog();
                StatisticRequest.getInstance().upload(statisticItem.jsonObject, new ResponseCallback<BaseResponse>() {

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The listener receives the sent trackings array before the rows are
                        // deleted.
                        if (statisticItem.jsonObject != null) {
                            JSONArray jsonArray = statisticItem.jsonObject.optJSONArray(StatisticItem.KEY_TRACKINGS);
                            if(jsonArray != null && mUploadListener != null) {
                                mUploadListener.onUploadSuccessListening(jsonArray);
                            }
                        }
                        log(MAX_COUNT + "trackData uploaded");
                        // Cleanup is queued on the executor instead of running on the callback's
                        // thread, so count, the flag and deletes are only changed by the one
                        // worker thread.
                        fixedThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                count = 0;
                                isUploading = false;
                                deleteByKeyInTx(statisticItem.selectKey);
                            }
                        });
                    }

                    @Override
                    protected void onFail(int code, String errorMsg) {
                        log(MAX_COUNT + "trackData upload fail");
                        // Rows and count are left as they are, so the next task that finds count
                        // at or above MAX_COUNT resends the whole table.
                        fixedThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                isUploading = false;
                            }
                        });
                    }
                });
            }
        }
    }

    private void deleteByKeyInTx(Iterable<Long> iterable) {
        if(ensureDbAndNoteDao()){
            noteDao.deleteByKeyInTx(iterable);
        }
    }

    public void deleteByKey(Long key) {
        if(ensureDbAndNoteDao()){
            noteDao.deleteByKey(key);
        }
    }

    public void deleteAll() {
        if(ensureDbAndNoteDao()){
            noteDao.deleteAll();
        }
    }

    /**
     * Retries initDB on each call while either handle is missing, so a database that failed to
     * open during init can still be used later.
     */
    public boolean ensureDbAndNoteDao(){
        if(db == null || noteDao == null){
            initDB();
        }
        return db != null && noteDao != null;
    }

    public void log(String s) {
        // Writes at error level, and only when enableLog is set.
        if (enableLog) Log.e(TAG, s);
    }

    /**
     * 获取手机当前网络类型 (wifi, 2g, 3g, 4g, 未连接网络[none])
     */
    String getAPNType() {
        String strNetworkType = "none";
        // Before init, application is null and the result is none.
        if (application != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) application
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null) { //当前网络不可用
                return strNetworkType;
            }
            int networkType = activeNetInfo.getType();

            //根据接入网络类型区分
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "wifi";
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager mm= (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                int subType = activeNetInfo.getSubtype();
                //是否处于漫游
                boolean isInternationalRoaming= mm.isNetworkRoaming();
                // LTE–>4G, UMTS,HSDPA,EVDO_0–>3G, 其余–>2G
                if (subType == TelephonyManager.NETWORK_TYPE_LTE && !isInternationalRoaming) {
                    strNetworkType = "4G";
                } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_HSDPA || (subType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !isInternationalRoaming)) {
                    strNetworkType = "3G";
                } else if (subType == TelephonyManager.NETWORK_TYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_CDMA || (subType == TelephonyManager.NETWORK_TYPE_EDGE && !isInternationalRoaming)) {
                    strNetworkType = "2G";
                } else {
                    strNetworkType = "2G";
                }
            } else {
                // Other connection types start as other and are renamed only for the six types
                // listed below; e.g. TYPE_VPN gives VPN.
                strNetworkType = "other";
                if (networkType == ConnectivityManager.TYPE_WIMAX) {
                    strNetworkType = "WIMAX";
                } else if (networkType == ConnectivityManager.TYPE_ETHERNET) {
                    strNetworkType = "ETHERNET";
                } else if (networkType == ConnectivityManager.TYPE_BLUETOOTH) {
                    strNetworkType = "BLUETOOTH";
                } else if (networkType == ConnectivityManager.TYPE_VPN) {
                    strNetworkType = "VPN";
                } else if (networkType ==  ConnectivityManager.TYPE_DUMMY) {
                    strNetworkType = "DUMMY";
                } else if (networkType == ConnectivityManager.TYPE_MOBILE_DUN) {
                    strNetworkType = "MOBILE_DUN";
                }
            }
        }

        return strNetworkType;
    }

    /**
     * Called from onSuccess on whatever thread delivers the response, before the sent rows are
     * deleted.
     */
    private UploadListener mUploadListener;

    public void setUploadListener(UploadListener uploadListener) {
        this.mUploadListener = uploadListener;
    }


    public String getUserAgent() {
        return ua;
    }
}
