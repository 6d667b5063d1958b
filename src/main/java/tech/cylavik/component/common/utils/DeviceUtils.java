/*
 * Static, stateless helpers that read device and system details: Build fields, telephony, Wi-Fi,
 * Bluetooth, memory figures and the WebView user agent. Several identifiers are read through
 * FakeManager wrappers instead of the platform getters directly. getDeviceUniqueId concatenates
 * five of these identifier getters and hashes the result with MD5Utils.toMD5. Most getters log
 * exceptions through XLog and fall back to an empty string or null, so callers must handle both.
 */
package tech.cylavik.component.common.utils;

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

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

/**
 * @Describe 设备工具类
 */
public class DeviceUtils {
    private static final String MATCHER_SDK = "sdk";
    private static final String MATCHER_TEST_KEY = "test-keys";
    private static final String MATCHER_RELEASE_KEY = "release-keys";

    /**
     * 模拟器判断
     * 1. Build.MODEL : build 信息检查
     * 2. Build.TAGS : build 信息检查
     * 3. Build.FINGERPRINT : build 信息检查
     * 4. Build.PRODUCT : build 信息检查
     */
    public static boolean isEmulator() {
        String buildModel = Build.MODEL;
        String buildProduct = Build.PRODUCT;
        String buildTags = Build.TAGS;
        String buildFinger = Build.FINGERPRINT;
        // Any single match returns true. Because the two negated checks fire whenever TAGS or
        // FINGERPRINT lacks "release-keys", a build tagged "dev-keys" also counts as an emulator.
        return buildModel.contains(MATCHER_SDK)
                || buildProduct.contains(MATCHER_SDK)
                || buildTags.contains(MATCHER_TEST_KEY)
                || !buildTags.contains(MATCHER_RELEASE_KEY)
                || buildFinger.contains(MATCHER_TEST_KEY)
                || !buildFinger.contains(MATCHER_RELEASE_KEY);
    }

    /**
     * UUID
     */
    public static String getUUID() {
        // A new random value on every call, so it cannot identify the device across calls.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 获取 IMEI
     *
     * @param mContext
     * @return imei
     */
    public static String getDeviceImei(Context mContext) {
        String deviceId = null;
        TelephonyManager tm = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        // If the telephony service is unavailable the method returns null rather than an empty
        // string.
        if (tm != null) {
            deviceId = FakeManager.fakeGetDeviceId(tm);
        }
        return deviceId;
    }

    /**
     * 获取 AndroidID
     *
     * @param mContext
     * @return android_ID
     */
    public static String getDeviceAndroidId(Context mContext) {
        String str = null;
        try {
            str = FakeManager.fakeAndroidId(mContext.getContentResolver(), "unknown");
        } catch (Exception e) {
            XLog.e(e);
        }
        // Null and empty results are both normalized to "", so callers never receive null from
        // this getter.
        str = TextUtils.isEmpty(str) ? "" : str;

        return str;
    }

    /**
     * 获取蓝牙设备addr
     *
     * @param mContext
     * @return bluetoothaddr
     */
    public static String getDeviceBlueToothAddress(Context mContext) {

        String deviceAddress = null;
        try {
            deviceAddress = FakeManager.alwaysReturnEmpty(FakeManager.fakeGetDefaultAdapter());
        } catch (Exception e) {
            XLog.e(e);
        }
        // Same normalization as the Android ID getter: failures and empty values become "".
        deviceAddress = TextUtils.isEmpty(deviceAddress) ? "" : deviceAddress;

        return deviceAddress;
    }


    /**
     * 由 Build 信息拼出的伪唯一 id
     *
     * @return uuid
     */
    public static String getPseudoUniqueID(Context mContext) {
        // Yields "35" followed by thirteen digits, each a Build field's length mod 10. For
        // example, BRAND "google" has length 6 and contributes the digit 6, giving a fixed
        // 15-character string on a given build.
        return new StringBuffer()
                .append("35")
                .append(Build.BOARD.length() % 10)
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
                .append(Build.USER.length() % 10)
                .toString();
    }

    public static String getDeviceMACAddress(Context mContext) {
        // Starts as "" so a failure anywhere in the lookup returns an empty string, unlike
        // getMacAddress, which can return null.
        String macAddr = "";
        try {
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = FakeManager.fakeGetConnectionInfo(wifiManager);
            macAddr = FakeManager.alwaysReturnEmpty(wifiInfo);
        } catch (Exception e) {
            XLog.e(e);
        }
        return macAddr;
    }

    public static String getDeviceUniqueId(Context mContext) {

        StringBuffer mStringBuffer = new StringBuffer();
        // StringBuffer.append writes a null IMEI as the text "null". The order of the five parts
        // affects the hash, so reordering them changes every device's id.
        mStringBuffer.append(getDeviceImei(mContext));
        mStringBuffer.append(getPseudoUniqueID(mContext));
        mStringBuffer.append(getDeviceAndroidId(mContext));
        mStringBuffer.append(getDeviceBlueToothAddress(mContext));
        mStringBuffer.append(getDeviceMACAddress(mContext));

        return MD5Utils.toMD5(mStringBuffer.toString());
    }

    /**
     * 获取本机的电话号码
     *
     * @return phoneNumber
     */
    public static String getPhoneNumber(Context mContext) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        return FakeManager.alwaysReturnEmpty(telephonyManager);
    }

    /**
     * 设备的厂商
     *
     * @return 厂商
     */
    public static String getManufacturerInfo() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取系统的 release 版本号
     *
     * @return 系统的版本信息
     */
    public static String getOSVersion(Context mContext) {
        return Build.VERSION.RELEASE;
    }

    /**
     * 系统版本检查
     */
    public static boolean isCheckSystemVersion() {
        String version = Build.VERSION.RELEASE;
        // An empty release string returns false before any parsing.
        if (version == "" || version.length()==0)
            return false;

        // For example, "5.1.1" becomes "511", and its first two digits, 51, are compared against
        // 21. A single digit such as "9" is compared against 2, and a two-digit major such as
        // "10" or "12.1" passes.
        version = version.replace(".", "");
        if (version.length() == 1) {
                int num = 0;
                try {
                    // If parsing fails, num stays 0 and the method returns false.
                    num = Integer.valueOf(version);
                } catch (NumberFormatException e) {
                    XLog.e(e);
                }
                if (num > 2) {
                    return true;
                }
        } else {
            String versionInt = version.substring(0, 2);
            int num = 0;
            try {
                // A non-numeric prefix leaves num at 0, so the check below fails and false is
                // returned.
                num = Integer.valueOf(versionInt);
            } catch (NumberFormatException e) {
                XLog.e(e);
            }
            if (num > 21 || num >= 10 && Build.VERSION.RELEASE.charAt(1) != '.') {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取UA
     *
     * @param context
     * @return userAgent
     */
    public static String getUA(Context context) {
        // A WebView must be created on the main thread, so this getter needs the UI thread. A
        // throwaway view is built and destroyed on each call just to read the default user agent.
        final WebView webView = new WebView(context);
        webView.layout(0, 0, 0, 0);
        WebSettings webSetting = webView.getSettings();
        String userAgent = webSetting.getUserAgentString();
        webView.destroy();
        return userAgent;
    }

    /**
     * 获取可用内存大小，单位KB
     *
     * @param context
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Converts bytes to KB with integer division; for example, 2,147,483,648 bytes becomes
        // 2,097,152.
        return mi.availMem / 1024;
    }

    /**
     * 获取总内存的大小，返回格式化后的字符串
     *
     * @param context
     */
    public static String getTotalMemory(Context context) {
        String memInfoPath = "/proc/meminfo";
        String firstLine;
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;
        long initial_memory = 0;
        try {
            fileReader = new FileReader(memInfoPath);
            bufferedReader = new BufferedReader(fileReader, 8192);
            // Only the first line of /proc/meminfo is read, normally "MemTotal:" followed by a kB
            // figure. Splitting on whitespace puts that figure in tokens[1], and multiplying by
            // 1024 turns it into bytes.
            firstLine = bufferedReader.readLine();
            String[] tokens = firstLine.split("\\s+");
            for (String num : tokens) {
                // Logs every token, using the whole first line as the log tag.
                Log.i(firstLine, num + "\t");
            }
            initial_memory = Integer.valueOf(tokens[1]).intValue() * 1024L;
        } catch (IOException e) {
            XLog.e(e);
        } finally {
            // Both readers are closed even after a failed read. On an IOException initial_memory
            // stays 0, so the formatted result is zero.
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Formatter.formatFileSize(context, initial_memory);
    }

    /**
     * 获取空余运行内存的大小
     *
     * @param context
     */
    public static String getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Reports the same availMem figure as getAvailableMemory, but formatted as a size string
        // instead of a KB count.
        am.getMemoryInfo(mi);
        // mi.availMem; 当前系统的可用内存
        return Formatter.formatFileSize(context, mi.availMem);
    }

    /**
     * 获得设备mac地址
     *
     * @param context
     * @return MAC address
     */
    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // A missing Wi-Fi service or connection info makes the result null instead of "".
        WifiInfo info = wifi != null ? FakeManager.fakeGetConnectionInfo(wifi) : null;
        return info != null ? FakeManager.alwaysReturnEmpty(info) : null;
    }

    /**
     * 获取应用userAgent
     */
    public static String getUserAgent() {
        // Reads the runtime's http.agent property, which can differ from the WebView string
        // returned by getUA.
        return System.getProperty("http.agent");
    }

    /**
     * 获取wifi名字
     *
     * @param context
     * @return wifi名字
     */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Uses the same null guards as getMacAddress, so the result is null when Wi-Fi info cannot
        // be read.
        WifiInfo info = wifiManager != null ? FakeManager.fakeGetConnectionInfo(wifiManager) : null;
        return info != null ? FakeManager.alwaysReturnEmpty(info) : null;
    }


    /**
     * 方法说明：获得基站信息
     *
     * @param mContext
     * @return int [2] : 0-Cid, 1-Lac
     */
    public static int[] getBaseStationInfor(Context mContext) {
        // Stays null when there is no cell location or an exception occurs. A location that is
        // neither GSM nor CDMA yields a two-element array of zeros.
        int[] i = null;

        try {
            TelephonyManager tm = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            CellLocation cl = FakeManager.fakeGetCellLocation(tm);
            if (cl != null) {
                i = new int[2];
                if (cl instanceof GsmCellLocation) {
                    GsmCellLocation gsm = (GsmCellLocation) cl;
                    i[0] = gsm.getCid();
                    i[1] = gsm.getLac();
                } else if (cl instanceof CdmaCellLocation) {// cdma
                    CdmaCellLocation cdma = (CdmaCellLocation) cl;
                    // For CDMA, slot 0 holds the base station id and slot 1 the network id, in
                    // place of the GSM cell id and location area code.
                    i[0] = cdma.getBaseStationId();
                    i[1] = cdma.getNetworkId();
                }
            }
        } catch (Exception e) {
            XLog.e(e);
        }
        return i;

    }
}
