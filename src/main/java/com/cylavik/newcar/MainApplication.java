package com.cylavik.newcar;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.multidex.MultiDex;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.baidu.location.LocationClient;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.baidulocation.LocationService;
import com.cylavik.location.listener.LocationListener;
import com.cylavik.nc.core.manager.CoreManager;
import com.cylavik.nc.core.settings.CoreSettings;
import com.cylavik.im.model.comm.DeviceInfoUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabBarComponentCreator;
import com.cylavik.nc.home.ab.WLKSearchComponentCreator;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.search.widget.titlebar.SearchComponentCreator;
import com.cylavik.newcar.lifecycle.AppLifecycleCallback;
import com.cylavik.newcar.utils.FixSystemBugUtil;
import com.cylavik.newcar.utils.NotificationNewCarChannel;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import startup.AndroidInjectorProvider;
import startup.AppInitializer;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * App初始化启动代码
 */
public class MainApplication extends AppExpandApplication {

    private static MainApplication instance;

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    private LocationService locationService;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        TraceActivity.aspectOf().applicationAttachBaseContextAdvice(base);
        super.attachBaseContext(base);
        // Installs secondary dex files early, before code that lives in them is loaded.
        MultiDex.install(this);
        FixSystemBugUtil.fixFinalizerWatchdogDaemon();

        // Only the main process sets up phone info, settings and APM. Other processes skip these.
        if (Common.getInstance().isMainProcess(this)) {
            PhoneInfoHelper.init(this);
            CoreSettings.getInstance().init(MainApplication.this);

            APMManager mgr = APMManager.getInstance();
            mgr.init(this, 49, CoreSettings.getInstance().getEnv(), DeviceInfoUtils.getDeviceId(this));
            mgr.switchEnv(1);
        }
    }

    @Override
    public void onCreate() {
        Common.getInstance().setDebug(false);

        // Debug flags and CommonBase are set before super.onCreate, so they are in place when the
        // Dagger application setup in super runs.
        common.base.Common.getInstance().init(new common.base.Common.Configuration(this)
                .setDebug(false)
                .setLogTag("newcar"));

        super.onCreate();
        instance = this;

        // Processes that shouldn't initialize stop here. The instance is still set for them.
        Common.getInstance().init(this);
        if (!Common.getInstance().isInitSuccess()) {
            return;
        }

        // Reset on every initializing start, so a value from an earlier run never carries over.
        SharePreferenceManager.getInstance().putBoolean("init_completed", false);

        AppInitializer.preInit(this);
        AppInitializer.initCheckIn();
        AppInitializer.initLogHandler(this);
        CoreManager.getInstance().init(this);

        CoreSettings.getInstance().init(this);
        AppInitializer.initModules(this);

        // 百度定位
        LocationManager.getInstance().locate();
        // app生命周期回调
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        AppInitializer.initFirstInstall(this);
        AppInitializer.initNps(this);
        AppInitializer.initShare(this);
        AppInitializer.initImageLoader(this);
        AppInitializer.initAbTest(this);
        AppInitializer.initRouter(this);

        AppInitializer.postInit();

        registerTitleBarWidgets();

        // 推送只在有权限时初始化
        if (PermissionUtils.hasPermission(this, "android.permission.READ_PHONE_STATE")) {
            AppInitializer.initPush(this);
        }

        // 按启动优化开关选择启动方式
        if (SharePreferenceManager.getInstance(this).getBoolean("is_enable_app_launcher_opt", false)) {
            AppInitializer.launchOptimized();
        } else {
            AppInitializer.launch(this);
        }

        NotificationNewCarChannel notificationNewCarChannel = new NotificationNewCarChannel(this);
        notificationNewCarChannel.createNewCarChannel();
    }

    private void registerTitleBarWidgets() {
        // 搜索页Title
        TitleBarComponent.registerCreator(2, new SearchComponentCreator());
        // 频道页Title
        TitleBarComponent.registerCreator(4, new WLKSearchComponentCreator());
        // 详情页tab
        TitleBarComponent.registerCreator(3, new TabBarComponentCreator());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AndroidInjectorProvider.builder().create(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    /** Set by the application's injector. */
    public void setSupportFragmentInjector(DispatchingAndroidInjector<Fragment> injector) {
        supportFragmentInjector = injector;
    }

    /**
     * The location client of the main screen's one-shot fixes; null where the location SDK could
     * not make one.
     */
    public LocationClient getLocationClient() {
        return getLocationService().getClient();
    }

    /** Asks for one fix and hands it to the listener, which then lets the client go. */
    public void setLocationListener(LocationListener listener) {
        LocationService service = getLocationService();
        service.registerOnceListener(listener);
        service.requestLocation();
    }

    private LocationService getLocationService() {
        if (locationService == null) {
            locationService = new LocationService(this);
        }
        return locationService;
    }
}
