/*
 * Helpers for the update flow. They build the installer intent, first asking for the
 * unknown-sources permission when it is needed, and check a downloaded APK's MD5. They also
 * validate and compare four-part version strings and hold report step codes, notification
 * constants and shared static state. getInstallIntent records the APK path in sLocalUri so
 * UpdateManager.install can open the installer again later.
 */
package com.cylavik.android.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import common.base.ThreadManager;
import common.base.function.Supplier;
import common.utils.ActivityUtils;
import common.core.utils.VersionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

class Utils {
    public static final String KEY_REPORT = "92150312";

    /**
     * Calls supplier.get() only when the supplier is non-null, then delegates, so the map never
     * gains an entry with an empty key or value.
     */
    public static void putNotNullParams(Map<String, String> map, String key, Supplier<String> supplier) {
        if (supplier != null) {
            putNotNullParams(map, key, supplier.get());
        }
    }

    public static void putNotNullParams(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Last APK path passed to getInstallIntent; UpdateManager.install reads it.
     */
    static String sLocalUri;

    /**
     * Returns null when running on API 26+ with targetSdk 26+, installs from this app are not yet
     * allowed, and the activity is still alive; the permission dialog is posted to the main thread
     * instead, so callers must handle null. If the activity is gone, the intent is returned
     * anyway.
     */
    public static Intent getInstallIntent(String localUri) {
        sLocalUri = localUri;
        // 如果是Android 8.0，并且 targetSdk >= 26，提示开启未知应用安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && VersionUtils.getTargetSdkVersion() >= 26) {
            boolean b = UpdateManager.getInstance().getContext().getPackageManager().canRequestPackageInstalls();
            // mActivity is the weak reference set by UpdateManager.check.
            Activity activity = UpdateManager.getInstance().mActivity.get();
            if (activity != null && !b) {
                ThreadManager.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showAlertDialog(activity);
                    }
                });
                return null;
            }
        }
        return getInstallIntentImpl(localUri);
    }


    public static Intent getInstallIntentImpl(String localUri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = UpdateManager.getInstance().getContext().getPackageName();
            data = UpdateFileProvider.getUriForFile(
                    UpdateManager.getInstance().getContext(),
                    packageName + ".update.fileprovider",
                    new File(localUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.parse("file://" + localUri);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * The dialog cannot be cancelled and has only a positive button. That button opens the
     * unknown-app-sources screen for this package; a failure to start that screen is ignored.
     */
    static void showAlertDialog(Activity activity) {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        Uri uri = Uri.parse("package:" + UpdateManager.getInstance().getContext().getPackageName());
                        intent.setData(uri);
                        try {
                            activity.startActivityForResult(intent, UpdateManager.CODE_MANAGE_UNKNOWN_APP_SOURCES);
                        } catch (Exception e) {
                            // ignore the exception
                        }
                    }
                })
                .show();
    }


    /**
     * Results of checkFile: 0 for a match, -1 for a missing or unusable file, -2 for a digest
     * mismatch.
     */
    public static final int STATUS_FILE_OK = 0;
    public static final int STATUS_FILE_BAD = -1;
    public static final int STATUS_FILE_MD5_ERROR = -2;

    /**
     * Returns BAD for null, missing or non-regular files. Otherwise it compares the lowercase hex
     * digest case-sensitively, so an expected md5 written in uppercase yields
     * STATUS_FILE_MD5_ERROR.
     */
    public static int checkFile(File file, String md5) {
        if (file == null
                || !file.exists()
                || !file.isFile()) {
            return STATUS_FILE_BAD;
        }
        return TextUtils.equals(getFileMD5(file), md5) ? STATUS_FILE_OK : STATUS_FILE_MD5_ERROR;
    }

    /**
     * Reads the file in 1024-byte chunks. Signum 1 makes BigInteger treat the digest as positive,
     * and toString(16) drops leading zeros, which the loop restores: a digest beginning 0x0a
     * yields 31 characters and gets one "0". Any exception returns null, and the stream is closed
     * in finally.
     */
    public static String getFileMD5(File file) {
        MessageDigest digest;
        FileInputStream in = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }

            BigInteger bigInt = new BigInteger(1, digest.digest());
            StringBuilder md5code = new StringBuilder(bigInt.toString(16));
            // 如果生成数字未满32位，需要前面补0
            while (md5code.length() < 32) {
                md5code.insert(0, "0");
            }
            return md5code.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * @return true，正确; false，错误
     */
    public static boolean versionCheck(String version) {
        try {
            // 判断oriVersion记得要合法，2.3.4.2
            String[] strings = version.split("\\.");
            if (strings.length != 4) {
                return false;
            }
            for (String string : strings) {
                if (string.length() > 2 || string.length() <= 0) {
                    return false;
                }
            }
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * @return lower than 0, lowVersion < highVersion
     * @return equals 0, lowVersion = highVersion
     * @return greater than 0, lowVersion > highVersion
     */
    public static int versionCompare(String lowVersion, String highVersion) {
        try {
            String[] low = lowVersion.split("\\.");
            String[] high = highVersion.split("\\.");
            StringBuilder sLow = new StringBuilder();
            StringBuilder sHigh = new StringBuilder();
            for (String s : low) {
                sLow.append(String.format("%02d", Integer.valueOf(s)));
            }
            for (String s : high) {
                sHigh.append(String.format("%02d", Integer.valueOf(s)));
            }
            if (sLow.length() == 8 && sHigh.length() == 8) {
                return sLow.toString().compareTo(sHigh.toString());
            }
        } catch (Exception ignore) {
        }
        return 0;
    }

    /**
     * Values stored under the "step" key of report events, grouped by leading digit: 1 for the
     * check, 2 for the dialog, 3 for the download.
     */
    public static final String STEP_CODE_CHECK_FAILURE = "10001";
    public static final String STEP_CODE_CHECK_OK = "10000";
    public static final String STEP_CODE_DIALOG_SHOW = "20000";
    public static final String STEP_CODE_DIALOG_OK = "20001";
    public static final String STEP_CODE_DIALOG_CANCEL = "20002";
    public static final String STEP_CODE_DOWNLOAD_FAILURE = "30001";
    public static final String STEP_CODE_DOWNLOAD_OK = "30000";

    public static final int NOTIFICATION_ID = 1001;
    public static final String NOTIFICATION_CHANNEL_ID = "update.NOTIFICATION_CHANNEL_ID";
    public static final String NOTIFICATION_CHANNEL_NAME = "应用升级";
    public static final String NOTIFICATION_CANCEL_ACTION = "com.cylavik.android.update.NOTIFICATION_CANCEL";
    public static final String NOTIFICATION_RETRY_ACTION = "com.cylavik.android.update.NOTIFICATION_RETRY";
    /**
     * Set from Config.titleColor by UpdateManager.init; it stays 0 unless configured.
     */
    static int sTitleColor = 0;
    /**
     * Name of the SharedPreferences file holding the per-version prompt flags.
     */
    public static final String NAME_SP = "canary_update";
}
