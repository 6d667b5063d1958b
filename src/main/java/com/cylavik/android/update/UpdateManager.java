/*
 * Runs an in-app update check. init copies a Config into the shared static REQUEST_PARAMS and
 * picks the online or test base URL. check validates those parameters and then enqueues a Retrofit
 * request, whose NetworkCallback filters the reply and shows an UpdateDialog. init must run before
 * check: check returns with a "miss params" report when appId, productId, deviceId or oriVersion
 * is empty. Package-private helpers download the APK into a persistent ".update" directory and
 * keep per-version prompt flags in shared preferences.
 */
package com.cylavik.android.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.cylavik.android.network.Model;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import common.base.Common;
import common.base.Report;
import common.base.Singleton;
import common.base.function.Supplier;
import common.utils.DirUtils;
import common.core.utils.VersionUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;

public class UpdateManager {
    private static final String URL_ONLINE = "https://api.example";
    private static final String URL_TEST = "https://api-test.example";
    /**
     * Builds the single instance lazily through Singleton.create. The private constructor reads
     * its context from Common, and init assigns mContext again after it has made sure Common is
     * initialized.
     */
    private static final Singleton<UpdateManager> INSTANCE = new Singleton<UpdateManager>() {
        @Override
        protected UpdateManager create() {
            return new UpdateManager();
        }
    };
    /**
     * Request code that Utils.showAlertDialog passes to startActivityForResult when it opens the
     * unknown-sources settings screen, so the host activity can recognise the result.
     */
    public static int CODE_MANAGE_UNKNOWN_APP_SOURCES = 1313;

    public static UpdateManager getInstance() {
        return INSTANCE.get();
    }

    /**
     * onSuccess receives "ok" with the accepted UpdateInfo. onFailure receives "fail" with -1 when
     * the reply was rejected, or -2 on a transport failure, plus the reported message.
     */
    public interface Callback extends common.base.Callback<String, UpdateInfo> {
    }

    /**
     * Fluent settings object: every setter returns this so calls chain, and only the application
     * is required up front. The Supplier fields are copied into REQUEST_PARAMS as suppliers, not
     * as values read at init time.
     */
    public static class Config {
        String tag;
        boolean debug;
        boolean isOnline;
        String appId;
        String productId;
        String deviceId;
        int titleColor = 0;
        Supplier<String> selectCity;
        Supplier<String> locationCity;
        Supplier<String> can;
        Supplier<String> cas;
        Supplier<String> token;
        Supplier<String> userId;
        Map<String, Supplier<String>> userDefined;
        Report.Reporter reporter;
        Application application;

        public Config(Application application) {
            this.application = application;
        }

        public Config setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Config setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        public Config setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Config setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Config setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Config setSelectCity(Supplier<String> selectCity) {
            this.selectCity = selectCity;
            return this;
        }

        public Config setLocationCity(Supplier<String> locationCity) {
            this.locationCity = locationCity;
            return this;
        }

        public Config setCan(Supplier<String> can) {
            this.can = can;
            return this;
        }

        public Config setCas(Supplier<String> cas) {
            this.cas = cas;
            return this;
        }

        public Config setToken(Supplier<String> token) {
            this.token = token;
            return this;
        }

        public Config setUserId(Supplier<String> userId) {
            this.userId = userId;
            return this;
        }

        public Config setUserDefined(Map<String, Supplier<String>> userDefined) {
            this.userDefined = userDefined;
            return this;
        }

        public Config setReporter(Report.Reporter reporter) {
            this.reporter = reporter;
            return this;
        }

        public Config setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }
    }

    private Context mContext;
    /**
     * Starts as true but init always overwrites it from Config, whose isOnline defaults to false,
     * so a Config built without setIsOnline(true) selects URL_TEST.
     */
    boolean mIsOnline = true;
    /**
     * Weak reference to the activity passed to the latest check; Utils.getInstallIntent reads it
     * to decide where to show the permission dialog.
     */
    WeakReference<Activity> mActivity;
    String mUrl;
    /**
     * Shared request fields filled by init; check validates them and NetworkCallback compares the
     * server version against oriVersion.
     */
    static final Network.RequestParams REQUEST_PARAMS = new Network.RequestParams();

    /**
     * Common is initialized only when it is not already, so a host that set up Common earlier
     * keeps its own log tag, debug flag and reporter.
     */
    public void init(Config config) {
        // init common
        if (!Common.getInstance().isInitialized()) {
            Common.getInstance().init(new Common.Configuration(config.application)
                    .setLogTag(config.tag)
                    .setDebug(config.debug)
                    .setReporter(config.reporter));
        }
        mContext = Common.getInstance().getContext();
        // init default request info
        mIsOnline = config.isOnline;
        mUrl = mIsOnline ? URL_ONLINE : URL_TEST;
        REQUEST_PARAMS.appId = config.appId;
        REQUEST_PARAMS.productId = config.productId;
        REQUEST_PARAMS.deviceId = config.deviceId;
        String versionName = VersionUtils.getVersionName();
        if (versionName.contains("-")) {
            versionName = versionName.substring(0, versionName.indexOf("-"));
        } else if (versionName.contains("_")) {
            versionName = versionName.substring(0, versionName.indexOf("_"));
        }
        REQUEST_PARAMS.oriVersion = versionName;
        REQUEST_PARAMS.selectCity = config.selectCity;
        REQUEST_PARAMS.locationCity = config.locationCity;
        REQUEST_PARAMS.can = config.can;
        REQUEST_PARAMS.cas = config.cas;
        REQUEST_PARAMS.token = config.token;
        REQUEST_PARAMS.userId = config.userId;
        REQUEST_PARAMS.userDefined = config.userDefined;
        // gapUpdate is the number of milliseconds since this package was last installed or
        // updated; if the package lookup fails, the field is left unchanged.
        try {
            long time = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).lastUpdateTime;
            REQUEST_PARAMS.gapUpdate = String.valueOf(System.currentTimeMillis() - time);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // notification channel
        NotificationUtils.setNotificationChannel();
        // title color
        Utils.sTitleColor = config.titleColor;
    }

    public void check(Activity activity) {
        check(activity, null);
    }

    /**
     * Each guard reports a CHECK_FAILURE event and returns without calling callback; only a
     * request that is actually sent reaches the callback.
     */
    public void check(Activity activity, Callback callback) {
        if (TextUtils.isEmpty(REQUEST_PARAMS.appId) || TextUtils.isEmpty(REQUEST_PARAMS.productId)
                || TextUtils.isEmpty(REQUEST_PARAMS.deviceId) || TextUtils.isEmpty(REQUEST_PARAMS.oriVersion)) {
            Map<String, String> params = new ArrayMap<>();
            params.put("step", Utils.STEP_CODE_CHECK_FAILURE);
            params.put("message", "miss params");
            Report.reportEvent(Utils.KEY_REPORT, params);
            return;
        }
        // oriVersion must have four dot-separated parts of one or two characters each, and the
        // literal "unknown" is rejected as well.
        if (!Utils.versionCheck(REQUEST_PARAMS.oriVersion) || REQUEST_PARAMS.oriVersion.equalsIgnoreCase("unknown")) {
            Map<String, String> params = new ArrayMap<>();
            params.put("step", Utils.STEP_CODE_CHECK_FAILURE);
            params.put("message", "ori version is illegal, " + REQUEST_PARAMS.oriVersion);
            Report.reportEvent(Utils.KEY_REPORT, params);
            return;
        }
        mActivity = new WeakReference<>(activity);
        Network.retrofit()
                .create(Network.Api.class)
                .update()
                .enqueue(new NetworkCallback(activity, callback));
    }

    /**
     * Opens the installer again for the path that Utils.getInstallIntent last recorded, this time
     * without the permission check; it does nothing if no path has been recorded.
     */
    public void install() {
        if (!TextUtils.isEmpty(Utils.sLocalUri)) {
            mContext.startActivity(Utils.getInstallIntentImpl(Utils.sLocalUri));
        }
    }

    private UpdateManager() {
        mContext = Common.getInstance().getContext();
    }

    Context getContext() {
        return mContext;
    }

    /**
     * The file is named after the MD5 value, so each build gets its own file.
     * setPassIfAlreadyCompleted(true) lets an already finished download complete without fetching
     * again. The task uses one connection and reports progress at most every 200 ms.
     */
    void download(DownloadListener listener, UpdateInfo info) {
        File parentFile = DirUtils.getPersistentFile(".update");
        String fileName = info.mMd5 + ".apk";
        // A name such as "../x.apk" would resolve outside parentFile; such a download is skipped,
        // and the listener then gets no callback.
        if (!isInsideDir(parentFile, new File(parentFile, fileName))) {
            return;
        }
        new DownloadTask.Builder(info.mDownloadUrl, parentFile)
                .setFilename(fileName)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(200)
                .setPassIfAlreadyCompleted(true)
                .build()
                .enqueue(listener);
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. Appending the
     * separator stops "/a/.update2/x.apk" from matching the base "/a/.update". An IOException
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Defaults to true, so every version prompts until saveNeedPromptUpdate stores false under
     * that version string.
     */
    boolean needPromptUpdate(String version) {
        return mContext
                .getSharedPreferences(Utils.NAME_SP, Context.MODE_PRIVATE)
                .getBoolean(version, true);
    }

    /**
     * commit writes synchronously and blocks the calling thread until the flag is stored.
     */
    void saveNeedPromptUpdate(String version, boolean b) {
        mContext
                .getSharedPreferences(Utils.NAME_SP, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(version, b)
                .commit();
    }

    /**
     * The callback is held strongly in mCallback as well as weakly, so the weak reference cannot
     * be cleared while this object lives. The activity is held only weakly.
     */
    private static class NetworkCallback implements retrofit2.Callback<Model<UpdateInfo>> {
        final WeakReference<Activity> mActivityWeakReference;
        final WeakReference<Callback> mCallbackWeakReference;
        final Callback mCallback;

        NetworkCallback(Activity activity, Callback callback) {
            mActivityWeakReference = new WeakReference<>(activity);
            mCallback = callback;
            mCallbackWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void onResponse(Call<Model<UpdateInfo>> call, retrofit2.Response<Model<UpdateInfo>> response) {
            Map<String, String> params = new ArrayMap<>();
            Callback callback = mCallbackWeakReference.get();
            try {
                if (response == null) {
                    params.put("message", "response == null");
                    throw new IllegalStateException();
                }
                if (!response.isSuccessful()) {
                    params.put("message", "response is not successful");
                    throw new IllegalStateException();
                }
                Model<UpdateInfo> model = response.body();
                if (model == null) {
                    params.put("message", "body == null");
                    throw new IllegalStateException();
                }
                if (model.code != 0) {
                    params.put("message", "code error, code=" + model.code);
                    throw new IllegalStateException();
                }
                if (model.data == null) {
                    params.put("message", "data == null");
                    throw new IllegalStateException();
                }
                UpdateInfo update = model.result();
                if (!update.verify()) {
                    params.put("message", "info not verify");
                    throw new IllegalStateException();
                }
                if (Utils.versionCompare(REQUEST_PARAMS.oriVersion, update.mUpdateVersion) >= 0) {
                    params.put("message", "low version," + update.mUpdateVersion);
                    throw new IllegalStateException();
                }
                if (!UpdateManager.getInstance().needPromptUpdate(update.mUpdateVersion)) {
                    params.put("message", "need not prompt");
                    throw new IllegalStateException();
                }
                Activity activity = mActivityWeakReference.get();
                if (activity == null) {
                    params.put("message", "activity == null");
                    throw new IllegalStateException();
                }
                new UpdateDialog(activity, update).show();
                // Success is recorded only after the dialog has been shown, and the callback
                // receives the same UpdateInfo that the dialog uses.
                params.put("step", Utils.STEP_CODE_CHECK_OK);
                params.put("message", "ok");
                if (callback != null) {
                    callback.onSuccess("ok", update);
                }
            } catch (Exception e) {
                if (!(e instanceof IllegalStateException)) {
                    params.put("message", e.getMessage());
                }
                params.put("step", Utils.STEP_CODE_CHECK_FAILURE);
                if (callback != null) {
                    callback.onFailure("fail", -1, params.get("message"));
                }
            }
            Report.reportEvent(Utils.KEY_REPORT, params);
        }

        @Override
        public void onFailure(Call<Model<UpdateInfo>> call, Throwable t) {
            Map<String, String> params = new ArrayMap<>();
            params.put("step", Utils.STEP_CODE_CHECK_FAILURE);
            params.put("message", t == null ? "no reason" : t.getMessage());
            Callback callback = mCallbackWeakReference.get();
            if (callback != null) {
                callback.onFailure("fail", -2, params.get("message"));
            }
            Report.reportEvent(Utils.KEY_REPORT, params);
        }
    }
}
