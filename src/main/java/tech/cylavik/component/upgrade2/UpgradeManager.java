/*
 * Keeps an app's upgrade state: it asks a version-check service whether a newer build exists,
 * caches the answer and notification counters in a private SharedPreferences file, and exposes
 * download, checksum and install steps. A check goes from checkVersion through
 * CheckVersionInfoImpl into MyOnUpgradeListener, which reconciles the answer with the cached
 * record before the caller's listener runs on the main thread. Every store, clear and read method
 * works on that one preferences file under fixed "new_version_*" keys, so getLocalVersionInfo
 * reflects whatever the last writer committed. Downloads go to a DownloadController created per
 * manager, and installs run on their own background thread.
 */
package tech.cylavik.component.upgrade2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.common.utils.PackageUtils;
import tech.cylavik.component.common.utils.SharePreferenceUtils;
import tech.cylavik.component.common.utils.XLog;
import tech.cylavik.component.upgrade2.download.DownloadController;
import tech.cylavik.component.upgrade2.download.DownloadStateListener;
import tech.cylavik.component.upgrade2.model.ResultModel;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

final public class UpgradeManager {

    //upgrade temp file path
    public static final String UPGRADE_APK_PATH     = "/cylavik/upgrade2/";

    //unique notification id
    public static final int UPGRADE_NOTIFICATION_ID = 1001;

    //apk file suffix
    public static final String UPGRADE_APK_FILE_SUFFIX  = ".apk";

    //sharePreferences file name
    private static final String UPGRADE_PREF_FILE_NAME     = "upgrade_pref";

    //log tag
    public static final String TAG                  = "upgrade2_debug";

    /**
     * The manager keeps the Builder itself rather than copies of its values, so setter calls made
     * on that builder after build() change appId, userId and the auto flag seen by later checks
     * and stores.
     */
    private Builder mBuilder;
    private DownloadController  mDownloadController;
    /**
     * Shared by all read and write methods below; every key they use lives in the "upgrade_pref"
     * file.
     */
    private SharedPreferences mPreferences;

    public UpgradeManager(Context context, Builder builder){
        this.mBuilder = builder;
        mDownloadController = new DownloadController();
        mPreferences = SharePreferenceUtils.getInstance(context, UPGRADE_PREF_FILE_NAME).getSharedPreferences();
    }

    /**
     * builder for UpgradeManager
     */
    public static final class Builder {
        private int    mAppId;
        private String mUserId;
        /**
         * Defaults to true; stored as check type 0 when true and 1 when false.
         */
        private boolean mIsAuto = true;

        public Builder setIsAuto(boolean isAuto){
            this.mIsAuto = isAuto;
            return this;
        }
        public Builder setUserId(String userId) {
            this.mUserId = userId;
            return this;
        }
        public Builder setAppId(int appId) {
            this.mAppId = appId;
            return this;
        }
        public UpgradeManager build(Context context){
            // Rejects zero and negative ids, so a built manager starts with a positive appId.
            if(mAppId <=0){
                throw new IllegalArgumentException("appId must be not zero");
            }
            return new UpgradeManager(context, this);
        }
    }

    /**
     * check online version info
     * @param context
     * @param listener
     */
    public void checkVersion(Context context , OnUpgradeListener listener) {
        // Re-checked because the held builder can still be changed after build(); on failure only
        // an error is logged and the listener is never called.
        if (mBuilder.mAppId <=0 ) {
            errorLog("[ERROR] {checkVersion} <appId is invalid.>");
        } else {
            CheckVersionInfoImpl checkVersionInfo = new CheckVersionInfoImpl(context);
            MyOnUpgradeListener onUpgradeListener = new MyOnUpgradeListener(listener);
            // The appId is sent as its decimal string; userId is null if setUserId was never
            // called.
            checkVersionInfo.doCheckVersion(onUpgradeListener , String.valueOf(mBuilder.mAppId), mBuilder.mUserId);
        }
    }
    /**
     * Wraps the caller's listener so each successful check first updates the cached record and
     * then reports on the main thread.
     */
    private class MyOnUpgradeListener implements OnUpgradeListener {
        private OnUpgradeListener mListener;
        public MyOnUpgradeListener(OnUpgradeListener onUpgradeListener){
            mListener = onUpgradeListener;
        }
        @Override
        public void onSuccess(final boolean hasNewVersion, UpgradeInfoModel upgradeInfo) {

            if(upgradeInfo != null) {
                XLog.d(UpgradeManager.TAG, "[checkOnlineVersion()] <newVersion=" + hasNewVersion + ", info=" + upgradeInfo + ">");
            }
            //update local version info data
            UpgradeInfoModel info_local = getLocalVersionInfo();
            String updateVersion_local = info_local.mUpdateVersion;
            String updateVersion_new = upgradeInfo == null ? "" : upgradeInfo.mUpdateVersion;
            if(hasNewVersion && !TextUtils.isEmpty(updateVersion_local) && updateVersion_local.equalsIgnoreCase(updateVersion_new)) {
                upgradeInfo = info_local;
            }else {
                clearLocalVersionData();
                if (hasNewVersion) {
                    storeVersionInfo(upgradeInfo);
                }
            }

            final UpgradeInfoModel info = upgradeInfo;
            // The success callback is posted to the main looper so callers can touch UI; the cache
            // writes above already finished synchronously on the calling thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onSuccess(hasNewVersion, info);
                    }
                }
            });
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // Failures are forwarded directly on whatever thread reported them, without touching
            // the cache or switching to the main thread.
            if (mListener != null) {
                mListener.onFailure(errorCode, errorMsg);
            }
        }
    }

    /**
     * get local cached version info and notify records
     * @return cached info, or an empty model when nothing is cached
     */
    public UpgradeInfoModel getLocalVersionInfo(){

        String json = mPreferences.getString("new_version_info", "");
        UpgradeInfoModel info;
        if (!TextUtils.isEmpty(json)) {
            // An empty string means nothing is cached, since clearLocalVersionData writes "" to
            // this key.
            info = JSON.parseObject(json, UpgradeInfoModel.class);
        }else{
            info = new UpgradeInfoModel();
        }
        // The raw JSON is kept on the model so storeVersionNotifyData can write the same text back
        // through getJSONStr.
        info.setJSONStr(json);
        info.setLocalUrl(mPreferences.getString("new_version_local_url", ""));
        // Defaults mirror clearLocalVersionData: -1 for check type and times, 0 notifications,
        // both flags false, and an empty local path.
        info.setCheckType(mPreferences.getInt("new_version_check_type", -1));
        info.setFirstNotify(mPreferences.getLong("new_version_first_notify_time", -1));
        info.setLastNotify(mPreferences.getLong("new_version_last_notify_time", -1));
        info.setNotifyTimes(mPreferences.getInt("new_version_notify_times", 0));
        info.setIsFirstNofify(mPreferences.getBoolean("new_version_is_first_notify", false));
        info.setIsNotifyDisabled(mPreferences.getBoolean("new_version_notify_disabled", false));

        XLog.d(UpgradeManager.TAG, "[getLocalVersionInfo()] <info=" + info + ">");
        return info;
    }
    /**
     * remove local cached data
     */
    public void clearLocalVersionData() {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putLong("new_version_last_notify_time", -1L);
            editor.putBoolean("new_version_is_first_notify", false);
            editor.putLong("new_version_first_notify_time", -1L);
            editor.putInt("new_version_notify_times", 0);
            editor.putBoolean("new_version_notify_disabled", false);
            editor.putInt("new_version_check_type" , -1);
            editor.putString("new_version_info" , "");
            editor.putString("new_version_local_url" , "");
            // commit writes synchronously, so a read right after this call sees the cleared
            // values.
            editor.commit();

            XLog.d(UpgradeManager.TAG, "[clearLocalVersionData()]");
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
    }

    /**
     * record a version notification
     * @param info
     */
    public void storeVersionNotifyData(UpgradeInfoModel info) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("new_version_info" , info.getJSONStr());
            editor.putLong("new_version_last_notify_time", System.currentTimeMillis());
            // The count is taken from preferences, not from the passed model, so each call adds
            // exactly one to the stored total.
            editor.putInt("new_version_notify_times", mPreferences.getInt("new_version_notify_times", 0)+1);
            // First-notify time is written only once, until clearLocalVersionData resets the flag
            // to false.
            if(!mPreferences.getBoolean("new_version_is_first_notify", false)){
                editor.putBoolean("new_version_is_first_notify", true);
                editor.putLong("new_version_first_notify_time", System.currentTimeMillis());
            }
            // Records how this notification came about: 0 for automatic checks, 1 otherwise.
            editor.putInt("new_version_check_type" ,mBuilder.mIsAuto?0:1);
            editor.commit();

            XLog.d(UpgradeManager.TAG, "[storeVersionNotifyData()] <isAuto=" + mBuilder.mIsAuto + ", info=" + info + ">");
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
    }

    /**
     * store whether version notification is disabled
     * @param isDisabled
     */
    public void storeVersionNotifyDisableData(boolean isDisabled) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putBoolean("new_version_notify_disabled", isDisabled);
            editor.commit();

            XLog.d(UpgradeManager.TAG, "[clearLocalVersionData()] <notifyDisabled=" + isDisabled + ">");
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
    }

    /**
     * store local path of the downloaded apk
     * @param localUrl
     */
    public void storeVersionLocalUrl(String localUrl) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("new_version_local_url", localUrl);
            editor.commit();

            XLog.d(UpgradeManager.TAG, "[storeVersionLocalUrl()] <localUrl=" + localUrl + ">");
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
    }

    /**
     * whether version notification is disabled
     * @return
     */
    public boolean isVersionNotifyDisabled() {
        return mPreferences.getBoolean("new_version_notify_disabled", false);
    }

    /**
     * download apk
     * @param context
     * @param downloadUrl    url
     * @param apkName        apk name
     * @param listener       listener
     */
    public void download(Context context, String downloadUrl, String apkName, DownloadStateListener listener) {
        // Download state is reported only through the given listener; this method does not store
        // the resulting path, which callers record with storeVersionLocalUrl.
        mDownloadController.download(context,downloadUrl,apkName,listener);
    }

    /**
     * cancel download apk
     */
    public void cancelDownload(DownloadStateListener listener) {
        mDownloadController.cancelDownload(listener);
    }

    /**
     * install apk
     * @param context
     * @param apkPath
     */
    public void installAPK(final Context context, final String apkPath) {
        // Installing runs off the calling thread; its result is only logged, so callers get no
        // success or failure value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean installResult = PackageUtils.installNormal(context, apkPath);
                XLog.d(UpgradeManager.TAG, "[installAPK()] <" + (installResult ? "INSTALL_SUCCEEDED" : "INSTALL_FAILURE") + ", apkPath=" + apkPath + ">");
            }
        } , "upgrade_install_apk").start();
    }
    /**
     * install local apk file
     * @param context
     * @return      whether the local apk was found and installation started
     */
    public boolean checkLocalVersionAndInstall(Context context){

        boolean shouldInstall = false;
        UpgradeInfoModel info = getLocalVersionInfo();
        // With no cached path, getLocalUrl is "", a File that is not a file, so the method returns
        // false without installing.
        File localApk = new File(info.getLocalUrl());
        if (localApk.isFile() && localApk.exists() && localApk.canRead() ) {
            installAPK(context, info.getLocalUrl());
            // True means an install was started, not that it succeeded.
            shouldInstall = true;
        }
        return shouldInstall;
    }

    /**
     * @param string
     */
    public static void errorLog(String string){
        XLog.e(UpgradeManager.TAG, string);
    }

    /**
     * check whether download apk is validity
     * @param originMD5
     * @param localAbsolutePath  apk absolute path
     * @return
     */
    public ResultModel checkApkValidity(String originMD5, String localAbsolutePath){

        ResultModel result = new ResultModel();
        // Checks run in order: missing path and missing file fail with mFlag left at its default,
        // while an empty expected MD5 is treated as a pass without hashing the file.
        if(TextUtils.isEmpty(localAbsolutePath)){
            result.mMessage = "local path is empty";
            return result;
        }
        File file = new File(localAbsolutePath);
        if(! file.exists()){
            result.mMessage = "local File is not exist {" + localAbsolutePath + "}";
            return result;
        }

        if(TextUtils.isEmpty(originMD5)){
            result.mMessage = "md5 string is empty";
            result.mFlag = true;
            return result;
        }

        try {
            String fileMD5 = MD5Utils.fileMD5(localAbsolutePath);
            // Case-insensitive so an uppercase hex digest from the server matches a lowercase one
            // from the file, or the reverse.
            boolean flag = originMD5.equalsIgnoreCase(fileMD5);
            XLog.d(UpgradeManager.TAG, "[checkApkValidity()] <originMD5=" + originMD5 + ", fileMD5=" + fileMD5 + ", flag=" + flag + ">");
            if (flag) {
                result.mFlag = true;
                result.mMessage = "md5 validate success";
            } else {
                result.mMessage = "md5 validate failure {origin=" + originMD5 + ", file=" + fileMD5 + "}";
            }
        } catch (Exception e) {
            XLog.e(e);
            // A hashing error becomes a failure whose message is the exception text, which may be
            // null.
            result.mMessage = e.getMessage();
        }
        return result;
    }

    /**
     * whether the cached upgrade version is not lower than the installed version,
     * compared part by part
     * @return
     */
    private boolean checkLocalVersionInfo(Context context) {

        boolean isLocalVersionUnAvailable = false;
        UpgradeInfoModel info_local = getLocalVersionInfo();
        XLog.d(UpgradeManager.TAG, "[checkLocalUpgradeVersionInfo()] <info=" + info_local + ">");
        // A comparison is made only when the cache says an upgrade is needed and has both a
        // download URL and a version; otherwise the result is false.
        if (info_local.mIsNeedUpgrade && !TextUtils.isEmpty(info_local.mDownloadUrl)
                && !TextUtils.isEmpty(info_local.mUpdateVersion)) {
            String versionName = formatVersionName(info_local.mUpdateVersion);
            String curVersionName = formatVersionName(PackageUtils.getAppVersionName(context));
            if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(curVersionName)) {
                String[] versions = versionName.split("\\.");
                String[] curVersions = curVersionName.split("\\.");
                // formatVersionName yields exactly four parts or an empty string, so any non-empty
                // pair passes this length test.
                isLocalVersionUnAvailable = versions.length >= 3 && curVersions.length >= 3 ? true : false;
                if (isLocalVersionUnAvailable) {
                    int length = Math.min(versions.length, curVersions.length);
                    String version_x = "";
                    String version_y = "";
                    try {
                        for (int i = 0; i < length; i++) {
                            version_x = versions[i];
                            version_y = curVersions[i];
                            int cmp = Integer.parseInt(version_x) - Integer.parseInt(version_y);
                            if(cmp != 0){
                                isLocalVersionUnAvailable = cmp > 0;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Any parse error makes the cached version count as unusable.
                        isLocalVersionUnAvailable = false;
                        com.google.a.a.a.a.a.a_2.a(e);
                        XLog.e(TAG, "[checkLocalUpgradeVersionInfo()] <versionName=" + versionName + ", curVersionName=" + curVersionName + ">");
                    }
                }
            }
        }
        return isLocalVersionUnAvailable;
    }

    private String formatVersionName(String versionName) {
        String formatVersionName = "";
        Pattern pattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
        Matcher matcher = pattern.matcher(versionName);
        if (matcher.find()) {
            formatVersionName = matcher.group();
        } else {
            XLog.d(UpgradeManager.TAG, "[ERROR_VERION_NAME] <versionName=" + versionName + ">");
        }
        return formatVersionName;
    }

    /**
     * save online version info to local storage
     * @param upgradeInfo
     */
    private void storeVersionInfo(UpgradeInfoModel upgradeInfo) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            // Writes only the check type and the info JSON; notify counters and the local path
            // keep whatever the preceding clearLocalVersionData left.
            editor.putInt("new_version_check_type" ,mBuilder.mIsAuto?0:1);
            editor.putString("new_version_info" , upgradeInfo.getJSONStr());
            editor.commit();

            XLog.d(UpgradeManager.TAG, "[storeVersionInfo()] <isAuto=" + mBuilder.mIsAuto + ", info=" + upgradeInfo + ">");
        } catch (Exception e) {
            com.google.a.a.a.a.a.a_2.a(e);
        }
    }
}
