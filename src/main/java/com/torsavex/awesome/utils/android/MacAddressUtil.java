/*
 * Reads a device MAC address string, choosing a source by Android API level and, on newer levels,
 * falling back through several sources. getMacAddress runs this chain and replaces an empty result
 * or the DEFAULT_MAC_ADDRESS value with that constant, so it returns neither null nor empty. The
 * sources are Wi-Fi connection info behind a permission check, a shell read of a sysfs file, the
 * hardware address of the interface holding the first non-loopback IPv4 address, the first
 * interface with any hardware address, and parsed output of a shell command. Hardware and
 * connection reads go through FakeManager wrappers.
 */
package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.torsavex.awesome.terminator.core.FakeManager;
import com.torsavex.awesome.utils.UtilsConfiguration;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 获取mac地址
 */

public final class MacAddressUtil {

    private MacAddressUtil() {
    }

    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";
    /**
     * The application context is captured once at class load and is used to reach the Wi-Fi
     * service.
     */
    private final static Context mContext = UtilsConfiguration.getInstance().getApplicationContext();

    public static String getMacAddress() {
        String macAddress;
        // Up to API 22 the Wi-Fi info is used and API 23 uses the sysfs read. Later levels try the
        // IP route, then the interfaces, then the command output, moving on while the result is
        // invalid.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            macAddress = getMacAddressFromL();
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            macAddress = getMacAddressFromM();
        } else {
            //7.0以上
            macAddress = getMacAddressFromIp();
            if (!validMacAddress(macAddress)) {
                macAddress = getMacAddressFromInterface();
                if (!validMacAddress(macAddress)) {
                    macAddress = getMacAddressFromBusybox();
                }
            }
        }
        if (!validMacAddress(macAddress)) {
            macAddress = DEFAULT_MAC_ADDRESS;
        }
        return macAddress;
    }

    private static boolean validMacAddress(String macAddress) {
        // Null, empty and the default constant all count as invalid.
        return !TextUtils.isEmpty(macAddress) && !macAddress.equals(DEFAULT_MAC_ADDRESS);
    }

    public static String getMacAddressFromL() {
        //判断权限
        if (!PermissionUtil.isPermissionGranted(android.Manifest.permission.ACCESS_WIFI_STATE)) {
            return "";
        }
        String macAddress = "";
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = FakeManager.fakeGetConnectionInfo(wifiManager);
        macAddress = FakeManager.alwaysReturnEmpty(wifiInfo);
        return macAddress;
    }

    public static String getMacAddressFromM() {
        String macSerial = "";
        Process pp = null;
        try {
            // Only the first output line is kept, trimmed; the loop ends after the first read
            // whether or not that read returned a line.
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while (true) {
                if (line == null) {
                    break;
                }
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();// 去空格
                    break;
                }
            }
            input.close();
        } catch (Exception ex) {
            Log.e("----->NetInfoManager", "getMacAddress:" + ex.toString());
        } finally {
            if (pp != null) {
                // Destroying in finally releases the process even when reading throws.
                pp.destroy();
            }
        }
        if (TextUtils.isEmpty(macSerial)) {
            try {
                // The fallback text is upper-cased and cut to 17 characters, six two-digit groups
                // plus five colons. Shorter or unreadable content throws, is logged, and leaves
                // the empty result.
                return loadFileAsString("unknown").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("----->NetInfoManager", "getMacAddress:" + e.toString());
            }
        }
        return macSerial;
    }

    private static String loadFileAsString(String filePath) throws Exception {
        FileReader reader = new FileReader(filePath);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Reads 4096-character chunks until read returns -1, appending only the count actually read
     * each time.
     */
    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    /**
     * Same order as the newer branch of getMacAddress, but any non-empty result is accepted,
     * including the default constant.
     */
    public static String getMacAddressFromN() {
        String macAddress = "";
        macAddress = getMacAddressFromIp();
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        macAddress = getMacAddressFromInterface();
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        macAddress = getMacAddressFromBusybox();
        return macAddress;
    }

    /**
     * 根据IP地址获取MAC地址
     */
    public static String getMacAddressFromIp() {
        String macAddress = "";
        try {

            InetAddress inetAddress = getLocalInetAddress();
            NetworkInterface mNetworkInterface = NetworkInterface.getByInetAddress(inetAddress);
            byte[] mac = FakeManager.fakeGetHardwareAddress(mNetworkInterface);
            StringBuffer buf = new StringBuffer();
            // Masking with 0xFF turns negative bytes into 0 to 255, and single digits get a
            // leading zero: -86 becomes aa and 5 becomes 05. The groups are joined with colons and
            // upper-cased. Any exception, including having no matching address, leaves the empty
            // string.
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buf.append(':');
                }
                String s = Integer.toHexString(mac[i] & 0xFF);
                buf.append(s.length() == 1 ? 0 + s : s);
            }
            macAddress = buf.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macAddress;
    }

    /**
     * Scans interfaces in order and returns the first non-loopback address whose host string has
     * no colon, which excludes IPv6 form. It returns null if none matches or enumeration fails.
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress inetAddress = null;
        try {
            Enumeration<NetworkInterface> allNetInterface = NetworkInterface
                    .getNetworkInterfaces();

            while (allNetInterface.hasMoreElements()) {
                NetworkInterface netInterface = allNetInterface.nextElement();
                Enumeration<InetAddress> addresses = netInterface
                        .getInetAddresses();

                while (addresses.hasMoreElements()) {
                    inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && FakeManager.fakeHostAddress(inetAddress).indexOf(":") == -1) {
                        break;
                    } else {
                        inetAddress = null;
                    }
                }

                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return inetAddress;
    }

    /**
     * 根据网络接口获取MAC地址
     */
    public static String getMacAddressFromInterface() {
        Enumeration<NetworkInterface> netWorkEntry = null;
        String mac = null;
        byte[] hardWareAddress = null;
        try {
            netWorkEntry = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (netWorkEntry == null) {
            return mac;
        }

        // The first interface reporting a non-empty hardware address wins, whichever interface
        // that is; one that throws is skipped.
        while (netWorkEntry.hasMoreElements()) {
            NetworkInterface networkInterface = netWorkEntry.nextElement();
            try {
                hardWareAddress = FakeManager.fakeGetHardwareAddress(networkInterface);
                mac = bytesToString(hardWareAddress);
                if (mac != null) {
                    break;
                }
            } catch (SocketException e) {
                e.printStackTrace();
                continue;
            }
        }
        return mac;
    }

    /**
     * 根据ifconfig获取mac地址
     * <p>
     * busybox下的命令
     */
    public static String getMacAddressFromBusybox() {
        // The matching line is cut from just after the 6-character marker to one character before
        // its end. A null from callCmd, meaning no line matched, is passed on.
        String result = callCmd("busybox ifconfig", "HWaddr");

        if (result == null) {
            return null;
        }
        if (result.length() > 0 && result.contains("HWaddr")) {
            int Mstart = result.indexOf("HWaddr") + 6;
            result = result.substring(Mstart, result.length() - 1);
        }
        return result;
    }

    /**
     * Lines before the first one containing filter are concatenated, then replaced by the matching
     * line, or by null when none matched. On an exception the text gathered so far is returned,
     * empty if the command never started.
     */
    private static String callCmd(String cmd, String filter) {
        String result = "";
        String line;
        Process proc = null;
        try {
            proc = Runtime.getRuntime().exec(cmd);
            InputStreamReader is = new InputStreamReader(proc.getInputStream());
            BufferedReader br = new BufferedReader(is);

            while ((line = br.readLine()) != null
                    && !line.contains(filter)) {
                result += line;
            }

            br.close();
            result = line;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }
        return result;
    }

    /**
     * %02X formats a negative byte unsigned, so -86 gives AA. Each byte gets a colon and the
     * trailing one is removed. Null or empty input gives null, which lets the interface scan keep
     * looking.
     */
    private static String bytesToString(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            sb.append(String.format("%02X:", b));
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
