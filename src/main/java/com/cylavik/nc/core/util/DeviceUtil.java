/*
 * Produces a device identifier string: a Wi-Fi MAC address when one can be read, otherwise a
 * random UUID, kept in shared preferences under mac_address. readMacAddress tries WifiInfo first,
 * then the wlan0 network interface, then the sysfs address file, and falls back to a UUID on an
 * exception or an empty result.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceUtil {

    public static String getMacAddress() {
        // Only an empty or missing stored value triggers a read; the result is saved under
        // mac_address, so later calls read it back instead of generating another UUID.
        String macAddress = SharePreferenceManager.getInstance(Common.getInstance().getContext()).getString("mac_address");
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = readMacAddress();
            SharePreferenceManager.getInstance(Common.getInstance().getContext()).putString("mac_address", macAddress);
        }
        return macAddress;
    }

    private static String readMacAddress() {
        String macAddress;
        WifiManager manager = (WifiManager) Common.getInstance().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = manager.getConnectionInfo();
        if (wifiInfo != null) {
            macAddress = wifiInfo.getMacAddress();
        } else {
            macAddress = "02:00:00:00:00:00";
        }
        // Entered when WifiInfo was null or reported this address; the sysfs read runs only if the
        // interface scan gives null or an empty string.
        if ("02:00:00:00:00:00".equals(macAddress)) {
            try {
                macAddress = readWlanMacAddress();
                if (TextUtils.isEmpty(macAddress)) {
                    macAddress = readMacFromSysfs(manager);
                }
            } catch (Exception e) {
                macAddress = UUID.randomUUID().toString();
            }
        }
        // Also catches a null from WifiInfo.getMacAddress, so the returned value is never null or
        // empty.
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = UUID.randomUUID().toString();
        }
        return macAddress;
    }

    private static String readMacFromSysfs(WifiManager manager) throws Exception {
        int state = manager.getWifiState();
        // The finally block leaves Wi-Fi enabled only if the state read beforehand was 3 and
        // disables it otherwise, even when the file read throws.
        manager.setWifiEnabled(true);
        String macAddress;
        try {
            File file = new File("/sys/class/net/wlan0/address");
            FileInputStream inputStream = new FileInputStream(file);
            macAddress = readStream(inputStream).trim();
            inputStream.close();
        } finally {
            manager.setWifiEnabled(3 == state);
        }
        return macAddress;
    }

    private static String readWlanMacAddress() throws SocketException {
        // Returns null when no interface is named wlan0 (compared case-insensitively) and an empty
        // string when it has no hardware address; the caller moves on to sysfs in both cases.
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface networkInterface : interfaces) {
            if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress == null) {
                    return "";
                }
                StringBuilder buffer = new StringBuilder();
                for (byte hardwareByte : hardwareAddress) {
                    // Each byte becomes two upper-case hex digits and a colon, negatives printed
                    // unsigned (-1 gives FF); six bytes give 17 characters once the last colon is
                    // removed.
                    buffer.append(String.format("%02X:", hardwareByte));
                }
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                return buffer.toString();
            }
        }
        return null;
    }

    /**
     * Reads the whole stream as UTF-8 in 2048-char chunks and closes it even when reading fails; a
     * null stream gives null.
     */
    private static String readStream(InputStream is) throws IOException {
        if (is != null) {
            Writer writer = new StringWriter();
            char[] buffer = new char[2048];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                is.close();
            }
            return writer.toString();
        } else {
            return null;
        }
    }
}
