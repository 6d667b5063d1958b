/*
 * Snapshot of app, screen, system and hardware values, taken once in the constructor from utility
 * classes; DeviceInfoManager builds it in initialize and reads it field by field. Later changes
 * come only from outside or on request: the manager's activity callback writes screenInch, its
 * setters write deviceId and oaid, and initializedUniqueIds fills the unique-ID group, running in
 * the constructor only when the builder enables it.
 */
package com.torsavex.awesome.deviceinfo;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import com.torsavex.awesome.terminator.core.FakeManager;
import com.torsavex.awesome.utils.android.CPUUtil;
import com.torsavex.crm.tech.utils.android.DeviceIdUtil;
import com.torsavex.awesome.utils.android.DeviceUtil;
import com.torsavex.awesome.utils.android.PackageUtil;
import com.torsavex.awesome.utils.android.PermissionUtil;
import com.torsavex.awesome.utils.android.ScreenUtil;

import java.util.TimeZone;

/**
 * 设备信息Model
 */
class DeviceInfoModel {
    private Context mContext;

    public String versionName;
    public int versionCode;
    public String packageName;

    public int screenWidth;
    public int screenHeight;
    public float screenDensity;
    public int screenDpi;
    /**
     * Not set by the constructor, so it stays 0 until an activity is created after initialize.
     */
    public double screenInch;

    public String systemVersion;
    public int sdkVersion;
    public String systemIncremental;
    public String manufacturer;
    public String brand;
    public String model;
    public String deviceName;
    public String cpuABI;

    public String storage;
    public String totalMemory;
    public String userAgent;

    public String deviceId;
    public String androidId;
    public String imei;
    public String macAddress;
    public String serialNumber;
    /**
     * Never set in this class; only the manager's setOAID fills it.
     */
    public String oaid;

    public long startupDuration;
    public long startupTime;
    public String timeZone;

    public boolean isEmulator;
    public boolean isRoot;
    public boolean isPad;

    public DeviceInfoModel(Context context, DeviceInfoManager.Builder builder) {
        mContext = context;
        versionName = PackageUtil.getAppVersionName();
        versionCode = PackageUtil.getAppVersionCode();
        packageName = mContext.getPackageName();

        // Stored in portrait terms: when not portrait the two values are swapped, so a landscape
        // report of width 2340 and height 1080 is stored as width 1080 and height 2340.
        if (ScreenUtil.isPortrait()) {
            screenWidth = ScreenUtil.getScreenWidth();
            screenHeight = ScreenUtil.getScreenHeight();
        } else {
            screenWidth = ScreenUtil.getScreenHeight();
            screenHeight = ScreenUtil.getScreenWidth();
        }
        screenDensity = ScreenUtil.getScreenDensity();
        screenDpi = ScreenUtil.getScreenDensityDpi();

        systemVersion = Build.VERSION.RELEASE;
        sdkVersion = Build.VERSION.SDK_INT;
        systemIncremental = Build.VERSION.INCREMENTAL;
        manufacturer = DeviceUtil.getManufacturer();
        brand = DeviceUtil.getBrand();
        model = DeviceUtil.getModel();

        // deviceName is set only inside this branch, and only when an adapter comes back;
        // otherwise it stays null.
        if (!PermissionUtil.checkPermission("android.permission.BLUETOOTH")) {
            BluetoothAdapter bluetooth = FakeManager.fakeGetDefaultAdapter();
            if (bluetooth != null) {
                deviceName = FakeManager.alwaysReturnEmpty(bluetooth);
            }
        }

        cpuABI = CPUUtil.getABI();

        totalMemory = DeviceUtil.getFormatTotalMemory();
        storage = DeviceUtil.getFormatTotalStorage();

        startupDuration = DeviceUtil.getStartupDuration();
        startupTime = DeviceUtil.getStartupTime();
        userAgent = DeviceUtil.getUserAgent();

        // Short standard-time name of the default zone, with daylight saving not applied; it is
        // captured once, so later zone changes are not reflected.
        timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

        isEmulator = DeviceUtil.isEmulator();
        isRoot = DeviceUtil.isRoot();
        isPad = DeviceUtil.isPad();

        if (builder.isUniqueIdsEnabled()) {
            initializedUniqueIds();
        }
    }

    /**
     * Can run both at construction and again through the manager; each run overwrites all five
     * fields.
     */
    protected void initializedUniqueIds() {
        deviceId = DeviceIdUtil.get(mContext);
        androidId = DeviceUtil.getDeviceAndroidId();
        imei = DeviceUtil.getIMEI();
        macAddress = DeviceUtil.getMacAddress();
        serialNumber = DeviceUtil.getSerialNumber();
    }
}
