/*
 * Collects performance tracks into a local SQLite cache and uploads them as protobuf batches, one
 * batch per recorded app start time. Writes and uploads go through one single-thread executor, so
 * they run in the order they were submitted. AddTrackTask, UploadTask and RemoveCacheTask run on
 * that executor, and an add can trigger an upload once the cached count reaches the configured
 * interval. A delayed task looks up the device location and resolves province and city, which are
 * then sent in the common parameters of every request. init() must run first, because the
 * database, context and system services are all set there.
 */
package com.cylavik.apm;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteFullException;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import appcommon.BaseParams;

import com.torsavex.awesome.terminator.core.FakeManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.apm.bean.CommonResult;
import com.cylavik.apm.bean.GettingRegionResult;
import com.cylavik.apm.cache.DBManager;
import com.cylavik.apm.cache.TrackCache;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;
import com.cylavik.apm.core.Config;
import com.cylavik.apm.network.APMRequest;
import com.cylavik.apm.network.RuleSyncRequest;
import com.cylavik.apm.track.BaseTrack;
import com.cylavik.apm.track.OffCacheTrack;
import com.cylavik.apm.track.WebViewTrack;
import com.cylavik.apm.util.AsyncThreadTask;
import com.cylavik.apm.util.CommonUtils;
import com.cylavik.apm.util.FileUtils;
import com.cylavik.apm.util.LogX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.IWVCacheProxy;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

/**
 * Process-wide singleton, reached through getInstance(). Public entry points hand work to the
 * executor, while the ITrackCollect callbacks do the database and network work on whatever thread
 * calls them.
 */
public class APMManager implements ITrackCollect {
    private static final String TAG = APMManager.class.getSimpleName();
    /**
     * With exactly one worker thread, tasks never overlap and run in submission order. A slow
     * region lookup or upload therefore delays every queued add.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);
    private DBManager mDBManager;
    /**
     * Written once by init() and read from caller threads by addTrack() and uploadImmediately().
     * It is volatile so those threads see the change without locking.
     */
    private volatile boolean isReady = false;

    private Context mContext;
    //当前数据库中缓存的事件数量
    private int mCount = 0;

    // 上报时间间隔左右限制
    private UploadLimit mUploadLimit = new UploadLimit();

    private int mAppId;
    private String mUserId;
    // 手机生产商
    private String mManufacturer;
    private String mAppVersion;
    /**
     * Set once per init(). Every track saved through AddTrackTask is keyed by this value, and
     * uploads are grouped by it.
     */
    private long mAppStartTime;
    private TelephonyManager mTelephonyManager;
    /**
     * Starts empty and is sent empty until getCity() succeeds. getRegionScheduleTask keeps
     * retrying only while both this field and mCity are empty.
     */
    private String mProvince = "";
    private String mCity = "";
    private LocationManager locationManager;
    /**
     * Counts runs of getRegionScheduleTask that reached getLocation(). It stops further attempts
     * once it passes 5, and init() resets it.
     */
    private int mLocationCount = 0;
    private ConnectivityManager mConnectivityManager;
    private static final String SNAPSHOT_SUFFIX = "-snapshot";
    private static final int RESOURCE_HIT_OFFCACHE = 1;
    private static final int RESOURCE_NOT_HIT_OFFCACHE = 0;

    public static final int RELEASE = 1;
    public static final int TEST = 2;
    //apm版本
    public static final String APM_VERSION = "0.3.3.15-SNAPSHOT";

    /**
     * Global fallback flag, set from outside through updateOffcacheStatus().
     * getOffCacheStatusByUrl() uses it only when no WebView cache proxy is registered, and
     * trackWVRequest() always reports it as offCacheOn.
     */
    private int mOffCacheOn = RESOURCE_NOT_HIT_OFFCACHE;
    private Config mConfig;

    /**
     * Holder gives lazy, thread-safe creation: the JVM builds the instance on the first call here.
     */
    public static APMManager getInstance() {
        return APMManager.Holder.mInstance;
    }

    //初始化
    public void init(Application context, int appId, String userId, String appVersion) {
        // A re-init restarts the location retry budget and starts a new app-start key for the
        // tracks saved after it.
        mLocationCount = 0;
        mAppStartTime = System.currentTimeMillis();
        this.mAppId = appId;
        this.mContext = context;
        setUserId(userId);
        mAppVersion = Utils.getNotNullStr(appVersion);
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mManufacturer = Utils.getNotNullStr(android.os.Build.MANUFACTURER);
        // The DBManager is created before isReady flips to true, so any task queued after the flag
        // is visible can use the database.
        mDBManager = new DBManager(context);
        isReady = true;
        mConfig = new Config.ConfigBuilder()
                .setAppContext(context)
                .setAppid(mAppId)
                .setAppVersion(appVersion)
                .setRuleRequest(new RuleSyncRequest())
                .build();
        // The shared Manager gets its config before init() and startWork(), so it never starts
        // without app context, app id and rule request.
        Manager.getInstance().setConfig(mConfig);
        Manager.getInstance().init();
        Manager.getInstance().startWork();

        AsyncThreadTask.getInstance();
        // The first region lookup runs 5 seconds after init. getLocation() may reschedule it
        // itself.
        AsyncThreadTask.executeDelayed(getRegionScheduleTask, 5 * 1000);
    }

    public Config getConfig() {
        return mConfig;
    }

    /**
     * 动态切换环境
     *
     * @param env 环境标识
     */
    public void switchEnv(int env) {
        //切换环境时清除缓存
        fixedThreadPool.execute(new RemoveCacheTask());
        // The base URL switches on the worker queue right after the cache clear, so queued work
        // finishes against the old environment first.
        final int targetEnv = env;
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                APMRequest.setBaseUrl(targetEnv);
            }
        });
    }

    public String getBasePath() {
        // Empty string when no external storage path is available; otherwise the path ends in
        // /cylavik/Apm with no trailing slash.
        if (TextUtils.isEmpty(FileUtils.getSDPath())){
            return "";
        }
        return FileUtils.getSDPath() + "/cylavik/Apm";
    }

    /**
     * A null or empty id becomes "unknown", so the user id in the common parameters is never
     * empty.
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = "unknown";
        }
    }

    /**
     * Runs upload() on the worker, after any adds already queued. Before init() the call only logs
     * a warning.
     */
    public void uploadImmediately() {
        if (isReady) {
            fixedThreadPool.execute(new UploadTask());
        } else {
            Log.w(TAG, "APMManager is not ready");
        }
    }

    /**
     * Saves the track asynchronously on the worker queue. Before init() the track is dropped with
     * only a warning logged.
     */
    @Override
    public void addTrack(BaseTrack track) {
        if (isReady) {
            fixedThreadPool.execute(new AddTrackTask(track));
        } else {
            Log.w(TAG, "APMManager is not ready, call init() function");
        }
    }

    /**
     * A full database is swallowed: the track is lost and mCount does not grow, so a full disk
     * cannot trigger extra uploads through the count threshold.
     */
    @Override
    public void saveTrackCache(BaseTrack track, long ts) {
        try {
            mDBManager.saveData(track, ts);
            mCount++;
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every cached row, for all app start times, and restarts the count.
     */
    @Override
    public void removeTrackCaches() {
        mDBManager.clearData();
        mCount = 0;
    }

    //查全表
    @Override
    public void upload() {
        // isDBIllegal() returns false when the database file is oversized, after wiping it.
        // isCanUpload() applies the UploadLimit gate, which upload(requestParams, ts) resets on
        // success and advances on failure.
        if (!isDBIllegal() || !mUploadLimit.isCanUpload()) {
            // 数据库有问题不上传
            // 实现上传限制 根据外部时间间隔
            return;
        }
        // The wifi-only report setting is read fresh from the cloud config on each call, so a
        // config change takes effect on the next upload.
        if (CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configReport.onlyWIFI &&
                !CommonUtils.isWiFiConnected(mContext)) {
            return; //只允许wiFi上报，且当前无wifi，则取消上报
        }
        // One request is sent per distinct app start time. If one batch fails, the loop still goes
        // on to the other batches.
        List<Long> tsList = mDBManager.getAppStartTime();

        if (tsList != null) {
            for (Long ts : tsList) {
                upload(getRequestParams(ts), ts);
            }
        }
    }

    /**
     * Deletes only the rows of one app start time and returns what DBManager reports for the
     * deletion.
     */
    @Override
    public int removeTrackCaches(long appStartTime) {
        mCount = 0; // 当涉及到数据库的操作时，mCount不准确了，需要置为0，重新计数
        return mDBManager.removeDataByStartTime(appStartTime);
    }

    /**
     * 上报离线包使用情况
     *
     * @param pkgName    离线包名称
     * @param revision   离线包版本
     * @param offCacheOn 当前是否开启了离线包开关
     * @param url        web请求url
     * @param type       web请求Content-type
     */
    public void trackOffcachePackage(String pkgName, String revision,
                                     int offCacheOn, String url,
                                     String type) {
        OffCacheTrack track = new OffCacheTrack(pkgName, revision, offCacheOn, url, type);
        track.upload();
    }

    public void updateOffcacheStatus(int status) {
        mOffCacheOn = status;
    }

    public int getOffCacheStatus() {
        return mOffCacheOn;
    }

    /**
     * Returns 1 when the proxy maps the URL to a package that has a non-empty current version, and
     * 0 when the proxy exists but does not. Only when no proxy is registered does it return
     * mOffCacheOn.
     */
    public int getOffCacheStatusByUrl(String url) {
        int offCacheStatus = RESOURCE_NOT_HIT_OFFCACHE;
        IWVCacheProxy cacheProxy = WebViewBridgeHelper.getsInstance().getWvCacheProxy();
        if (cacheProxy != null) {
            String pkgName = cacheProxy.getCurrentPackageName(url);
            if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(cacheProxy.getCurrentVersion(pkgName))) {
                offCacheStatus = RESOURCE_HIT_OFFCACHE;
            }
        } else {
            offCacheStatus = mOffCacheOn;
        }
        return offCacheStatus;
    }

    /**
     * 上报Webview请求
     */
    public void trackWVRequest(String url, int offCacheHit,
                               String offCachePkgName,
                               String offCachePkgVersion,
                               int requestType, String contentType) {
        WebViewTrack track = new WebViewTrack.WebViewTrackBuilder()
                .setUrl(url)
                .setOffCacheOn(mOffCacheOn)
                .setOffCacheHit(offCacheHit)
                .setOffCachePkgName(offCachePkgName)
                .setOffCachePkgVersion(offCachePkgVersion)
                .setRequestType(requestType)
                .setContentType(contentType)
                .setApmVersion(convert(APM_VERSION))
                .build();
        track.upload();
    }

    /**
     * 将版本号转成整数存储，方便数据库查询统计
     *
     * @param version
     * @return
     */
    public static int convert(String version) {
        // Null or empty input gives 0, and so does any segment that is not an integer (for example
        // "1..2" yields an empty segment).
        if (TextUtils.isEmpty(version)) {
            return 0;
        }
        String lowercase = version.toLowerCase();
        int index = lowercase.lastIndexOf(SNAPSHOT_SUFFIX);
        String calculate = lowercase;
        // The suffix is matched case-insensitively through the lowercase copy, and only its last
        // occurrence is cut off together with everything after it.
        if (index >= 0 && index <= lowercase.length() - SNAPSHOT_SUFFIX.length()) {
            calculate = lowercase.substring(0, index);
        }
        String[] split = calculate.split("\\.");
        int result = 0;

        try {
            int sum = 0;
            for (int i = split.length - 1, step = 1; i >= 0; i--, step *= 100) {
                sum += Integer.parseInt(split[i]) * step;
            }
            result = sum;
        } catch (NumberFormatException e) {
            // 版本号非法时返回0
        }

        return result;
    }

    /**
     * 从数据库中取，创建上报数据
     */
    private BaseParams.RequestParams getRequestParams(long appStartTime) {
        // Each list collects one event type. The lists are passed to createRequest() in a fixed
        // order that matches its parameters.
        ArrayList<BaseParams.ColdStartEvent> coldStartEvents = new ArrayList<BaseParams.ColdStartEvent>();
        ArrayList<BaseParams.PicEvent> picEvents = new ArrayList<BaseParams.PicEvent>();
        ArrayList<BaseParams.ApiEvent> apiEvents = new ArrayList<BaseParams.ApiEvent>();
        ArrayList<BaseParams.WebViewEvent> webViewEvents = new ArrayList<BaseParams.WebViewEvent>();
        ArrayList<BaseParams.NativeEvent> nativeEvents = new ArrayList<BaseParams.NativeEvent>();
        ArrayList<BaseParams.FPSEvent> fpsEvents = new ArrayList<BaseParams.FPSEvent>();
        ArrayList<BaseParams.CpuEvent> cpuEvents = new ArrayList<BaseParams.CpuEvent>();
        ArrayList<BaseParams.MemoryEvent> memoryEvents = new ArrayList<BaseParams.MemoryEvent>();
        ArrayList<BaseParams.BatteryEvent> batteryEvents = new ArrayList<BaseParams.BatteryEvent>();
        ArrayList<BaseParams.OffcacheEvent> offcacheEvents = new ArrayList<BaseParams.OffcacheEvent>();
        ArrayList<BaseParams.NativeapiEvent> nativeapiEvents = new ArrayList<BaseParams.NativeapiEvent>();

        // Rows are read for one app start time only, so each request carries exactly one start
        // time in its common parameters.
        List<TrackCache> TrackCacheS = mDBManager.getTracks(appStartTime);
        if (TrackCacheS != null) {
            //根据event_id分类
            for (int i = 0; i < TrackCacheS.size(); i++) {
                TrackCache trackCache = TrackCacheS.get(i);
                if (trackCache != null) {
                    try {
                        // The row's type selects the protobuf message used to parse its bytes.
                        // Rows whose type has no case here are left out of the request.
                        switch (trackCache.type) {
                            case EVENT_COLD_START:
                                coldStartEvents.add(BaseParams.ColdStartEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_PIC_LOAD:
                                picEvents.add(BaseParams.PicEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_NET_WORK:
                                apiEvents.add(BaseParams.ApiEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_H5_PAGE:
                                webViewEvents.add(BaseParams.WebViewEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_NATIVE_PAGE:
                                nativeEvents.add(BaseParams.NativeEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_CPU:
                                cpuEvents.add(BaseParams.CpuEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_MEMORY:
                                memoryEvents.add(BaseParams.MemoryEvent.parseFrom(trackCache.data));
                                break;
                            case EVENT_BATTERY:
                                batteryEvents.add(BaseParams.BatteryEvent.parseFrom(trackCache.data));
                                break;
                            case OFF_CACHE_EVENT:
                                offcacheEvents.add(BaseParams.OffcacheEvent.parseFrom(trackCache.data));
                                break;
                            case NATIVE_API_EVENT:
                                nativeapiEvents.add(BaseParams.NativeapiEvent.parseFrom(trackCache.data));
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A row that fails to parse is skipped but not deleted here. A successful
                        // upload later removes it anyway, because deletion is by start time.
                        e.printStackTrace();
                    }
                }
            }
        }
        return createRequest(coldStartEvents, picEvents, apiEvents, webViewEvents, nativeEvents, fpsEvents, cpuEvents, memoryEvents, batteryEvents, offcacheEvents, nativeapiEvents, appStartTime);
    }

    private void upload(BaseParams.RequestParams requestParams, long appStartTime) {
        // The whole request is sent as raw protobuf bytes with a generic binary content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), requestParams.toByteArray());
        Response response = APMRequest.getInstance().upload(requestBody);
        if (response != null) {
            if (response.isSuccessful()) {
                // The rows are deleted only after the server accepts the batch, so a failed or
                // null response leaves them cached for a later upload().
                removeTrackCaches(appStartTime);
                mUploadLimit.reset(); // reset upload count.
                BaseParams.ResponseParams responseParams = (BaseParams.ResponseParams) response.body();
                if (responseParams != null) {
                    Log.d(TAG, responseParams.getResultMsg());
                }
            } else {
                Log.w(TAG, "response: " + response.toString());
                // A non-2xx response and a null response both count as failures and advance the
                // upload limit.
                uploadFail();
            }
        } else {
            Log.w(TAG, "response is null");
            uploadFail();
        }
    }

    private void uploadFail() {
        mUploadLimit.updateFibCount();
    }

    //检查数据库是否有异常
    private boolean isDBIllegal() {
        // Despite its name, this returns true when the database is usable. A file of 307,200 bytes
        // or more (size/1024 >= 300) clears every cached row and returns false. For example,
        // 307,199 bytes gives 299 and the upload proceeds.
        File file = mContext.getDatabasePath("apmdb");
        if (file != null && file.length() / 1024 >= 300) {
            // 大于300k，不上报，且清空数据库，防止遗留
            removeTrackCaches();
            return false;
        }
        return true;
    }

    //创建上报信息
    private BaseParams.RequestParams createRequest(ArrayList<BaseParams.ColdStartEvent> coldStartEvents,
                                                   ArrayList<BaseParams.PicEvent> picEvents,
                                                   ArrayList<BaseParams.ApiEvent> apiEvents,
                                                   ArrayList<BaseParams.WebViewEvent> webViewEvents,
                                                   ArrayList<BaseParams.NativeEvent> nativeEvents,
                                                   ArrayList<BaseParams.FPSEvent> fpsEvents,
                                                   ArrayList<BaseParams.CpuEvent> cpuEvents,
                                                   ArrayList<BaseParams.MemoryEvent> memoryEvents,
                                                   ArrayList<BaseParams.BatteryEvent> batteryEvents,
                                                   ArrayList<BaseParams.OffcacheEvent> offcacheEvents,
                                                   ArrayList<BaseParams.NativeapiEvent> nativeapiEvents,
                                                   long appStartTime) {
        // The common parameters are built for each request, so the latest user id, network
        // carrier, province and city are captured at send time.
        BaseParams.RequestCommParams commParams = createRequestCommParams(appStartTime);
        BaseParams.RequestParams requestParams = BaseParams.RequestParams.newBuilder()
                .addAllColdStartEvents(coldStartEvents)
                .addAllPicEvents(picEvents)
                .addAllApiEvents(apiEvents)
                .addAllWebviewEvents(webViewEvents)
                .addAllNativeEvents(nativeEvents)
                .addAllCpuEvents(cpuEvents)
                .addAllMemoryEvents(memoryEvents)
                .addAllBatteryEvents(batteryEvents)
                .addAllOffcacheEvents(offcacheEvents)
                .addAllNativeapiEvents(nativeapiEvents)
                .setCommParams(commParams)
                .build();
        return requestParams;
    }

    private BaseParams.RequestCommParams createRequestCommParams(long appStartTime) {
        // Device fields come from PhoneInfoHelper's static values, wrapped in getNotNullStr where
        // they may be unset. The screen is sent as "width*height", for example 1080*1920.
        BaseParams.RequestCommParams commParams = BaseParams.RequestCommParams.newBuilder()
                .setAppId(mAppId)
                .setDeviceId(Utils.getNotNullStr(PhoneInfoHelper.IMEI))
                .setUserId(mUserId)
                .setPlatform(BaseParams.Platform.ANDROID)
                .setOsVersion(Utils.getNotNullStr(PhoneInfoHelper.osv))
                .setAppVersion(mAppVersion)
                .setModel(Utils.getNotNullStr(PhoneInfoHelper.model))
                .setScreenWh(PhoneInfoHelper.screenWidth + "*" + PhoneInfoHelper.screenHeight)
                .setDpi(String.valueOf(PhoneInfoHelper.density))
                .setCarrier(Utils.getNotNullStr(getCarrier2()))
                .setFactory(mManufacturer)
                .setAppStartTime(appStartTime)
                .setProvince(mProvince)
                .setCity(mCity)
                .build();
        return commParams;
    }


    /**
     * Returns null when the TelephonyManager is missing.
     */
    private String getCarrier() {
        if (mTelephonyManager != null) {
            return FakeManager.fakeGetNetworkOperatorName(mTelephonyManager);
        }
        return null;
    }

    /**
     * 根据运营商代码判定。
     *
     * @return 运营商名称
     */
    private String getCarrier2() {
        // Compares the SIM operator code with fixed lists and returns one of three carrier labels.
        // An unknown code, a null code or a missing TelephonyManager gives the generic "other"
        // label.
        if (mTelephonyManager != null) {
            String operator = mTelephonyManager.getSimOperator();
            if (operator != null) {
                switch (operator) {
                    case "46000":
                    case "46002":
                    case "46007":
                    case "46020":
                        return "中国移动";
                    case "46001":
                    case "46006":
                    case "46009":
                        return "中国联通";
                    case "46003":
                    case "46005":
                    case "46011":
                        return "中国电信";
                    default:
                        return "其他";
                }
            }
        }

        return "其他";
    }

    public BaseParams.NetworkStatus getNetworkStatus() {
        try {
            // Both managers must be present, or the result is NONE. Any exception during detection
            // is logged and also gives NONE.
            if (mConnectivityManager != null && mTelephonyManager != null) {
                NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    int nType = networkInfo.getType();
                    if (nType == ConnectivityManager.TYPE_WIFI) {
                        return BaseParams.NetworkStatus.NETWORK_TYPE_WIFI;
                    } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                        int nSubType = networkInfo.getSubtype();
                        // Roaming LTE does not count as 4G. It falls through the 3G and 2G checks
                        // and ends as NETWORK_TYPE_MOBILE.
                        if (nSubType == TelephonyManager.NETWORK_TYPE_LTE &&
                                !mTelephonyManager.isNetworkRoaming()) {
                            return BaseParams.NetworkStatus.NETWORK_TYPE_4G;
                        } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS //联通3G
                                || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                                || (nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 &&
                                !mTelephonyManager.isNetworkRoaming())) {
                            return BaseParams.NetworkStatus.NETWORK_TYPE_3G;
                        } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS //移动2G
                                || nSubType == TelephonyManager.NETWORK_TYPE_EDGE //联通2G
                                || (nSubType == TelephonyManager.NETWORK_TYPE_CDMA && //电信2G
                                !mTelephonyManager.isNetworkRoaming())) {
                            return BaseParams.NetworkStatus.NETWORK_TYPE_2G;
                        } else {
                            //有网络，当前网络判断不出来
                            return BaseParams.NetworkStatus.NETWORK_TYPE_MOBILE;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached for an available network that is neither wifi nor mobile, for example
        // another transport type.
        return BaseParams.NetworkStatus.NETWORK_TYPE_NONE;
    }

    public boolean hasNetWork() {
        boolean isAvailable = false;
        if (mConnectivityManager != null &&
                mTelephonyManager != null) { //这个条件，感觉没用
            NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    /**
     * Initialization-on-demand holder: mInstance is built when Holder is first loaded, which
     * happens in getInstance().
     */
    private static class Holder {
        private static final APMManager mInstance = new APMManager();
    }

    private void getLocation() {
        LogX.d(TAG, "get location");
        // Uses the context stored by init(), so this must not run before init().
        // getProviders(true) lists only enabled providers.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        List<String> providerList = locationManager.getProviders(true);
        if (providerList == null) {
            LogX.d(TAG, "Location Provider is null");
            return;
        }

        String locationProvider;
        // GPS is preferred over the network provider. With neither one enabled, the lookup stops
        // without rescheduling.
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
            LogX.d(TAG, "gps provider");
        } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            LogX.d(TAG, "Network provider");
        } else {
            LogX.d(TAG, "没有可用的Location Provider");
            return;
        }


        // On Android M and later, the lookup needs either fine or coarse location permission.
        // Without both, it returns and is never retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogX.d(TAG, "没有定位权限");
            return;
        }
        // Only a cached last-known fix is read, and no live updates are requested here. A null fix
        // retries after 10 seconds, while mLocationCount bounds the number of retries.
        Location location = FakeManager.fakeGetLastKnownLocation(locationManager, locationProvider);
        if (location == null) {
            LogX.d(TAG, "Location is null!");
            AsyncThreadTask.getInstance();
            AsyncThreadTask.executeDelayed(getRegionScheduleTask, 10 * 1000);
        } else {
            LogX.d(TAG, "Get location, try to get city!");
            // The network lookup for the region runs on the worker, so it waits behind queued
            // track writes and uploads.
            fixedThreadPool.execute(new GetRegionTask(location));
        }
    }

    /**
     * 根据经纬度请求省份和城市
     *
     * @param location
     */
    private void getCity(Location location) {
        LogX.d(TAG, "Try to get city!");
        // Longitude is passed before latitude. A null response, a non-2xx response, a null body or
        // null data each leave province and city unchanged, so the schedule task keeps its retry
        // condition.
        retrofit2.Response<CommonResult<GettingRegionResult>> response = APMRequest.getInstance().getRegion(location.getLongitude(), location.getLatitude());

        LogX.d(TAG, "Get city response: " + response);
        if (response == null) {
            return;
        }
        LogX.d(TAG, "Get city response is not null");
        if (!response.isSuccessful()) {
            return;
        }
        LogX.d(TAG, "Get city response is successfully!");
        CommonResult<GettingRegionResult> commonResult = response.body();
        if (commonResult == null) {
            return;
        }
        LogX.d(TAG, "Get city commonResult is not null!");
        GettingRegionResult gettingRegionResult = commonResult.data;
        if (gettingRegionResult != null) {
            LogX.d(TAG, "Get city gettingRegionResult is: " + gettingRegionResult);
            mProvince = gettingRegionResult.province;
            mCity = gettingRegionResult.city;
            LogX.d(TAG, "Get city, mProvience, mCity: " + mProvince + ", " + mCity);
        }
    }


    /**
     * Wraps one location so that getCity() can run on the executor.
     */
    class GetRegionTask implements Runnable {
        private Location location;

        public GetRegionTask(Location location) {
            this.location = location;
        }

        @Override
        public void run() {
            getCity(location);
        }
    }

    /**
     * Sends the first non-null fix to a region lookup and then unregisters itself, so each
     * registration produces at most one lookup.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                fixedThreadPool.execute(new APMManager.GetRegionTask(location));
                if (locationManager != null) {
                    if (locationListener != null) {
                        locationManager.removeUpdates(locationListener);
                    }
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Runs only while both province and city are empty. Counts 0 through 5 allow six calls to
     * getLocution(), and a successful lookup stops further attempts.
     */
    private Runnable getRegionScheduleTask = new Runnable() {
        @Override
        public void run() {
            LogX.d(TAG, "get region schedule task");
            if (TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(mCity)) {
                // The count rises after getLocation() returns, so a retry scheduled inside that
                // call sees the new value when it fires 10 seconds later.
                if (mLocationCount <= 5) {
                    getLocation();
                    mLocationCount++;
                }
            }
        }
    };

    /**
     * Queued by switchEnv() so the whole cache is cleared in order with pending adds and uploads.
     */
    class RemoveCacheTask implements Runnable {

        @Override
        public void run() {
            removeTrackCaches();
        }
    }

    class UploadTask implements Runnable {

        @Override
        public void run() {
            upload();
        }
    }

    /**
     * Saves one track under the current app start time. With report strategy 1, it uploads
     * directly on the worker once the cached count reaches uploadInterval.
     */
    class AddTrackTask implements Runnable {
        private BaseTrack mTrack;

        public AddTrackTask(BaseTrack track) {
            this.mTrack = track;
        }

        @Override
        public void run() {
            saveTrackCache(mTrack, mAppStartTime);
            // mCount is reset only by a clear or by a delete after a successful upload. After a
            // failed upload the count stays high, so every later add tries again, still gated by
            // UploadLimit.
            if (CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configReport.strategy == 1 &&
                    mCount >= CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configReport.uploadInterval) {
                upload();
            }
        }
    }
}
