package com.torsavex.awesome.terminator.core;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FakeManager {
    public static final Uri AUTHORITY_URI_UNKNOWN = Uri.parse("content://unknown");

    // android.provider.Settings.Secure
    public static String fakeAndroidId(ContentResolver cr, String name) {
        // Tracking comes before the gates, so the call is reported even when it returns "" early.
        DPO.track();
        if (!DPO.isInit) return "";
        // Both init and the policy grant are required. A null resolver also yields "".
        if (!DPO.isGrantPolicy) return "";
        return cr != null ? DPO.dataCache.fetchAndroidId(cr) : "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetDeviceId(TelephonyManager self) {
        DPO.track();
        if (!DPO.isInit) return "";
        // getCommonId adds the policy and API-level gates on top of the init check.
        return getCommonId(() -> DPO.dataCache.fetchDeviceId());
    }

    // android.telephony.TelephonyManager
    public static String fakeGetDeviceId(TelephonyManager self, int slotIndex) {
        DPO.track();
        if (!DPO.isInit) return "";
        return getCommonId(() -> DPO.dataCache.fetchDeviceId(slotIndex));
    }

    // android.telephony.TelephonyManager
    public static String fakeGetImei(TelephonyManager self) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetImei(TelephonyManager self, int slotIndex) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetMeid(TelephonyManager self) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetMeid(TelephonyManager self, int index) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetSimSerialNumber(TelephonyManager self) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetSimSerialNumber(TelephonyManager self, int subId) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetSubscriberId(TelephonyManager self) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetSubscriberId(TelephonyManager self, int subId) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetIccAuthentication(TelephonyManager self, int appType, int authType, String data) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String fakeGetIccAuthentication(TelephonyManager self, int subId, int appType, int authType, String data) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static String[] fakeGetForbiddenPlmns(TelephonyManager self) {
        DPO.track();
        return new String[0];
    }

    // android.telephony.TelephonyManager
    public static String[] fakeGetForbiddenPlmns(TelephonyManager self, int label, int appType) {
        DPO.track();
        return new String[0];
    }

    // android.telephony.TelephonyManager
    public static PersistableBundle fakeGetCarrierConfig(TelephonyManager self) {
        DPO.track();
        // Hands out the shared EMPTY bundle, not a new one.
        return PersistableBundle.EMPTY;
    }

    public static int fakeGetCallState(TelephonyManager self) {
        DPO.track();
        return TelephonyManager.CALL_STATE_IDLE;
    }

    public static int fakeGetCallState(TelephonyManager self, int subId) {
        DPO.track();
        return TelephonyManager.CALL_STATE_IDLE;
    }

    public static int fakeGetCallStateForSlot(TelephonyManager self, int slotIndex) {
        DPO.track();
        return TelephonyManager.CALL_STATE_IDLE;
    }

    public static ServiceState fakeGetServiceState(TelephonyManager self) {
        DPO.track();
        return new ServiceState();
    }

    public static ServiceState fakeGetServiceStateForSubscriber(TelephonyManager self, int subId) {
        DPO.track();
        return new ServiceState();
    }

    /**
     * The alwaysReturnEmpty overloads are told apart only by receiver type and argument list.
     */
    public static String alwaysReturnEmpty(TelephonyManager self) {
        DPO.track();
        return "";
    }

    public static String alwaysReturnEmpty(TelephonyManager self, int subId) {
        DPO.track();
        return "";
    }

    // android.telephony.TelephonyManager
    public static CellLocation fakeGetCellLocation(TelephonyManager self) {
        DPO.track();
        return CellLocation.getEmpty();
    }

    // android.telephony.TelephonyManager
    public static List<CellInfo> fakeGetAllCellInfo(TelephonyManager self) {
        DPO.track();
        return Collections.emptyList();
    }

    // android.telephony.TelephonyManager
    public static List<NeighboringCellInfo> fakeGetNeighboringCellInfo(TelephonyManager self) {
        DPO.track();
        return Collections.emptyList();
    }

    public static int fakeGetVoiceNetworkType(TelephonyManager self) {
        DPO.track();
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    public static int fakeGetVoiceNetworkType(TelephonyManager self, int subId) {
        DPO.track();
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    public static int fakeGetDataNetworkType(TelephonyManager self) {
        DPO.track();
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    public static int fakeGetDataNetworkType(TelephonyManager self, int subId) {
        DPO.track();
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    /**
     * This reads dataCache without the isInit check, so it requires DPO.init to have run. The
     * subId overload below always returns NETWORK_TYPE_UNKNOWN.
     */
    public static int fakeGetNetworkType(TelephonyManager self) {
        DPO.track();
        return DPO.dataCache.fetchGetNetworkType();
    }

    public static int fakeGetNetworkType(TelephonyManager self, int subId) {
        DPO.track();
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    /**
     * This also needs DPO.init first. The subId overload always returns "".
     */
    public static String fakeGetNetworkOperator(TelephonyManager self) {
        DPO.track();
        return DPO.dataCache.fetchNetworkOperator();
    }

    public static String fakeGetNetworkOperator(TelephonyManager self, int subId) {
        DPO.track();
        return "";
    }

    /**
     * This also needs DPO.init first. The subId overload always returns "".
     */
    public static String fakeGetNetworkOperatorName(TelephonyManager self) {
        DPO.track();
        return DPO.dataCache.fetchNetworkOperatorName();
    }

    public static String fakeGetNetworkOperatorName(TelephonyManager self, int subId) {
        DPO.track();
        return "";
    }

    public static String fakeGetNetworkOperatorForPhone(TelephonyManager self, int phoneId) {
        DPO.track();
        return "";
    }

    // android.telephony.SubscriptionManager
    public static List<SubscriptionInfo> fakeGetActiveSubscriptionInfoList(SubscriptionManager self) {
        DPO.track();
        return Collections.emptyList();
    }

    // android.telephony.SubscriptionManager
    public static List<SubscriptionInfo> fakeGetActiveSubscriptionInfoList(SubscriptionManager self, boolean userVisibleOnly) {
        DPO.track();
        return Collections.emptyList();
    }

    /**
     * Defers the fetch so it runs only after the gates in getCommonId pass.
     */
    private interface Impl {
        String get();
    }

    // Only returns a real id when the policy is granted and the platform is below API 29
    private static String getCommonId(Impl impl) {
        // On the early returns impl is never invoked, so the cache fetch does not run.
        if (!DPO.isGrantPolicy) return "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return "";

        return impl.get();
    }

    // android.bluetooth.BluetoothAdapter
    public static String alwaysReturnEmpty(BluetoothAdapter self) {
        DPO.track();
        return "";
    }

    /**
     * This returns an empty set without calling DPO.track().
     */
    public static Set<BluetoothDevice> fackGetBondedDevices(BluetoothAdapter self) {
        return Collections.EMPTY_SET;
    }

    // android.net.wifi.WifiManager
    public static WifiInfo fakeGetConnectionInfo(WifiManager self) {
        // There is no tracking here. Before init the result is null.
        if (!DPO.isInit) return null;

        return DPO.dataCache.fetchWifiInfo();
    }

    // android.net.wifi.WifiInfo
    public static String alwaysReturnEmpty(WifiInfo self) {
        DPO.track();
        return "";
    }

    // android.net.wifi.WifiInfo
    public static int alwaysReturnInt0(WifiInfo self) {
        DPO.track();
        return 0;
    }

    // android.net.wifi.WifiInfo
    public static int fakeGetIpAddress(WifiInfo self) {
        DPO.track();
        // Before init the result is 0.
        if (!DPO.isInit) return 0;

        return DPO.dataCache.fetchGetIpAddress();
    }

    // java.net.InetAddress
    public static String fakeHostAddress(InetAddress self) {
        DPO.track();
        // Passes the receiver's real address through; only tracking is added.
        return self.getHostAddress();
    }

    // android.net.wifi.WifiInfo
    // Only returns the default MAC address.
    public static String fakeGetMacAddress(WifiInfo self) {
        DPO.track();
        return "02:00:00:00:00:00";
    }

    // java.net.NetworkInterface
    public static byte[] fakeGetHardwareAddress(NetworkInterface network) throws SocketException {
        DPO.track();
        // Returns an empty array, not null.
        return new byte[0];
    }

    // android.content.pm.PackageManager
    public static List<String> fakeGetInstalledPackages(PackageManager self, int flags) {
        DPO.track();
        return Collections.emptyList();
    }

    // android.content.pm.PackageManager
    public static List<String> fakeGetInstalledApplications(PackageManager self, int flags) {
        DPO.track();
        return Collections.emptyList();
    }

    // android.content.pm.PackageManager
    public static List<String> fakeQueryIntentActivities(PackageManager self, Intent intent, int flags) {
        DPO.track();
        return Collections.emptyList();
    }

    // android.location.LocationManager
    public static Location fakeGetLastKnownLocation(LocationManager self, String provider) {
        DPO.track();
        // Returns a Location with an empty provider name and default field values, not null.
        return new Location("");
    }

    // android.app.usage.UsageStatsManager
    public static List<UsageStats> fakeQueryUsageStats(UsageStatsManager self, int intervalType, long beginTime, long endTime) {
        DPO.track();
        return Collections.emptyList();
    }

    // android.bluetooth.BluetoothAdapter
    public static BluetoothAdapter fakeGetDefaultAdapter() {
        // Returns null without tracking, so callers see no Bluetooth adapter.
        return null;
    }
}
