/*
 * Produces a lasting device identifier, normally the Wi-Fi MAC address. loadMacAddress returns the
 * value stored under "mac_address" in preferences, and only when that is empty does it read a
 * fresh one and store it. The read tries WifiInfo first, then the wlan0 network interface, then
 * the sysfs address file. When all of them give nothing, it ends with a random UUID string, so the
 * stored value may not be a MAC.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import common.core.base.AppManager;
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
import java.util.UUID;

public class MacAddressUtil {

    public static String loadMacAddress(){
        String macAddress =SharePreferenceManager.getInstance(AppManager.getInstance().getApplication()).getString("mac_address");
        if(TextUtils.isEmpty(macAddress)){
            macAddress = readWifiMacAddress();
            // Whatever readWifiMacAddress returns, including a UUID fallback, is stored, so later
            // calls return that same value.
            SharePreferenceManager.getInstance(AppManager.getInstance().getApplication()).putString("mac_address",macAddress);
        }
        return macAddress;
    }

    /**
     * The placeholder the platform reports in place of the real address; only this exact value
     * triggers the interface and file fallbacks.
     */
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";

    @SuppressWarnings("deprecation")
    private static String readWifiMacAddress() {
        WifiManager wifiManager = (WifiManager) AppManager.getInstance().getApplication().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macAddress = DEFAULT_MAC_ADDRESS;
        // A null WifiInfo keeps the placeholder, so the fallbacks run. A null from getMacAddress
        // skips them and reaches the UUID step below.
        if (wifiInfo != null) {
            macAddress = wifiInfo.getMacAddress();
        }
        if (DEFAULT_MAC_ADDRESS.equals(macAddress)) {
            try {
                // 系统返回默认地址时，改从网络接口或系统文件读取
                macAddress = readWlan0MacAddress();
                if (TextUtils.isEmpty(macAddress)) {
                    macAddress = readMacFromSysFile(wifiManager);
                }
            } catch (Exception e) {
                macAddress = UUID.randomUUID().toString();
            }
        }
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = UUID.randomUUID().toString();
        }
        return macAddress;
    }

    private static String readMacFromSysFile(WifiManager wifiManager) throws Exception {
        String reqQuery;
        // Saves the Wi-Fi state and turns Wi-Fi on for the read. The finally block then turns it
        // back off unless it was enabled before.
        int wifiState = wifiManager.getWifiState();
        wifiManager.setWifiEnabled(true);
        try {
            File fl = new File("/sys/class/net/wlan0/address");
            FileInputStream fin = new FileInputStream(fl);
            reqQuery = readStreamAsString(fin).trim();
            fin.close();
        } finally {
            wifiManager.setWifiEnabled(wifiState == WifiManager.WIFI_STATE_ENABLED);
        }
        return reqQuery;
    }

    private static String readWlan0MacAddress() throws SocketException {
        for (NetworkInterface ntwInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (ntwInterface.getName().equalsIgnoreCase("wlan0")) {
                byte[] byteMac = ntwInterface.getHardwareAddress();
                if (byteMac == null) {
                    return "";
                }
                StringBuilder strBuilder = new StringBuilder();
                for (byte aByteMac : byteMac) {
                    // Writes each byte as two uppercase hex digits and a colon, then removes the
                    // last colon, so six bytes give a form like "AA:BB:CC:DD:EE:FF".
                    strBuilder.append(String.format("%02X:", aByteMac));
                }

                if (strBuilder.length() > 0) {
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                }

                return strBuilder.toString();
            }
        }
        return null;
    }

    private static String readStreamAsString(InputStream in) throws IOException {
        if (in != null) {
            Writer writer = new StringWriter();
            // Reads UTF-8 text in chunks of 2048 characters until the end of the stream and always
            // closes the stream; a null stream returns null.
            char[] buffer = new char[2048];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(in, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return writer.toString();
        } else {
            return null;
        }
    }
}
