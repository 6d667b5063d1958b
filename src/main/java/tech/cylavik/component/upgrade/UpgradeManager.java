/*
 * Runs the app-upgrade flow. It asks a server whether a newer version exists and caches the reply,
 * notification counters and a downloaded package path in a private preferences file. It also
 * starts the download and the install of that package. init must run first, because it sets the
 * app id and host and assigns the preferences field that every read and write goes through. An
 * online check goes through UpgradeController to a URL built from the host. The reply is then
 * reconciled with the cached entry and handed to the caller on the main thread. Cached data is
 * read back by getLocalVersionInfo, which parses the stored JSON through UpgradeProtocol.
 */
package tech.cylavik.component.upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.base.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.cylavik.component.upgrade.utils.PackageUtils;
import tech.cylavik.component.upgrade.utils.SharePreferenceManager;
import tech.cylavik.component.upgrade2.download.DownloadStateListener;

public final class UpgradeManager {

    /** 下载apk的存储目录 */
    public static final String UPGRADE_APK_PATH = "/cylavik/upgrade/";
    /** 下载apk的文件的后缀名 */
    public static final String UPGRADE_APK_FILE_SUFFIX = ".apk";
    /** 用户存储Preference的文件名 */
    private static final String UPGRADE_PREF_FILE_NAME = "upgrade_pref";
    /** 调试标志 */
    public static final boolean DEBUG = true;
    /** 升级功能的log TAG */
    public static final String TAG = "upgrade_debug";
    /** 升级功能的系统通知id */
    public static final int UPGRADE_NOTIFICATION_ID = 1001;

    private UpgradeController mUpgradeController = new UpgradeController();
    private DownloadController mDownloadController = new DownloadController();
    private HostManager mHostManager = new HostManager();
    /**
     * Assigned only in init; every read and write of the cached upgrade state uses it.
     */
    private SharedPreferences mPreferences;

    public void init(Context context, int appId) {
        mUpgradeController.init(context);
        mUpgradeController.setAppId(appId);
        mHostManager.init(context);
        mPreferences = SharePreferenceManager.getInstance(context, UPGRADE_PREF_FILE_NAME).getSharedPreferences();
    }

    /**
     * 版本检查接口
     * @param isAuto 标识是自动检测还是手动检测
     */
    public void checkVersion(final Context context, boolean isAuto, final UpgradeListener listener) {
        // Without a valid app id the check is dropped and the listener is never called, so the
        // caller gets no result at all.
        if (mUpgradeController.getAppId() <= 0) {
            Log.e(TAG, "[ERROR] {checkVersion} <appId is invalid.>");
            return ;
        }
        checkOnlineVersionInfo(context, isAuto, listener);
    }

    /**
     * 获得本地保存的版本信息
     */
    public UpgradeInfo getLocalVersionInfo() {
        // The raw server JSON is the key entry; an empty string means nothing is cached and yields
        // an UpgradeInfo built from an empty map.
        String jsonStr = mPreferences.getString("new_version_info", "");
        UpgradeProtocol upgradeProtocol = new UpgradeProtocol();
        UpgradeInfo upgradeInfo;
        if (!TextUtils.isEmpty(jsonStr)) {
            upgradeProtocol.parseFromJSONProtocol(jsonStr);
            upgradeInfo = upgradeProtocol.getUpgradeInfo();
        } else {
            upgradeInfo = new UpgradeInfo(new HashMap<String, String>(), "");
        }
        // The stored string is set back even when parsing failed, because UpgradeProtocol then
        // builds its info with an empty JSON string.
        upgradeInfo.setJSONStr(jsonStr);
        upgradeInfo.setLocalUrl(mPreferences.getString("new_version_local_url", ""));
        // Defaults match what clearLocalVersionData writes: -1 for check type and both times, 0
        // notifications, both flags false.
        upgradeInfo.setCheckType(mPreferences.getInt("new_version_check_type", -1));
        upgradeInfo.setFirstNotify(mPreferences.getLong("new_version_first_notify_time", -1));
        upgradeInfo.setLastNotify(mPreferences.getLong("new_version_last_notify_time", -1));
        upgradeInfo.setNotifyTimes(mPreferences.getInt("new_version_notify_times", 0));
        upgradeInfo.setIsFirstNofify(mPreferences.getBoolean("new_version_is_first_notify", false));
        upgradeInfo.setIsNotifyDisabled(mPreferences.getBoolean("new_version_notify_disabled", false));
        Log.d(UpgradeManager.TAG, "[getLocalVersionInfo()] <info=" + upgradeInfo + ">");
        return upgradeInfo;
    }

    /**
     * 保存新版本通知信息
     */
    public void storeVersionNotifyData(boolean isAuto, UpgradeInfo info) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("new_version_info", info.getJSONStr());
            editor.putLong("new_version_last_notify_time", System.currentTimeMillis());
            // The count is read from the saved preferences, not from the editor, so each call adds
            // exactly one: a stored 2 becomes 3.
            int times = mPreferences.getInt("new_version_notify_times", 0);
            editor.putInt("new_version_notify_times", times + 1);
            boolean isFirstNotify = mPreferences.getBoolean("new_version_is_first_notify", false);
            // First-notify flag and time are written once only, and stay until
            // clearLocalVersionData resets them to false and -1.
            if (!isFirstNotify) {
                editor.putBoolean("new_version_is_first_notify", true);
                editor.putLong("new_version_first_notify_time", System.currentTimeMillis());
            }
            // 0 marks an automatic check and 1 a manual one; storeVersionInfo uses the same
            // encoding.
            editor.putInt("new_version_check_type", isAuto ? 0 : 1);
            // commit writes synchronously, so a following getLocalVersionInfo sees these values.
            editor.commit();
            Log.d(UpgradeManager.TAG, "[storeVersionNotifyData()] <isAuto=" + isAuto + ", info=" + info + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭版本更新通知
     */
    public void storeVersionNotifyDisableData(boolean disable) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putBoolean("new_version_notify_disabled", disable);
            editor.commit();
            Log.d(UpgradeManager.TAG, "[clearLocalVersionData()] <notifyDisabled=" + disable + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存下载完成的新版本apk的存储路径
     */
    public void storeVersionLocalUrl(String localUrl) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("new_version_local_url", localUrl);
            editor.commit();
            Log.d(UpgradeManager.TAG, "[storeVersionLocalUrl()] <localUrl=" + localUrl + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置本地新版本数据
     */
    public void clearLocalVersionData() {
        try {
            // Writes the defaults instead of removing the keys, so getLocalVersionInfo then
            // returns an empty info with no local package path.
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putLong("new_version_last_notify_time", -1);
            editor.putBoolean("new_version_is_first_notify", false);
            editor.putLong("new_version_first_notify_time", -1);
            editor.putInt("new_version_notify_times", 0);
            editor.putBoolean("new_version_notify_disabled", false);
            editor.putInt("new_version_check_type", -1);
            editor.putString("new_version_info", "");
            editor.putString("new_version_local_url", "");
            editor.commit();
            Log.d(UpgradeManager.TAG, "[clearLocalVersionData()]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否关闭了版本通知
     */
    public boolean isVersionNotifyDisabled() {
        return mPreferences.getBoolean("new_version_notify_disabled", false);
    }

    /**
     * 设置接口服务器环境
     */
    public void setEnvironment(Environment env) {
        mHostManager.setEnvironment(env);
    }

    /**
     * 下载apk新版本安装包的接口
     */
    public void download(Context context, String urlStr, String path, DownloadStateListener listener) {
        mDownloadController.download(context, urlStr, path, listener);
    }

    /**
     * 取消正在下载的任务
     */
    public void cancelDownload(DownloadStateListener listener) {
        mDownloadController.cancelDownload(listener);
    }

    /**
     * 执行本地安装apk的接口
     */
    public void installAPK(final Context context, final String apkPath) {
        // Installation runs on its own named thread; the method returns at once, and the outcome
        // is only logged, never reported to the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ret = PackageUtils.installNormal(context, apkPath);
                Log.d(UpgradeManager.TAG, "[installAPK()] <" +
                        (ret ? "INSTALL_SUCCEEDED" : "INSTALL_FAILURE") +
                        ", apkPath=" + apkPath + ">");
            }
        }, "upgrade_install_apk").start();
    }

    /**
     * 检查本地缓存数据中是否有之前下载的apk，如果有则执行安装
     * @return true,表示本地apk已保存，且准备执行安装；反之，false，表示本地没有任何新版本apk。
     */
    public boolean checkLocalVersionAndInstall(Context context) {
        // This needs cached info marked as new, a stored package path, and a package whose version
        // code is higher than the installed app's.
        if (checkLocalVersionApk(context)) {
            UpgradeInfo upgradeInfo = getLocalVersionInfo();
            File file = new File(upgradeInfo.getLocalUrl());
            // Only the path is stored, so the file itself is checked here before installing.
            if (file.isFile() && file.exists() && file.canRead()) {
                installAPK(context, upgradeInfo.getLocalUrl());
                // true means the install was started, not that it succeeded, since installAPK runs
                // in the background.
                return true;
            }
        }
        return false;
    }

    /*--------------------------------------------------------------------------------------------*/

    /**
     * 从服务器获取最新的版本信息
     */
    private void checkOnlineVersionInfo(final Context context, final boolean isAuto, final UpgradeListener listener) {
        // The endpoint is the host from HostManager for the current environment plus a fixed path.
        String url = mHostManager.getHost() + "/cylavik/version/update";
        mUpgradeController.requestVersionInfo(url, context, isAuto, new UpgradeListener() {
            @Override
            public void onUpgrade(Context callbackContext, final boolean hasNewVersion, UpgradeInfo info) {
                if (info != null) {
                    Log.d(UpgradeManager.TAG, "[checkOnlineVersion()] <newVersion=" + hasNewVersion + ", info=" + info + ">");
                }
                // The cache is reconciled only when a listener was passed; without one the reply
                // is logged and discarded.
                if (listener != null) {
                    UpgradeInfo localInfo = getLocalVersionInfo();
                    String localInfoVName = localInfo.getVersionName();
                    String responseVName = info == null ? "" : info.getVersionName();
                    if (hasNewVersion) {
                        if (TextUtils.isEmpty(localInfoVName)
                                || !localInfoVName.equalsIgnoreCase(responseVName)) {
                            clearLocalVersionData();
                            storeVersionInfo(isAuto, info);
                        } else {
                            // Same version: the cached info is returned instead, so the caller
                            // keeps its notify counters and downloaded package path.
                            info = localInfo;
                        }
                    } else {
                        // 没有新版本，清除本地升级数据
                        clearLocalVersionData();
                    }
                    final UpgradeInfo resultInfo = info;
                    // The listener is always invoked through the main looper, whatever thread
                    // delivered the server reply.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUpgrade(context, hasNewVersion, resultInfo);
                        }
                    });
                }
            }
        });
    }

    /**
     * 本地缓存数据中是否有比当前版本新的版本数据
     * @return true,表示新版本已经保存；反之，false，表示本地没有任何新版本消息。
     */
    private boolean checkLocalVersionInfo(Context context) {
        boolean ret = false;
        UpgradeInfo upgradeInfo = getLocalVersionInfo();
        Log.d(UpgradeManager.TAG, "[checkLocalUpgradeVersionInfo()] <info=" + upgradeInfo + ">");
        // Both the cached and the installed names must first reduce to a four-part dotted form
        // through formatVersionName, or the result stays false.
        if (upgradeInfo.isNewVersion()) { // 最新版本数据检查,缓存数据低于当前版本时无效
            if (!TextUtils.isEmpty(upgradeInfo.getVersionUrl()) &&
                    !TextUtils.isEmpty(upgradeInfo.getVersionName())) {
                String versionName = formatVersionName(upgradeInfo.getVersionName());
                String curVersionName = formatVersionName(PackageUtils.getAppVersionName(context));
                if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(curVersionName)) {
                    String[] split = versionName.split("\\.");
                    String[] split1 = curVersionName.split("\\.");
                    // formatVersionName returns either an empty string or exactly four parts, so
                    // once past the emptiness checks both arrays hold four entries.
                    if (split.length >= 3 && split1.length >= 3) {
                        ret = true;
                        for (int i = 0, n = Math.min(split.length, split1.length); i < n; i++) {
                            try {
                                if (Integer.parseInt(split[i]) < Integer.parseInt(split1[i])) {
                                    ret = false;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e(UpgradeManager.TAG, "[checkLocalUpgradeVersionInfo()] <versionName=" + versionName +
                                                           ", curVersionName=" + curVersionName + ">");
                                ret = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 规范服务器返回的版本号
     */
    private String formatVersionName(String version) {
        String formatVName;
        Matcher m = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}").matcher(version);
        if (m.find()) {
            formatVName = m.group();
        } else {
            Log.d(UpgradeManager.TAG, "[ERROR_VERION_NAME] <versionName=" + version + ">");
            formatVName = "";
        }
        return formatVName;
    }

    /**
     * 本地缓存数据中是否有最新的apk文件路径。
     * @return true,表示保存了最新版本及其apk路径;反之，false，表示本地缓存数据中没有最新版本以及apk。
     */
    private boolean checkLocalVersionApk(Context context) {
        boolean ret = false;
        UpgradeInfo upgradeInfo = getLocalVersionInfo();
        if (upgradeInfo.isNewVersion() && !TextUtils.isEmpty(upgradeInfo.getLocalUrl())) {
            // The installed app's version code is compared with the one read from the package file
            // at the cached path; only a strictly higher code counts.
            int versionCode = PackageUtils.getAppVersionCode(context);
            int apkVersionCode = PackageUtils.getAppVersionCode(context, upgradeInfo.getLocalUrl());
            ret = apkVersionCode > versionCode;
            Log.d(UpgradeManager.TAG, "[checkLocalUpgradeVersionApk()] <upgradeInfo=" + upgradeInfo.toString() +
                                      ", versionCode=" + versionCode +
                                      ", apkVersionCode=" + apkVersionCode + ">");
        }
        return ret;
    }

    /**
     * 保存服务器返回的版本更新信息（isNewVersion）
     */
    private void storeVersionInfo(boolean isAuto, UpgradeInfo info) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            // Only the check type and the raw JSON are written; the caller clears everything else
            // first, so counters and package path start from their defaults.
            editor.putInt("new_version_check_type", isAuto ? 0 : 1);
            editor.putString("new_version_info", info.getJSONStr());
            editor.commit();
            Log.d(UpgradeManager.TAG, "[storeVersionInfo()] <isAuto=" + isAuto + ", info=" + info + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
