/*
 * Serves device identifiers and network details while limiting how often the system is queried.
 * The Android ID and deviceId values are read once, written to a private SharedPreferences file,
 * and afterwards served from the in-memory map, so they outlive the process. Network type,
 * operator, operator name, Wi-Fi IP and host address are kept in the same map with a timestamp in
 * cacheTime, and are fetched again once INTERVAL milliseconds have passed. All values come from
 * DPO.config.application, DPO.tm or NetworkInterface.
 */
package com.torsavex.awesome.terminator.core

import android.Manifest.permission
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.torsavex.awesome.terminator.annotation.Keep
import java.net.NetworkInterface
import java.util.Collections
import java.util.regex.Pattern

class DataCache {
    /**
     * Holds the persisted Android ID and deviceId values, so a value read once is reused after the
     * process restarts.
     */
    private val sp = DPO.config.application.getSharedPreferences("a3cc7a2e09", Context.MODE_PRIVATE)
    /**
     * Both maps are shared by every fetch method and keyed by the companion constants; each single
     * get or put is synchronized on the map.
     */
    private val cache: MutableMap<String, Any> = Collections.synchronizedMap(HashMap<String, Any>())
    /**
     * Records when each time-based value was last fetched; it is compared with INTERVAL to decide
     * whether the value is still fresh.
     */
    private val cacheTime: MutableMap<String, Long> = Collections.synchronizedMap(HashMap<String, Long>())

    /**
     * Lookup order is memory, then preferences, then Settings.Secure; the system is asked only
     * when neither store has the key.
     */
    @Keep
    fun fetchAndroidId(contentResolver: ContentResolver): String {
        LogHelper.i("ANDROIDID " + cache.containsKey(ANDROIDID) + "," + "${sp.contains(ANDROIDID)}")
        if (!cache.containsKey(ANDROIDID)) {
            if (!sp.contains(ANDROIDID)) {
                // If Settings returns null, putString with null removes the key, so the getString
                // below falls back to an empty string.
                sp.edit().putString(ANDROIDID, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)).apply()
            }
            cache[ANDROIDID] = sp.getString(ANDROIDID, "")!!
        }
        LogHelper.i("ANDROIDID=" + cache[ANDROIDID])
        return (cache[ANDROIDID]).toString()
    }

    @Keep
    fun fetchDeviceId(): String {
        LogHelper.i("DEVICEID " + cache.containsKey(DEVICEID) + "," + "${sp.contains(DEVICEID)}")
        if (!cache.containsKey(DEVICEID)) {
            if (!sp.contains(DEVICEID)) {
                // Without READ_PHONE_STATE nothing is stored and an empty string is cached in
                // memory, so granting the permission later has no effect on this instance.
                if (ContextCompat.checkSelfPermission(DPO.config.application, permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    sp.edit().putString(DEVICEID, DPO.tm.deviceId).apply()
                }
            }
            cache[DEVICEID] = sp.getString(DEVICEID, "")!!
        }
        LogHelper.i("DEVICEID=" + cache[DEVICEID])
        return (cache[DEVICEID]).toString()
    }

    @Keep
    fun fetchDeviceId(slotIndex: Int): String {
        // Each slot gets its own key, e.g. slot 1 uses deviceId1, which is kept apart from the
        // slotless deviceId entry.
        if (!cache.containsKey(DEVICEID + slotIndex)) {
            val key = DEVICEID + slotIndex
            if (!sp.contains(key)) {
                if (ContextCompat.checkSelfPermission(DPO.config.application, permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // Below API 23 an empty string is persisted, and because the key then exists
                    // it is not queried again.
                    sp.edit().putString(key, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) DPO.tm.getDeviceId(slotIndex) else "").apply()
                }
            }
            cache[key] = sp.getString(key, "")!!
        }
        return (cache[DEVICEID + slotIndex]).toString()
    }

    /**
     * A value is reused only if it was fetched less than INTERVAL ms ago: fetched at t=10000, a
     * call at 11999 returns it, while a call at 12000 queries DPO.tm again.
     */
    @Keep
    fun fetchGetNetworkType(): Int {
        // cache valid for 2 seconds
        val now = System.currentTimeMillis()
        val cTime = cacheTime[NETWORK_TYPE]
        if (cTime != null && now - cTime < INTERVAL) {
            val networkType = cache[NETWORK_TYPE]
            // A missing or non-Int entry falls through to a fresh fetch.
            if (networkType != null && networkType is Int) {
                return networkType
            }
        }
        // The timestamp is written before the fetch, so it marks the start of the query.
        cacheTime[NETWORK_TYPE] = now
        cache[NETWORK_TYPE] = DPO.tm.networkType
        return cache[NETWORK_TYPE] as Int
    }

    @Keep
    fun fetchNetworkOperator(): String {
        // cache valid for 2 seconds
        val now = System.currentTimeMillis()
        val cTime = cacheTime[NETWORK_OPERATOR]
        if (cTime != null && now - cTime < INTERVAL) {
            val networkOperator = cache[NETWORK_OPERATOR]
            // A null entry counts as missing and triggers a new fetch even inside the interval.
            if (networkOperator != null) {
                return networkOperator.toString()
            }
        }
        cacheTime[NETWORK_OPERATOR] = now
        cache[NETWORK_OPERATOR] = DPO.tm.networkOperator
        return cache[NETWORK_OPERATOR].toString()
    }

    @Keep
    fun fetchNetworkOperatorName(): String {
        // cache valid for 2 seconds
        val now = System.currentTimeMillis()
        val cTime = cacheTime[NETWORK_OPERATOR_NAME]
        if (cTime != null && now - cTime < INTERVAL) {
            val networkOperatorName = cache[NETWORK_OPERATOR_NAME]
            if (networkOperatorName != null) {
                return networkOperatorName.toString()
            }
        }
        cacheTime[NETWORK_OPERATOR_NAME] = now
        cache[NETWORK_OPERATOR_NAME] = DPO.tm.networkOperatorName
        return cache[NETWORK_OPERATOR_NAME].toString()
    }

    @Keep
    fun fetchGetIpAddress(): Int {
        // cache valid for 2 seconds
        val now = System.currentTimeMillis()
        val cTime = cacheTime[IP_ADDRESS]
        if (cTime != null && now - cTime < INTERVAL) {
            val ipAddress = cache[IP_ADDRESS]
            if (ipAddress != null && ipAddress is Int) {
                return ipAddress
            }
        }
        cacheTime[IP_ADDRESS] = now
        // The raw int from the current Wi-Fi connection info is cached as is, with no conversion
        // to text.
        val wifiManager = DPO.config.application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        cache[IP_ADDRESS] = wifiInfo.ipAddress
        return cache[IP_ADDRESS] as Int
    }

    /**
     * Creates a new WifiInfo by reflection through Utils.getClass; the result is not cached, and
     * null is returned when the lookup gives null or the instance is not a WifiInfo.
     */
    fun fetchWifiInfo(): WifiInfo? {
        return Utils.getClass("android.net.wifi.WifiInfo")?.newInstance() as? WifiInfo
    }

    @Keep
    fun fetchHostAddress(): String {
        // cache valid for 2 seconds
        val now = System.currentTimeMillis()
        val cTime = cacheTime[HOST_ADDRESS]
        if (cTime != null && now - cTime < INTERVAL) {
            val hostAddress = cache[HOST_ADDRESS]
            if (hostAddress != null) {
                return hostAddress.toString()
            }
        }
        cacheTime[HOST_ADDRESS] = now
        // An empty string from getHostAddress is cached like any other result, so a failed lookup
        // is not retried for INTERVAL ms.
        cache[HOST_ADDRESS] = getHostAddress()
        return cache[HOST_ADDRESS] as String
    }

    /**
     * Returns the first non-loopback address, in interface enumeration order, whose text matches
     * the IPv4 pattern, so IPv6 addresses are skipped; an exception or no match yields an empty
     * string.
     */
    @Keep
    private fun getHostAddress(): String {
        try {
            val enNetI = NetworkInterface.getNetworkInterfaces()
            while (enNetI.hasMoreElements()) {
                val netI = enNetI.nextElement()
                val enumIpAddr = netI.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    val ip = inetAddress.hostAddress
                    if (inetAddress.isLoopbackAddress.not() && Companion.isIPv4Address(ip)) {
                        LogHelper.i("ip is $ip")
                        return ip
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    companion object {
        // cache interval in milliseconds
        const val INTERVAL = 2000

        /**
         * These strings serve as keys both in the in-memory maps and in the preferences file.
         */
        const val DEVICEID = "deviceId"
        const val IMEI = "imei"
        const val MEID = "meid"
        @Suppress("MemberVisibilityCanPrivate")
        const val ANDROIDID = "AndroidId"
        @Suppress("MemberVisibilityCanPrivate")
        const val SUBSCRIBERID = "subscriberId"
        const val SIM_SERIAL_NUMBER = "simSerialNumber"
        const val NETWORK_TYPE = "NetworkType"
        const val DATA_NETWORK_TYPE = "DataNetworkType"
        const val VOICE_NETWORK_TYPE = "VoiceNetworkType"
        const val NETWORK_OPERATOR = "NetworkOperator"
        const val NETWORK_OPERATOR_NAME = "NetworkOperatorName"
        const val IP_ADDRESS = "IpAddress"
        const val HOST_ADDRESS = "hostAddress"

        private const val IPV4_BASIC_PATTERN_STRING = ("(([1-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){1}" +
                "(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){2}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])")
        /**
         * The anchors make the whole string match rather than a substring.
         */
        private val IPV4_PATTERN = Pattern.compile("^$IPV4_BASIC_PATTERN_STRING$")

        fun isIPv4Address(input: String): Boolean {
            return IPV4_PATTERN.matcher(input).matches()
        }
    }
}
