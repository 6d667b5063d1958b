/*
 * Collects device identifiers, hardware facts and system facts as static calls, all reading from
 * one application Context fetched when the class loads. Identifier lookups (IMEI/MEID, Android ID,
 * Bluetooth address, Wi-Fi name, phone number, cell location) go through FakeManager instead of
 * calling the platform managers directly, and some also read hidden SystemProperties by
 * reflection. getDeviceUniqueId hashes five of these lookups together with MD5Util. getIMEI runs
 * getIMEIAndMEID, which picks a reader by API level, then getTransform, which turns the resulting
 * map into one string. Storage and memory helpers format byte counts with Formatter, and the
 * getFormat* variants parse that text back into a number to pick a bucketed string resource.
 */
package com.torsavex.awesome.utils.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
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
import com.torsavex.awesome.utils.R;
import com.torsavex.awesome.utils.UtilsConfiguration;
import com.torsavex.awesome.utils.encrypt.MD5Util;
import com.torsavex.awesome.utils.regex.RegexUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/*
 ***********************************************************************
 * Description: 获取设备信息
 ***********************************************************************
 */
@SuppressWarnings("ALL")
public final class DeviceUtil {

    /**
     * Read once at class initialization, so UtilsConfiguration must hold the application context
     * before the first DeviceUtil call; the value is never refreshed afterwards.
     */
    private static final Context mContext = UtilsConfiguration.getInstance().getApplicationContext();

    private static final String TAG = DeviceUtil.class.getSimpleName();


    /***********************************************************************
     * Description: Wifi 相关
     * 标识
     ***********************************************************************/
    /**
     * mac 地址
     *
     * @return .. MAC
     */
    public static String getMacAddress() {
        // The whole lookup is delegated to MacAddressUtil.
        return MacAddressUtil.getMacAddress();
    }

    /**
     * Bluetooth address
     *
     * @return .. 蓝牙MAC.
     */
    @SuppressLint("HardwareIds")
    public static String getBluetoothAddress() {
        // Below API 23 the result is whatever FakeManager.alwaysReturnEmpty gives for the adapter.
        // From 23 on, the adapter's private mService field is read by reflection and its
        // getAddress method is invoked.
        BluetoothAdapter bluetoothAdapter = FakeManager.fakeGetDefaultAdapter();
        int osVersion = android.os.Build.VERSION.SDK_INT;
        try {
            if (osVersion < 23) {
                return FakeManager.alwaysReturnEmpty(bluetoothAdapter);
            }
            // If this adapter is null, getClass throws and the catch below turns that into "".
            final BluetoothAdapter adapter = FakeManager.fakeGetDefaultAdapter();
            Field mServiceField = adapter.getClass().getDeclaredField("mService");
            mServiceField.setAccessible(true);
            Object bluetoothManagerService = mServiceField.get(adapter);

            // Returns null here, but "" on exceptions or non-string results, so callers must
            // handle both.
            if (bluetoothManagerService == null) {
                return null;
            }

            Method addressMethod = bluetoothManagerService.getClass().getMethod("getAddress");
            Object address = addressMethod.invoke(bluetoothManagerService);
            if (address != null && address instanceof String) {
                return (String) address;
            }
        } catch (Exception ignored) {

        }

        // Reached after any reflection failure, or when getAddress returned null or a non-String.
        return "";
    }

    /**
     * 获取设备UUID
     *
     * @return UUID
     */
    public static String getUUID() {
        // A fresh random UUID on every call, so it cannot serve as a stable device identifier.
        return UUID.randomUUID().toString();
    }

    /**
     * 获取IMEI 或者
     *
     * MEID
     *
     * @return
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceIMEI() {
        // Yields null when the telephony service is unavailable; otherwise returns whatever
        // fakeGetDeviceId returns.
        TelephonyManager telephonyManager = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            return FakeManager.fakeGetDeviceId(telephonyManager);
        }
        return null;
    }

    /**
     * Get android system id
     *
     * @return -- android id
     */
    public static String getDeviceAndroidId() {
        String androidId = null;

        // Exceptions are only logged, and null or empty results become "", so this method never
        // returns null.
        try {
            androidId = FakeManager.fakeAndroidId(mContext.getContentResolver(),
                    "unknown");
        } catch (Exception e) {
            logException(e);
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }
        return androidId;
    }

    /**
     * 获取 UA
     *
     * @return
     */
    public static String getUserAgent() {
        String userAgent = "";
        // On API 17+ the WebView default UA is used, falling back to the http.agent property if
        // that call throws. Either way " <packageName>/<versionName>" is appended, so versionName
        // 1.2.0 ends the string with "/1.2.0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(mContext);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        userAgent = userAgent + " " + mContext.getPackageName() + "/" + PackageUtil.getAppVersionName();
        return userAgent;
    }

    public static String getUA(Context context) {
        // Creating a WebView needs a Looper thread, normally the main thread. Unlike getUserAgent,
        // no package suffix is added, and the WebView is destroyed once the string has been read.
        WebView webView = new WebView(context);
        webView.layout(0, 0, 0, 0);
        String userAgent = webView.getSettings().getUserAgentString();
        webView.destroy();
        return userAgent;
    }

    /**
     * 获取连接的 wifi 的名称
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getWifiName(Context context) {
        // Returns null when there is no WifiManager or no connection info. Otherwise it returns
        // the value FakeManager.alwaysReturnEmpty gives for the WifiInfo.
        WifiManager systemService = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = null;
        if (systemService != null) {
            connectionInfo = FakeManager.fakeGetConnectionInfo(systemService);
        }
        String ssid = null;
        if (connectionInfo != null) {
            ssid = FakeManager.alwaysReturnEmpty(connectionInfo);
        }
        return ssid;
    }

    /**
     * 一个伪随机算法，可以由硬件信息，计算出可生成一个永远不变的ID
     *
     * @return .. 伪随机算法
     */
    public static String getPseudoUniqueID() {
        // "35" followed by 13 digits, each the length of one Build string modulo 10, giving 15
        // characters in all; for example, a BRAND of length 12 contributes 2. Devices running the
        // same build produce the same value.
        return "35"
                + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
    }

    /**
     * 获取 device id：将 IMEI、伪随机ID、android id、蓝牙地址和 mac 地址拼接后取 MD5。
     *
     * @param context .
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceUniqueId(Context context) {
        // Appends the IMEI, pseudo ID, Android ID, Bluetooth address and MAC, in that order.
        // Changing the order or any part changes the MD5. StringBuffer appends a null part as the
        // text "null".
        StringBuffer deviceId = new StringBuffer();
        deviceId.append(getDeviceIMEI());
        deviceId.append(getPseudoUniqueID());
        deviceId.append(getDeviceAndroidId());
        deviceId.append(getBluetoothAddress());
        deviceId.append(getMacAddress());
        return MD5Util.toMD5(deviceId.toString());
    }

    /**
     * 获取手机的 IMEI
     *
     * @return IMEI string
     */
    public static String getIMEI() {
        // Returns "unknown" whenever getIMEIAndMEID yields no usable imei1, for example its empty
        // map on API 29+.
        return getTransform(getIMEIAndMEID());
    }

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private DeviceUtil() {
        throw new AssertionError();
    }

    /**
     * 获取手机的IMEI 或者MEID
     *
     * @return Map key=["imei1"][“meid”] ...
     */
    @SuppressLint("MissingPermission")
    public static Map<String, String> getIMEIAndMEID() {
        // Below M, only imei1 is set, from getIMEIFromL. On M to P the map is filled only when
        // READ_PHONE_STATE is granted, otherwise it stays empty. From Q on, the empty TreeMap is
        // always returned.
        Map<String, String> result = new TreeMap<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result.put("imei1", getIMEIFromL());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (PermissionUtil.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                result = getIMEIFromM();
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionUtil.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                result = getIMEIFromO();
            }
        }
        return result;
    }

    /**
     * The three matcher strings are substring tests used by isEmulator against Build fields.
     */
    private static final String MATCHER_SDK = "sdk";
    private static final String MATCHER_TEST_KEY = "test-keys";
    private static final String MATCHER_RELEASE_KEY = "release-keys";
    /**
     * Map keys shared by getIMEIFromM, getIMEIFromO and getTransform.
     */
    private static final String MEID = "meid";
    private static final String IMEI_1 = "imei1";
    private static final String IMEI_2 = "imei2";

    /**
     * check 设备是否是 miui
     *
     * @return
     */
    public static boolean isMiui() {
        // Compares only Build.MANUFACTURER, ignoring case; the installed ROM itself is not
        // inspected.
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * android 모拟器들 확인하다.
     *
     * @return
     */
    public static boolean isEmulator() {
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String tags = Build.TAGS;
        String fingerprint = Build.FINGERPRINT;

        // True if any one of six case-sensitive substring tests holds: "sdk" in model or product,
        // "test-keys" in tags or fingerprint, or "release-keys" missing from tags or fingerprint.
        return model.contains(MATCHER_SDK)
                || product.contains(MATCHER_SDK)
                || tags.contains(MATCHER_TEST_KEY)
                || !tags.contains(MATCHER_RELEASE_KEY)
                || fingerprint.contains(MATCHER_TEST_KEY)
                || !fingerprint.contains(MATCHER_RELEASE_KEY);
    }

    /**
     * 가져오다. android version code
     *
     * @return android 버전
     */
    public static int getAndroidLevel() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * 가져오다. android code nickname
     *
     * @return android relase nickname
     */
    public static String getAndroidLevelNickname() {
        // Covers API levels 15 to 30; level 20 and every level outside that range return
        // "unknown".
        switch (android.os.Build.VERSION.SDK_INT) {
            case 15:
                return "Ice Cream Sandwich";
            case 16:
            case 17:
            case 18:
                return "Jelly Bean";
            case 19:
                return "KitKat";
            case 21:
            case 22:
                return "Lollipop";
            case 23:
                return "Marshmallow";
            case 24:
            case 25:
                return "Nougat";
            case 26:
            case 27:
                return "Oreo";
            case 28:
                return "Pie";
            case 29:
                return "Q";
            case 30:
                return "R";
            default:
                return "unknown";
        }
    }

    /**
     * 是否是root
     *
     * @return if the android is rooted.
     */
    //本地的su
    private static final String ROOT_SU_PATH1 = "/system/bin/su";
    //外部su
    private static final String ROOT_SU_PATH2 = "/system/xbin/su";

    /**
     * Checks /system/bin/su first, then /system/xbin/su; each path must both exist and pass
     * isCanExecute.
     */
    public static boolean isRoot() {
        if ((new File(ROOT_SU_PATH1)).exists() && isCanExecute(ROOT_SU_PATH1)) {
            return true;
        }

        return (new File(ROOT_SU_PATH2)).exists() && isCanExecute(ROOT_SU_PATH2);
    }

    /**
     * Runs "ls -l <path>" and inspects the first output line's fourth character, which is the
     * owner execute slot of the permission string. For "-rwsr-xr-x", buf[3] is 's', so the method
     * returns true.
     */
    private static boolean isCanExecute(String filePath) {
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("ls -l " + filePath);
            // 获取返回结果
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            char[] buf = null;
            String str;
            if ((str = in.readLine()) != null) {
                buf = str.toCharArray();
            }

            // Returns false when there is no output line or it has fewer than four characters, and
            // also on any exception.
            if (buf != null && buf.length >= 4) {
                // drwxr-xr-x
                if (buf[3] == 's' || buf[3] == 'x') {
                    // Side effect: su is launched when the bit is set and is destroyed right
                    // away. The ls process is destroyed in the finally block.
                    Runtime.getRuntime().exec("su ").destroy();
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            // Destroys the ls process on every path, including the early return true.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /***********************************************************************
     * Sdcard 相关
     ***********************************************************************/

    /**
     * 获取内置 存储卡 总容量
     *
     * @return 总容量字符串 (e.g. "32 GB")
     */
    public static String getFormatTotalStorage() {
        // The unit is dropped, so the number is read as gigabytes. Each threshold maps to the next
        // nominal size up: "58.25 GB" becomes 58.25, ceil gives 59, and since 59 >= 32 the
        // storage_64gb text is returned. Values under 8 become text such as "5GB".
        String totalStorage = getTotalStorage();
        totalStorage = RegexUtil.getNumberFromString(totalStorage);
        Log.e(TAG, "totalStorage = " + totalStorage);
        Double doubleStr = Double.parseDouble(totalStorage);
        int resultStr = (int) Math.ceil(doubleStr);

        if (resultStr >= 1024) {
            return mContext.getString(R.string.storage_1t);
        } else if (resultStr >= 256) {
            return mContext.getString(R.string.storage_512gb);
        } else if (resultStr >= 128) {
            return mContext.getString(R.string.storage_256gb);
        } else if (resultStr >= 64) {
            return mContext.getString(R.string.storage_128gb);
        } else if (resultStr >= 32) {
            return mContext.getString(R.string.storage_64gb);
        } else if (resultStr >= 16) {
            return mContext.getString(R.string.storage_32gb);
        } else if (resultStr >= 8) {
            return mContext.getString(R.string.storage_16gb);
        }

        return resultStr + "GB";
    }

    /**
     * 获取内置 存储卡 总容量
     *
     * @return 总容量字符串 (e.g. "xxx MB")
     */
    public static String getTotalStorage() {
        // Total bytes are block count times block size for the primary external storage path. Up
        // to API 18 the int getters are used, and the long getters above that.
        String path = Environment.getExternalStorageDirectory().getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = 0;
        long totalBlockCount = 0;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSize();
            totalBlockCount = statFs.getBlockCount();
        } else {
            blockSize = statFs.getBlockSizeLong();
            totalBlockCount = statFs.getBlockCountLong();
        }

        long totalSpace = totalBlockCount * blockSize;
        return Formatter.formatFileSize(mContext, totalSpace);
    }

    /**
     * 获取内置 存储卡 可用容量
     *
     * @return 总容量字符串 (e.g. "xxx MB")
     */
    public static String getAvailableStorage() {
        // Same computation as getTotalStorage, but using available blocks instead of total blocks.
        String path = Environment.getExternalStorageDirectory().getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = 0;
        long availableBlocks = 0;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
        } else {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        }

        long availableSpace = availableBlocks * blockSize;
        return Formatter.formatFileSize(mContext, availableSpace);
    }

    /***********************************************************************
     * Memory 相关
     ***********************************************************************/

    /**
     * 获得当前可用内存大小
     *
     * @param context .. 上下文
     * @return .. 可用内存
     */
    public static long getAvailableMemory(Context context) {
        // Returns kibibytes, not bytes: 2,147,483,648 available bytes gives 2,097,152.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // mi.availMem; 当前系统的可用内存
        return mi.availMem / (1024);// 将获取的内存大小规格化

    }

    /**
     * 获取模拟器总内存
     *
     * @return 总容量字符串 (e.g. "4 GB")
     */
    public static String getFormatTotalMemory() {
        // Parses getTotalMemory's text the same way, so "3.6 GB" becomes 3.6, ceil gives 4, and
        // memory_4gb is returned. Below 3 the result is plain text such as "2GB".
        String totalMemory = getTotalMemory();
        totalMemory = RegexUtil.getNumberFromString(totalMemory);
        Log.e(TAG, "totalMemory = " + totalMemory);
        Double doubleStr = Double.parseDouble(totalMemory);
        int resultStr = (int) Math.ceil(doubleStr);

        if (resultStr >= 64) {
            return mContext.getString(R.string.memory_64gb);
        } else if (resultStr >= 32) {
            return mContext.getString(R.string.memory_32gb);
        } else if (resultStr >= 16) {
            return mContext.getString(R.string.memory_16gb);
        } else if (resultStr >= 128) {
            return mContext.getString(R.string.memory_64gb);
        } else if (resultStr >= 8) {
            return mContext.getString(R.string.memory_8gb);
        } else if (resultStr >= 6) {
            return mContext.getString(R.string.memory_6gb);
        } else if (resultStr >= 4) {
            return mContext.getString(R.string.memory_4gb);
        } else if (resultStr >= 3) {
            return mContext.getString(R.string.memory_3gb);
        }

        return resultStr + "GB";
    }

    public static String getTotalMemory() {
        // The first line of /proc/meminfo looks like "MemTotal:  3809544 kB", so tokens[1] holds
        // kilobytes. Multiplying by 1024 gives 3,900,973,056 bytes.
        String memInfoPath = "/proc/meminfo";
        String firstLine = "";
        String[] tokens;
        long initial_memory = 0;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(memInfoPath);
            bufferedReader = new BufferedReader(fileReader, 8192);
            firstLine = bufferedReader.readLine();//读取meminfo第一行，系统总内存大小

            tokens = firstLine.split("\\s+");
            for (String num : tokens) {
                Log.i(firstLine, num + "\t");
            }
            //total Memory
            Log.e("str2", tokens[1]);
            initial_memory = (Long.valueOf(tokens[1]).longValue()) * 1024;
        } catch (IOException e) {
            logException(e);
        } finally {
            try {
                fileReader.close();
                bufferedReader.close();
            } catch (IOException a) {
                a.printStackTrace();
            }
        }
        return Formatter.formatFileSize(mContext, initial_memory);
    }

    /**
     * 获得当前可用内存
     * <p>
     * Valiable availMem = DeviceUtil.getAvailMemory(MainActivity.this)+"";
     *
     * @param context .. Context
     * @return .. e.g:availMem=178MB
     */
    public static String getAvailMemory(Context context) {// 获取android当前可用内存大小
        // Same query as getAvailableMemory, but returns the byte count formatted as text, such as
        // "178 MB".
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // mi.availMem; 当前系统的可用内存
        return Formatter.formatFileSize(context, mi.availMem);// 将获取的内存大小规格化

    }

    /***********************************************************************
     * Hardware 相关
     ***********************************************************************/

    /**
     * Get base station info
     *
     * @param context .. Context
     * @return .. include base station id and network id
     */
    @SuppressLint("MissingPermission")
    public static int[] getBaseStationInfo(Context context) {
        // Returns null when there is no cell location or an exception is thrown. GSM gives [cid,
        // lac] and CDMA gives [baseStationId, networkId]. Any other CellLocation type yields [0,
        // 0].
        int[] baseStationInfo = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CellLocation cellLocation = FakeManager.fakeGetCellLocation(telephonyManager);
            if (cellLocation != null) {
                baseStationInfo = new int[2];
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    baseStationInfo[0] = gsmCellLocation.getCid();
                    baseStationInfo[1] = gsmCellLocation.getLac();
                } else if (cellLocation instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    baseStationInfo[0] = cdmaCellLocation.getBaseStationId();
                    baseStationInfo[1] = cdmaCellLocation.getNetworkId();
                }
            }
        } catch (Exception e) {
            DeviceUtil.logException(e);
        }
        return baseStationInfo;
    }

    /***********************************************************************
     * System 相关
     ***********************************************************************/

    /**
     * 获取手机厂商
     *
     * @return e.g:Xiaomi
     */
    public static String getManufacturer() {
        // The next three getters substitute "unknown" for a null or empty Build value.
        return TextUtils.isEmpty(Build.MANUFACTURER) ? "unknown" : Build.MANUFACTURER;
    }

    /**
     * 获取手机品牌
     *
     * @return e.g:Xiaomi
     */
    public static String getBrand() {
        return TextUtils.isEmpty(Build.BRAND) ? "unknown" : Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return e.g:M6A
     */
    public static String getModel() {
        return TextUtils.isEmpty(Build.MODEL) ? "unknown" : Build.MODEL;
    }

    /**
     * Returns the raw Build value with no fallback.
     */
    public static String getSystemIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * 获取系统版本名
     *
     * @return e.g:1.2.3
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备序列号
     *
     * @return 如果无序列号将返回 "unknown"
     */
    public static String getSerialNumber() {
        String serialNumber = "unknown";

        try {
            // From P on, Build.getSerial throws SecurityException unless READ_PHONE_STATE is
            // granted; the catch then leaves "unknown". O uses Build.SERIAL. N and below read
            // ro.serialno through the static SystemProperties.get, where the receiver passed to
            // invoke is ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                serialNumber = android.os.Build.getSerial();
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                serialNumber = Build.SERIAL;
            } else {
                Class clazz = Class.forName("android.os.SystemProperties");
                Method getMethod = clazz.getMethod("get", String.class);
                serialNumber = (String) (getMethod.invoke(clazz, "ro.serialno"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serialNumber;
    }

    /**
     * 获取开机时刻（当前时间减去开机以来经过的时间）
     *
     * @return 返回开机时刻的毫秒时间戳
     */
    public static long getStartupDuration() {
        // Boot time as a wall-clock timestamp: if now is 1,000,000 ms and 400,000 ms have elapsed
        // since boot, the result is 600,000. Changing the wall clock shifts the result.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * 判断手机是否是pad
     *
     * @return true:pad
     */
    public static boolean isPad() {
        // True for the large and xlarge screen-size classes, read from the application context
        // configuration.
        return (mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 获取开机以来经过的时间
     *
     * @return 返回开机持续时间（毫秒）
     */
    public static long getStartupTime() {
        // Milliseconds since boot, including time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    /***********************************************************************
     * Private Method 相关
     ***********************************************************************/
    private static void logException(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }

    /**
     * Reached only below API 23, from getIMEIAndMEID; it does the same lookup as getDeviceIMEI.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEIFromL() {
        //Android 6.0以下
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return FakeManager.fakeGetDeviceId(tm);
        }
        return null;
    }

    /**
     * 通过系统属性获取 IMEI 和 MEID
     *
     * @return key 为 imei1、imei2、meid 的 Map
     */
    @SuppressLint({"PrivateApi", "MissingPermission"})
    public static Map getIMEIFromM() {
        //Android 6.0到Android8.0(代号Oreo)
        Map map = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Reads the hidden SystemProperties with "" as the default. ril.gsm.imei may hold a
            // comma-separated list such as "111,222", which gives imei1 "111" and imei2 "222". A
            // single value takes imei2 from slot 1 of fakeGetDeviceId.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String imeiStr = (String) get.invoke(null, "ril.gsm.imei", "");
            String meid = (String) get.invoke(null, "ril.cdma.meid", "");
            map.put(MEID, meid);
            if (!TextUtils.isEmpty(imeiStr)) {
                String[] imeiArray = imeiStr.split(",");
                if (imeiArray != null && imeiArray.length > 0) {
                    map.put(IMEI_1, imeiArray[0]);
                    if (imeiArray.length > 1) {
                        map.put(IMEI_2, imeiArray[1]);
                    } else {
                        map.put(IMEI_2, FakeManager.fakeGetDeviceId(telephonyManager, 1));
                    }
                } else {
                    map.put(IMEI_1, FakeManager.fakeGetDeviceId(telephonyManager, 0));
                    map.put(IMEI_2, FakeManager.fakeGetDeviceId(telephonyManager, 1));
                }
            } else {
                map.put(IMEI_1, FakeManager.fakeGetDeviceId(telephonyManager, 0));
                map.put(IMEI_2, FakeManager.fakeGetDeviceId(telephonyManager, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @SuppressLint("MissingPermission")
    public static Map getIMEIFromO() {
        Map map = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // When both slots are empty, only imei1 is set, from fakeGetMeid, and imei2 is left
        // absent.
        String imei1 = FakeManager.fakeGetImei(telephonyManager, 0);
        String imei2 = FakeManager.fakeGetImei(telephonyManager, 1);
        if (TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2)) {
            //如果手机为CDMA工作模式，则可能获取的是空，但会获取到meid
            map.put(IMEI_1, FakeManager.fakeGetMeid(telephonyManager));
        } else {
            map.put(IMEI_1, imei1);
            map.put(IMEI_2, imei2);
        }
        return map;
    }

    /**
     * Returns "unknown" for a null map or an empty imei1. When both trimmed values have 15
     * characters, they are joined with ";" in numeric order, so imei1 "352000000000002" and imei2
     * "352000000000001" give "352000000000001;352000000000002". parseLong needs those 15
     * characters to be digits. If only imei2 has 15 characters, it is returned alone; otherwise
     * imei1 is returned untrimmed.
     */
    private static String getTransform(Map map) {
        String result = "unknown";
        if (map != null) {
            String imei1 = (String) map.get(IMEI_1);
            if (TextUtils.isEmpty(imei1)) {
                return result;
            } else {
                result = imei1;
            }
            String imei2 = (String) map.get(IMEI_2);
            if (imei2 != null) {
                if (imei1.trim().length() == 15 && imei2.trim().length() == 15) {
                    if (Long.parseLong(imei1.trim()) > Long.parseLong(imei2.trim())) {
                        return imei2 + ";" + imei1;
                    } else {
                        return imei1 + ";" + imei2;
                    }
                } else if (imei1.trim().length() != 15 && imei2.trim().length() == 15) {
                    return imei2;
                }
            }
        }
        return result;
    }

    /**
     * 获取电话号码
     *
     * @return
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber() {
        // The manager is passed through even if it is null; the result is whatever
        // FakeManager.alwaysReturnEmpty gives.
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return FakeManager.alwaysReturnEmpty(tm);
    }
}
