/*
 * Produces one device identifier per process and keeps it across runs by storing it in two files:
 * one in the app's private files directory and one under external storage. get is the entry point.
 * It reads the private file first, then the external copy, and only when neither exists does it
 * build a new id with generateDeviceId and write it to both places. generateDeviceId joins the
 * Wi-Fi MAC value, the Android ID value and a Build summary with random bytes, then hashes the
 * result into a 32-character hex string. The result is cached in a static field under the class
 * lock, so later calls skip all file access.
 */
package com.torsavex.crm.tech.utils.android;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.torsavex.awesome.terminator.core.FakeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.util.UUID;

public final class DeviceIdUtil {
    /**
     * Name of the external-storage copy; it sits inside DIR_SDCARD, which get resolves under
     * Environment.getExternalStorageDirectory().
     */
    private static final String FILE_SDCARD = "a16429c1e2";
    private static final String DIR_SDCARD = "/cylavik/data/.a0f89";
    private static final String FILE_INSIDE = "deviceid";

    /**
     * Placeholder values: getWlanMac and getAndroidId return these when the service or resolver is
     * missing, and generateDeviceId leaves out any value equal to them.
     */
    private static final String DEFAULT_ANDROID_ID = "9774d56d682e549c";
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";

    private static final String DELIMITER = "_";

    private static final boolean DEBUG = false;
    private static final String TAG = "DeviceIdUtil";
    /**
     * Cached result of get. It is null until the first call, and afterwards it is never null or
     * empty because get falls back to "unknown".
     */
    private static String sDeviceId = null;

    private DeviceIdUtil() {
    }

    /**
     * Returns the same cached id as get, not a value read from telephony.
     */
    public static String fakeImei(Context context) {
        return get(context);
    }

    public static String getWlanMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // A null manager or null connection info both lead to DEFAULT_MAC_ADDRESS, which
        // generateDeviceId then skips.
        WifiInfo info = wifiManager == null ? null : FakeManager.fakeGetConnectionInfo(wifiManager);
        return info == null ? DEFAULT_MAC_ADDRESS : FakeManager.alwaysReturnEmpty(info);
    }

    public static String getAndroidId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        return contentResolver == null ? DEFAULT_ANDROID_ID
                : Settings.Secure.getString(contentResolver, "unknown");
    }

    public static String getBuildInfo() {
        // Appends ten Build fields, each followed by "_", so the string always ends with the
        // delimiter; a null field is appended as "null".
        StringBuilder buildInfo = new StringBuilder();
        buildInfo.append(Build.BRAND).append(DELIMITER);
        buildInfo.append(Build.PRODUCT).append(DELIMITER);
        buildInfo.append(Build.BOARD).append(DELIMITER);
        buildInfo.append(Build.CPU_ABI).append(DELIMITER);
        buildInfo.append(Build.DEVICE).append(DELIMITER);
        buildInfo.append(Build.SERIAL).append(DELIMITER);
        buildInfo.append(Build.HARDWARE).append(DELIMITER);
        buildInfo.append(Build.HOST).append(DELIMITER);
        buildInfo.append(Build.ID).append(DELIMITER);
        buildInfo.append(Build.MODEL).append(DELIMITER);
        return buildInfo.toString();
    }

    private static String generateDeviceId(Context context) {
        String macAddr = getWlanMac(context);
        String androidId = getAndroidId(context);
        String buildInfo = getBuildInfo();
        StringBuilder id = new StringBuilder();
        // Empty or placeholder values are left out so they add nothing to the hash input;
        // buildInfo is always included.
        if (!TextUtils.isEmpty(macAddr) && !TextUtils.equals(macAddr, DEFAULT_MAC_ADDRESS)) {
            id.append(macAddr).append(DELIMITER);
        }
        if (!TextUtils.isEmpty(androidId) && !TextUtils.equals(androidId, DEFAULT_ANDROID_ID)) {
            id.append(androidId).append(DELIMITER);
        }
        id.append(buildInfo);

        // Eight random bytes make every generated id different even on identical hardware, so the
        // id stays stable only because get persists it; generating again gives a new value.
        SecureRandom rand = new SecureRandom();
        byte[] bytes = new byte[8];
        rand.nextBytes(bytes);
        String salt = new String(bytes);
        id.append(DELIMITER).append(salt);

        String origId = id.toString();
        // nameUUIDFromBytes hashes the string with MD5 into a version 3 UUID; dropping its four
        // hyphens turns the 36-character form into 32 hex digits.
        UUID uuid = UUID.nameUUIDFromBytes(origId.getBytes());
        return uuid.toString().replaceAll("\\-", "");
    }

    public static synchronized String get(Context context) {
        // The null check runs under the class lock, so concurrent first calls cannot generate and
        // write two different ids.
        if (sDeviceId == null) {
            File fileInside = new File(context.getFilesDir(), FILE_INSIDE);
            File dirSdCard = Environment.getExternalStorageDirectory();
            File sdCard = new File(dirSdCard, DIR_SDCARD);
            File fileSdCard = new File(sdCard, FILE_SDCARD);
            try {
                // The private file takes priority; the external copy is read only when the private
                // file is absent.
                if (fileInside.exists() && fileInside.isFile()) {
                    sDeviceId = readDeviceId(fileInside);
                } else if (fileSdCard.exists() && fileSdCard.isFile()) {
                    sDeviceId = readDeviceId(fileSdCard);
                } else {
                    sDeviceId = generateDeviceId(context);
                    // saveDeviceId writes only when createNewFile actually creates the file, so an
                    // existing file is never overwritten.
                    saveDeviceId(fileInside, sDeviceId);
                    boolean exist = sdCard.exists();
                    // mkdirs is tried only when the directory is missing; if it fails, the
                    // external copy is skipped, but the private copy is already written.
                    exist = exist || sdCard.mkdirs();
                    if (exist) {
                        saveDeviceId(fileSdCard, sDeviceId);
                    }
                }
            } catch (Exception e) {
                // Any failure in reading, generating or saving lands here; an id already assigned
                // is kept even if saving failed, otherwise "unknown" is used.
                if (TextUtils.isEmpty(sDeviceId)) {
                    sDeviceId = "unknown";
                }
            } finally {
                // Also covers a stored file that was empty, which throws nothing but yields an
                // empty id.
                if (TextUtils.isEmpty(sDeviceId)) {
                    sDeviceId = "unknown";
                }
            }
        }
        return sDeviceId;
    }

    private static String readDeviceId(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        byte[] buffer;
        try {
            // The whole file becomes the id, decoded with the platform default charset, which
            // matches how saveDeviceId encodes it.
            buffer = new byte[(int) raf.length()];
            raf.readFully(buffer);
        } finally {
            raf.close();
        }
        return new String(buffer);
    }

    private static void saveDeviceId(File file, String deviceId) throws IOException {
        if (file.createNewFile()) {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(deviceId.getBytes());
            } finally {
                fos.close();
            }
        }
    }
}
