/*
 * Gathers device facts for other code: hardware and network identifiers, memory sizes, Build
 * fields, Android version names, CPU architecture, user-agent strings, and root and emulator
 * checks. Most methods are independent static reads of Build, system services or /proc, and
 * several obtain identifiers through FakeManager calls whose results they return or combine.
 * getDeviceUniqueId concatenates several of the other getters and hashes them with MD5Util. The
 * IMEI group picks a reader by SDK level: getIMEIFromL below M, getIMEIFromM before O, and
 * getIMEIFromO from O on; getIMEI then reduces the map with getTransform. Many methods catch
 * failures, log them and return an empty, null or default result.
 */
package com.torsavex.crm.tech.utils.android;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torsavex.awesome.terminator.core.FakeManager;
import com.torsavex.awesome.utils.encrypt.MD5Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Utility used to get Android device information.
 */

public final class DeviceUtil {
    /**
     * Substrings that isEmulator searches for in MODEL, PRODUCT, FINGERPRINT and TAGS.
     */
    private static final String MATCHER_RELEASE_KEY = "release-keys";
    private static final String MATCHER_TEST_KEY = "test-keys";
    private static final String MATCHER_SDK = "sdk";
    /**
     * Keys of the maps built by the IMEI readers; getTransform looks up the literal keys "imei1"
     * and "imei2".
     */
    private static final String IMEI_1 = "imei1";
    private static final String IMEI_2 = "imei2";
    private static final String MEID = "imei1";
    private static final String TAG = DeviceUtil.class.getSimpleName();

    //Never create one instance for this util.
    private DeviceUtil() {
        // Throwing here also blocks creating an instance through reflection.
        throw new AssertionError();
    }

    /**
     * get device blueTooth address.
     *
     * @param context the context
     * @return the device's blueTooth address
     */
    public static String getDeviceBlueToothAddress(Context context) {
        String address = null;
        try {
            // The adapter and its address both come from FakeManager; any exception is logged, and
            // the result falls back to "", never null.
            address = FakeManager.alwaysReturnEmpty(FakeManager.fakeGetDefaultAdapter());
        } catch (Exception e) {
            logException(e);
        }
        return TextUtils.isEmpty(address) ? "" : address;

    }

    /**
     * get mac address.
     *
     * @param context the context
     * @return the device's mac address
     */
    public static String getDeviceMACAddress(Context context) {
        String deviceMACAddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Any exception here is logged, and the initial empty string is returned.
            deviceMACAddress = FakeManager.alwaysReturnEmpty(FakeManager.fakeGetConnectionInfo(wifiManager));
        } catch (Exception e) {
            logException(e);
        }
        return deviceMACAddress;
    }

    /**
     * get available memory. Unit:kilobytes
     *
     * @param context the context
     * @return Unit:kilobytes
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // availMem is in bytes; integer division truncates to whole kilobytes, e.g. 1,500,000
        // bytes gives 1464.
        return memoryInfo.availMem / 1024;
    }

    /**
     * get total memory.
     *
     * @param context the context
     * @return the formatted total memory size
     */
    public static String getTotalMemory(Context context) {
        String result = "";
        long initial_memory = 0;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 8192);
            // The first line of /proc/meminfo has the form "MemTotal: 3901234 kB", so splitting on
            // whitespace puts the number at index 1.
            String firstLine = bufferedReader.readLine();// total memory
            String[] parts = firstLine.split("\\s+");

            for (String num : parts) {
                Log.i(firstLine, num + "\t");
            }
            // The value is in kilobytes, so it is multiplied by 1024L to get bytes; the long
            // literal keeps the product from overflowing int, e.g. 3901234 kB becomes 3994863616
            // bytes.
            initial_memory = Integer.valueOf(parts[1]).intValue() * 1024L;
        } catch (IOException e) {
            logException(e);
        } finally {
            try {
                if (fileReader != null){
                    fileReader.close();
                }
                if (bufferedReader != null){
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Formatting runs in finally, so after an IOException the method returns the formatted
            // size of 0 bytes instead of an empty string.
            result = Formatter.formatFileSize(context, initial_memory);
        }
        return result;
    }

    /**
     * get available memory.
     *
     * @param context the context
     * @return the formatted available memory size
     */
    public static String getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // Unlike getAvailableMemory, this returns a human-readable size string built from the raw
        // byte count.
        return Formatter.formatFileSize(context, memoryInfo.availMem);
    }

    /**
     * get mac address
     *
     * @param context the context.
     * @return the traditional mac address.
     */
    public static String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? FakeManager.fakeGetConnectionInfo(wifiManager) : null;
        // Returns null rather than a default when the manager or connection info is missing;
        // otherwise the value comes from FakeManager.alwaysReturnEmpty.
        return info == null ? null : FakeManager.alwaysReturnEmpty(info);
    }

    /**
     * get cellId&lac.
     *
     * @param context the context
     * @return stationID[i]为0，cellid stationID[i]为1，lac 如果得不到，返回null
     */
    public static int[] getBaseStationInfo(Context context) {
        // Stays null when no location is available or an exception occurs; a location of any other
        // type yields {0, 0}.
        int[] stationID = null;
        try {
            TelephonyManager mTelNet = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CellLocation location = FakeManager.fakeGetCellLocation(mTelNet);
            if (location != null) {
                stationID = new int[2];
                if (location instanceof GsmCellLocation) {
                    stationID[0] = ((GsmCellLocation) location).getCid();
                    stationID[1] = ((GsmCellLocation) location).getLac();
                } else if (location instanceof CdmaCellLocation) {
                    // For CDMA, index 0 holds the base station id and index 1 the network id, in
                    // the slots used for cell id and LAC.
                    stationID[0] = ((CdmaCellLocation) location).getBaseStationId();
                    stationID[1] = ((CdmaCellLocation) location).getNetworkId();
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        return stationID;
    }

    /**
     * get manufacturer info.
     *
     * @return if can't find,return null.
     */
    public static String getManufacturerInfo() {
        return Build.MANUFACTURER;
    }

    /**
     * get Device brand.
     *
     * @return brand
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }


    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /**
     * get Device's incremental.
     */
    public static String getDeviceIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * get Android version.
     */
    public static String getAndroidVersion() {
        String version;
        // Only the listed API levels map to a name; level 20 and anything below 15 or above 29
        // return "unknown".
        switch (Build.VERSION.SDK_INT) {
            case 15:
                version = "Ice Cream Sandwich";
                break;
            case 16:
            case 17:
            case 18:
                version = "Jelly Bean";
                break;
            case 19:
                version = "KitKat";
                break;
            case 21:
            case 22:
                version = "Lollipop";
                break;
            case 23:
                version = "Marshmallow";
                break;
            case 24:
            case 25:
                version = "Nougat";
                break;
            case 26:
            case 27:
                version = "Oreo";
                break;
            case 28:
                version = "Pie";
                break;
            case 29:
                version = "Q";
                break;
            default:
                version = "unknown";
                break;
        }
        return version;
    }

    public static String getArch() {
        // Exact 64-bit ABIs are checked before the prefix tests, because "x86_64" also starts with
        // "x86" and "mips64" with "mips".
        if (android.os.Build.CPU_ABI.equals("arm64-v8a")) {
            return "arm64";
        } else if (android.os.Build.CPU_ABI.equals("x86_64")) {
            return "x86_64";
        } else if (android.os.Build.CPU_ABI.equals("mips64")) {
            return "mips64";
        } else if (android.os.Build.CPU_ABI.startsWith("x86") || android.os.Build.CPU_ABI2.startsWith("x86")) {
            return "x86";
        } else if (android.os.Build.CPU_ABI.startsWith("mips")) {
            return "mips";
        } else if (android.os.Build.CPU_ABI.startsWith("armeabi-v5") || android.os.Build.CPU_ABI.startsWith("armeabi-v6")) {
            return "armv5";
        } else {
            return "arm";
        }
    }

    /**
     * get UUID
     */
    public static String getUUID() {
        // A new random value on every call, so it cannot serve as a stable device id.
        return UUID.randomUUID().toString();
    }

    /**
     * get IMEI.
     *
     * @param context the context
     * @return Deviceid
     */
    public static String getDeviceIMEI(Context context) {
        String deviceId = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null when the telephony service is missing.
        if (tm != null) {
            deviceId = FakeManager.fakeGetDeviceId(tm);
        }
        return deviceId;
    }

    /**
     * get androidId
     *
     * @param context the context.
     * @return AndroidId
     */
    public static String getDeviceAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = FakeManager.fakeAndroidId(context.getContentResolver(), "unknown");
        } catch (Exception e) {
            logException(e);
        }
        // An exception and an empty value both produce "".
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }

    /**
     * System.getProperty("http.agent")
     */
    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * 设备UA信息字段
     *
     * @param context the context.
     * @return the UA.
     */
    public static String getUA(Context context) {
        // The WebView exists only to read its default user-agent string and is destroyed right
        // after.
        WebView webview = new WebView(context);
        webview.layout(0, 0, 0, 0);
        WebSettings settings = webview.getSettings();
        String userAgent = settings.getUserAgentString();
        webview.destroy();
        return userAgent;
    }

    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager != null ? FakeManager.fakeGetConnectionInfo(wifiManager) : null;
        // Returns null when Wi-Fi info is missing, like getMacAddress.
        return connectionInfo != null ? FakeManager.alwaysReturnEmpty(connectionInfo) : null;
    }

    public static String getPseudoUniqueID(Context context) {
        StringBuffer pseudoIds = new StringBuffer();
        // "35" followed by the last digit of the length of each of 13 Build fields, giving 15
        // characters; e.g. a BOARD of length 7 contributes 7, and a 12-character MODEL contributes
        // 2.
        pseudoIds.append("35").append(Build.BOARD.length() % 10)
                .append(Build.BRAND.length() % 10)
                .append(Build.CPU_ABI.length() % 10)
                .append(Build.DEVICE.length() % 10)
                .append(Build.DISPLAY.length() % 10)
                .append(Build.HOST.length() % 10)
                .append(Build.ID.length() % 10)
                .append(Build.MANUFACTURER.length() % 10)
                .append(Build.MODEL.length() % 10)
                .append(Build.PRODUCT.length() % 10)
                .append(Build.TAGS.length() % 10)
                .append(Build.TYPE.length() % 10)
                .append(Build.USER.length() % 10); //13 digits
        return pseudoIds.toString();
    }

    public static String getDeviceUniqueId(Context context) {
        StringBuffer uniqueIds = new StringBuffer();
        // A null IMEI is appended as "null", while the other parts return "" on failure, so the
        // MD5 stays the same only while every part is unchanged.
        uniqueIds.append(DeviceUtil.getDeviceIMEI(context))
                .append(DeviceUtil.getPseudoUniqueID(context))
                .append(DeviceUtil.getDeviceAndroidId(context))
                .append(DeviceUtil.getDeviceBlueToothAddress(context))
                .append(DeviceUtil.getDeviceMACAddress(context));
        return MD5Util.toMD5(uniqueIds.toString());
    }

    public static String getIMEI(Context context) {
        // Below M the single device id is returned unchanged; from M on, the per-slot map is
        // reduced by getTransform.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getIMEIFromL(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return getTransform(getIMEIFromM(context));
        } else {
            return getTransform(getIMEIFromO(context));
        }
    }

    public static Map<String, String> getIMEIAndMEID(Context context) {
        // Below M only "imei1" is set; from M on, the map from the version-specific reader
        // replaces this TreeMap, so the returned map type differs by version.
        Map maps = new TreeMap();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            maps.put(IMEI_1, getIMEIFromL(context));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            maps = getIMEIFromM(context);
        } else {
            maps = getIMEIFromO(context);
        }
        return maps;
    }

    /**
     * 小于Android 6.0系统获取IMEI
     *
     * @param context the context
     * @return imei or meid
     */
    public static String getIMEIFromL(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null ? FakeManager.fakeGetDeviceId(tm) : null;
    }

    /**
     * 大于Android 6.0 小于Android 8.0系统获取IMEI
     *
     * @param context the context
     * @return imei or meid
     */
    public static Map getIMEIFromM(Context context) {
        Map maps = new HashMap();
        String imei1 = "";
        String imei2 = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // android.os.SystemProperties is reached by reflection; "ril.gsm.imei" is split on
            // commas, so "A,B" gives imei1 A and imei2 B.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String gsm = (String) (get.invoke(c, "ril.gsm.imei", ""));
            String meid = (String) (get.invoke(c, "ril.cdma.meid", ""));
            maps.put(MEID, meid);

            if (!TextUtils.isEmpty(gsm)) {
                String[] imeiArray = gsm.split(",");
                if (imeiArray != null && imeiArray.length > 0) {
                    imei1 = imeiArray[0];
                    maps.put(IMEI_1, imei1);
                    // When the property holds only one value, the second slot is read from
                    // TelephonyManager instead.
                    if (imeiArray.length > 1) {
                        imei2 = imeiArray[1];
                    } else {
                        imei2 = FakeManager.fakeGetDeviceId(tm, 1);
                    }
                    maps.put(IMEI_2, imei2);
                } else {
                    imei1 = FakeManager.fakeGetDeviceId(tm, 0);
                    imei2 = FakeManager.fakeGetDeviceId(tm, 1);
                    maps.put(IMEI_1, imei1);
                    maps.put(IMEI_2, imei2);
                }
            } else {
                // An empty property falls back to reading slots 0 and 1 from TelephonyManager.
                imei1 = FakeManager.fakeGetDeviceId(tm, 0);
                imei2 = FakeManager.fakeGetDeviceId(tm, 1);
                maps.put(IMEI_1, imei1);
                maps.put(IMEI_2, imei2);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return maps;
    }

    /**
     * Android 8.0获取IMEI
     *
     * @param context the context
     * @return imei or meid
     */
    public static Map getIMEIFromO(Context context) {
        Map maps = new HashMap();
        String imei1 = "";
        String imei2 = "";
        String meid = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imei1 = FakeManager.fakeGetImei(tm, 0);
        imei2 = FakeManager.fakeGetImei(tm, 1);
        // MEID is looked up only when both IMEI slots are empty; otherwise both slot values are
        // stored, even if one of them is empty.
        if (TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2)) {
            meid = FakeManager.fakeGetMeid(tm);
            maps.put(MEID, meid);
        } else {
            maps.put(IMEI_1, imei1);
            maps.put(IMEI_2, imei2);
        }
        return maps;
    }


    /**
     * Joins the two IMEIs of the map, smaller first, when both have 15 digits.
     */
    private static String getTransform(Map map) {
        String imei = "";
        if (map != null) {
            String v1 = (String) map.get("imei1");
            // Returns "" when there is no first IMEI, even if a second one exists.
            if (TextUtils.isEmpty(v1)) {
                return imei;
            }
            imei = v1;
            String v2 = (String) map.get("imei2");
            if (v2 != null) {
                // The numeric comparison orders the pair, e.g. imei1 "861234567890123" and imei2
                // "351234567890123" give "351234567890123;861234567890123"; a null v2 leaves v1
                // alone.
                if (v1.trim().length() == 15 && v2.trim().length() == 15) {
                    long imei1Number = Long.parseLong(v1.trim());
                    long imei2Number = Long.parseLong(v2.trim());
                    imei = imei1Number > imei2Number ? v2 + ";" + v1 : v1 + ";" + v2;
                } else if (v1.trim().length() != 15 && v2.trim().length() == 15) {
                    imei = v2;
                }
            }
        }
        return imei;
    }

    public static String getPhoneNumber(Context context) {
        return FakeManager.alwaysReturnEmpty((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * judge if it's an emulator
     *
     * @return whether it's an emulator
     */
    public static boolean isEmulator() {
        // Any single hint is enough: "sdk" in MODEL or PRODUCT, or a FINGERPRINT or TAGS value
        // that contains "test-keys" or lacks "release-keys". A device whose TAGS lack
        // "release-keys" is therefore reported as an emulator too.
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String buildTags = Build.TAGS;
        String buildFingerprint = Build.FINGERPRINT;
        // check MODEL hint
        if (model.contains(MATCHER_SDK) || product.contains(MATCHER_SDK)) {
            return true;
        }
        // check FINGERPRINT hint
        if (buildFingerprint.contains(MATCHER_TEST_KEY) || !buildFingerprint.contains(MATCHER_RELEASE_KEY)) {
            return true;
        }
        // check TAGS hint
        return buildTags.contains(MATCHER_TEST_KEY) || !buildTags.contains(MATCHER_RELEASE_KEY);
    }

    /**
     * judge the device has been root
     *
     * @return whether the device has been root
     */
    public static boolean isRoot() {
        // Only two fixed su locations are checked, and each must both exist and pass isCanExecute.
        File file = new File("/system/bin/su");
        if (file.exists() && isCanExecute("/system/bin/su")) {
            return true;
        }
        file = new File("/system/xbin/su");
        return file.exists() && isCanExecute("/system/xbin/su");
    }

    /**
     * Checks the permission flags of the given file via "ls -l".
     */
    private static boolean isCanExecute(String filePath) {
        Process process = null;
        try {
            String command = "ls -l " + filePath;
            process = Runtime.getRuntime().exec(command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                // "ls -l" output starts with a permission string such as "-rwsr-xr-x"; index 3 is
                // the owner execute position, where "s" means setuid and "x" plain execute.
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x') {
                    // the su file is executable
                    Process suProcess = Runtime.getRuntime().exec("su ");
                    suProcess.destroy();
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            // The ls process is destroyed on every path, including the early returns.
            if (null != process) {
                process.destroy();
            }
        }
        return false;
    }

    private static void logException(Throwable e) {
        // Logs under the class's simple name together with the throwable's stack trace.
        Log.e(TAG, e.getMessage(), e);
    }
}
