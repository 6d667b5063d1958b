/*
 * Process-wide holder of app and device facts. initialize, called once with a Builder, sets up
 * UtilsConfiguration, registers lifecycle callbacks that keep a weak stack of live activities, and
 * builds a DeviceInfoModel that snapshots the values; later calls return at once. Most getters
 * first check that the model exists, throwing if it does not, then return the stored field,
 * turning numbers into strings. getExtraHeaderInfo gathers many of these into an ordered string
 * map, and getCurrentActivity reads the top of the stack.
 */
package com.torsavex.awesome.deviceinfo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.torsavex.awesome.utils.EmptyUtil;
import com.torsavex.awesome.utils.Singleton;
import com.torsavex.awesome.utils.UtilsConfiguration;
import com.torsavex.awesome.utils.android.ContextGetter;
import com.torsavex.awesome.utils.android.ScreenUtil;
import com.torsavex.awesome.utils.listener.XActivityLifecycleCallbacks;
import com.torsavex.awesome.utils.network.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 获取应用/设备信息
 */
public final class DeviceInfoManager {

    private static final Singleton<DeviceInfoManager> INSTANCE = new Singleton<DeviceInfoManager>() {
        @Override
        protected DeviceInfoManager create() {
            return new DeviceInfoManager();
        }
    };

    private boolean isInitialize;
    private Builder mBuilder;
    private DeviceInfoModel mDeviceInfoModel;

    /**
     * Activities are kept weakly in creation order; the top is the most recently created one still
     * in the stack, which getCurrentActivity reads.
     */
    private Stack<WeakReference<Activity>> mActivityStack = new Stack<>();

    private DeviceInfoManager() {
    }

    /**
     * 初始化
     *
     * @param builder 配置信息
     */
    public synchronized void initialize(Builder builder) {
        // Repeat calls are ignored, including calls with a different builder; the flag is set only
        // after the model exists.
        if (isInitialize) {
            return;
        }
        mBuilder = builder;
        UtilsConfiguration.getInstance().initialize(mBuilder.mApplication);
        // These callbacks fire only for activities created after this point; activities created
        // earlier never enter the stack.
        mBuilder.mApplication.registerActivityLifecycleCallbacks(new XActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivityStack.add(new WeakReference<>(activity));
                // Each new activity overwrites the model's screenInch, so the value follows the
                // latest created activity.
                mDeviceInfoModel.screenInch = ScreenUtil.getScreenInch(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // WeakReference 不重写 equals，需按引用的 Activity 查找
                for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                    if (mActivityStack.get(i).get() == activity) {
                        mActivityStack.remove(i);
                        break;
                    }
                }
            }

        });
        // Built after the callbacks are registered; until this line mDeviceInfoModel is null and
        // isInitialized throws.
        mDeviceInfoModel = new DeviceInfoModel(getContext(), builder);
        isInitialize = true;
    }

    /**
     * @return 信息获取单例
     */
    public static DeviceInfoManager getInstance() {
        return INSTANCE.get();
    }

    /**
     * @return 获取Application
     */
    public Application getApplication() {
        return mBuilder.mApplication;
    }

    /**
     * @return 放回上下文，保证不为空
     */
    public Context getContext() {
        // Falls back to the application context when ContextGetter has none, which requires
        // initialize to have run, since mBuilder is null until then.
        Context context = ContextGetter.getContext();
        return context != null ? context : mBuilder.mApplication.getApplicationContext();
    }

    /**
     * @return 获取包名
     */
    public String getPackageName() {
        isInitialized();
        return mDeviceInfoModel.packageName;
    }

    /**
     * @return 获取版本名称
     */
    public String getVersionName() {
        isInitialized();
        return mDeviceInfoModel.versionName;
    }

    /**
     * @return 获取版本号
     */
    public String getVersionCode() {
        isInitialized();
        // versionCode is stored as an int and returned as its decimal text, so 42 becomes "42".
        return String.valueOf(mDeviceInfoModel.versionCode);
    }

    /**
     * @return 获取屏幕高度
     */
    public String getScreenHeight() {
        isInitialized();
        return String.valueOf(mDeviceInfoModel.screenHeight);
    }

    /**
     * @return 获取屏幕宽度
     */
    public String getScreenWidth() {
        isInitialized();
        return String.valueOf(mDeviceInfoModel.screenWidth);
    }

    /**
     * @return 获取屏幕多少个dots-per-inch
     */
    public String getScreenDensityDPI() {
        isInitialized();
        return String.valueOf(mDeviceInfoModel.screenDpi);
    }

    /**
     * @return 获取屏幕密度。缩放因子，一个标准的“mdpi”屏幕是1.0，“hdpi”是1.5，等等
     */
    public String getScreenDensity() {
        isInitialized();
        return String.valueOf(mDeviceInfoModel.screenDensity);
    }

    /**
     * @return 获取屏幕尺寸
     */
    public String getScreenInch() {
        isInitialized();
        return String.valueOf(mDeviceInfoModel.screenInch);
    }

    /**
     * @return 获取系统版本
     */
    public String getSystemVersion() {
        isInitialized();
        return mDeviceInfoModel.systemVersion;
    }

    /**
     * @return 获取Sdk版本
     */
    public String getSdkVersion() {
        isInitialized();
        return String.valueOf(mDeviceInfoModel.sdkVersion);
    }

    public String getSystemIncremental() {
        isInitialized();
        return mDeviceInfoModel.systemIncremental;
    }

    /**
     * @return 获取设备制造商
     */
    public String getManufacturer() {
        isInitialized();
        return mDeviceInfoModel.manufacturer;
    }

    /**
     * @return 获取设备品牌
     */
    public String getBrand() {
        isInitialized();
        return mDeviceInfoModel.brand;
    }

    /**
     * @return 获取设备型号
     */
    public String getModel() {
        isInitialized();
        return mDeviceInfoModel.model;
    }

    /**
     * @return 获取设备名称
     */
    public String getDeviceName() {
        isInitialized();
        return mDeviceInfoModel.deviceName;
    }

    /**
     * @return 获取设备ABI
     */
    public String getCpuABI() {
        isInitialized();
        return mDeviceInfoModel.cpuABI;
    }

    /**
     * @return 获取设备存储
     */
    public String getTotalStorage() {
        isInitialized();
        return mDeviceInfoModel.storage;
    }

    /**
     * @return 获取设备内存
     */
    public String getTotalMemory() {
        isInitialized();
        return mDeviceInfoModel.totalMemory;
    }

    /**
     * @return 获取设备默认UA
     */
    public String getUserAgent() {
        isInitialized();
        return mDeviceInfoModel.userAgent;
    }

    /**
     * @return 获取设备启动持续时间
     */
    public long getStartupDuration() {
        isInitialized();
        return mDeviceInfoModel.startupDuration;
    }

    /**
     * @return 获取设备启动时间
     */
    public long getStartupTime() {
        isInitialized();
        return mDeviceInfoModel.startupTime;
    }

    /**
     * @return 获取时区
     */
    public String getTimeZone() {
        isInitialized();
        return mDeviceInfoModel.timeZone;
    }

    /**
     * @return 是否模拟器
     */
    public boolean isEmulator() {
        isInitialized();
        return mDeviceInfoModel.isEmulator;
    }

    /**
     * @return 是否Root
     */
    public boolean isRoot() {
        isInitialized();
        return mDeviceInfoModel.isRoot;
    }

    /**
     * @return 是否Pad
     */
    public boolean isPad() {
        isInitialized();
        return mDeviceInfoModel.isPad;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID
     */
    public void setDeviceId(String deviceId) {
        isInitialized();
        // A null or empty ID is ignored, so it cannot clear a value already set.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        mDeviceInfoModel.deviceId = deviceId;
    }

    /**
     * @return 获取设备ID
     */
    public String getDeviceId() {
        isInitialized();
        return mDeviceInfoModel.deviceId;
    }

    /**
     * @param oaid 设置OAID
     */
    public void setOAID(String oaid) {
        isInitialized();
        // As with setDeviceId, null or empty input leaves the stored OAID unchanged.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        mDeviceInfoModel.oaid = oaid;
    }

    /**
     * @return 获取OAID
     */
    public String getOAID() {
        isInitialized();
        return mDeviceInfoModel.oaid;
    }

    /**
     * @return 获取设备AndroidID
     */
    public String getAndroidId() {
        isInitialized();
        return mDeviceInfoModel.androidId;
    }

    /**
     * @return 获取设备IMEI
     */
    public String getIMEI() {
        isInitialized();
        return mDeviceInfoModel.imei;
    }

    /**
     * @return 获取设备Mac地址
     */
    public String getMacAddress() {
        isInitialized();
        return mDeviceInfoModel.macAddress;
    }

    /**
     * @return 获取设备序列号
     */
    public String getSerialNumber() {
        isInitialized();
        return mDeviceInfoModel.serialNumber;
    }

    /**
     * @return 获取网络类型
     */
    public String getNetType() {
        // Network type and carrier skip the initialization check and read NetworkUtil directly.
        return NetworkUtil.getNetType().getNetTypeDesc();
    }

    /**
     * @return 获取网络运营商
     */
    public String getCarrier() {
        return NetworkUtil.getCarrier();
    }

    /**
     * 初始化唯一ID
     */
    public void initializedUniqueIds() {
        // Fills the device, Android, IMEI, MAC and serial fields on demand when the builder did
        // not enable them; there is no initialization check here, so calling it before initialize
        // fails on the null model.
        mDeviceInfoModel.initializedUniqueIds();
    }

    /**
     * @return 获取用户ID
     */
    public String getCustomerId() {
        return mBuilder.getCustomerId();
    }

    /**
     * 获取额外的信息
     *
     * @return 额外的信息
     */
    public Map<String, String> getExtraHeaderInfo() {
        // LinkedHashMap keeps the headers in insertion order; 17 entries are added, below the
        // initial capacity of 50. Device ID, OAID and Android ID can be null until they are set or
        // unique IDs are initialized. Every getter used here except getCustomerId runs the
        // initialization check, so this throws before initialize.
        Map<String, String> map = new LinkedHashMap<>(50);
        map.put("X-Version-Name", getVersionName());
        map.put("X-Version-Code", getVersionCode());
        // Width comes before height, so 1080 and 2340 give "1080x2340".
        map.put("X-Screen-WH", getScreenWidth() + "x" + getScreenHeight());
        map.put("X-Android-Version", getSystemVersion());
        map.put("X-Android-Sdk-Version", getSdkVersion());
        map.put("X-OS-Version", getSystemIncremental());
        map.put("X-Manufacturer", getManufacturer());
        map.put("X-Brand", getBrand());
        map.put("X-Model", getModel());
        map.put("X-ABI", getCpuABI());
        map.put("X-Timezone", getTimeZone());
        map.put("X-Is-Emulator", String.valueOf(isEmulator()));
        map.put("X-Is-Root", String.valueOf(isRoot()));
        map.put("X-Device-Id", getDeviceId());
        map.put("X-OAID", getOAID());
        map.put("X-Android-ID", getAndroidId());
        map.put("X-Customer-ID", getCustomerId());
        return map;
    }

    /**
     * @return Activity栈顶的Activity
     */
    public Activity getCurrentActivity() {
        // Returns null when the stack is empty, and also when the top reference's activity has
        // been collected.
        if (!EmptyUtil.isEmpty(mActivityStack)) {
            return mActivityStack.lastElement().get();
        }
        return null;
    }

    /**
     * Throws instead of returning false, so it returns only true; callers ignore the result and
     * rely on the throw.
     */
    private boolean isInitialized() {
        if (mDeviceInfoModel == null) {
            throw new RuntimeException("DeviceInfoManager has not been initialized, please " +
                    "invoke initialize() method first.");
        }
        return true;
    }

    public static class Builder {
        private Application mApplication;
        /**
         * Default customer ID, used unless setCustomerId replaces it.
         */
        private String mCustomerId = "879";
        /**
         * Off by default; the model then skips initializedUniqueIds at construction, and those
         * fields stay null until it is called.
         */
        private boolean mEnableUniqueIds = false;

        public Builder(Application application) {
            mApplication = application;
        }

        /**
         * 默认为不开启，开启后初始化时获取设备各种ID
         *
         * @param enable 是否开启
         */
        public Builder enableUniqueIds(boolean enable) {
            mEnableUniqueIds = enable;
            return this;
        }

        /**
         * Read by DeviceInfoModel's constructor to decide whether to collect the unique IDs at
         * once.
         */
        protected boolean isUniqueIdsEnabled() {
            return mEnableUniqueIds;
        }

        /**
         * 配置客源
         *
         * @param customerId 客源Id
         */
        public Builder setCustomerId(String customerId) {
            mCustomerId = customerId;
            return this;
        }

        public String getCustomerId() {
            return mCustomerId;
        }
    }
}
