package com.cylavik.newcar;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.core.manager.CoreManager;
import com.cylavik.nc.core.settings.CoreSettings;
import com.cylavik.nc.core.util.DeviceInfoUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarRegistry;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.DetailTabWidget;
import com.cylavik.nc.home.ab.HomeTitleWidget;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.search.widget.title.SearchTitleWidget;
import com.cylavik.newcar.lifecycle.AppLifecycleCallback;
import com.cylavik.newcar.utils.AppUtils;
import com.cylavik.newcar.utils.NotificationNewCarChannel;

import common.base.CommonBase;
import common.core.base.AppCore;
import common.core.utils.prefs.PreferenceHelper;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import startup.AndroidInjectorProvider;
import startup.AppInitializer;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * App初始化启动代码
 */
public class MainApplication extends AppExpandApplication {

    private static MainApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        TraceActivity.aspectOf().applicationAttachBaseContextAdvice(base);
        super.attachBaseContext(base);
        // Installs secondary dex files early, before code that lives in them is loaded.
        MultiDex.install(this);
        AppUtils.init();

        // Only the main process sets up phone info, settings and APM. Other processes skip these.
        if (AppCore.getInstance().isMainProcess(this)) {
            PhoneInfoHelper.init(this);
            CoreSettings.getInstance().init(MainApplication.this);

            APMManager mgr = APMManager.getInstance();
            mgr.init(this, 49, CoreSettings.getInstance().getEnv(), DeviceInfoUtils.getDeviceId(this));
            mgr.switchEnv(1);
        }
    }

    @Override
    public void onCreate() {
        AppCore.getInstance().setDebug(false);

        // Debug flags and CommonBase are set before super.onCreate, so they are in place when the
        // Dagger application setup in super runs.
        CommonBase.getInstance().init(new CommonBase.Builder(this)
                .setDebug(false)
                .setAppTag("newcar"));

        super.onCreate();
        instance = this;

        // Processes that shouldn't initialize stop here. The instance is still set for them.
        if (!AppCore.getInstance().shouldInit()) {
            return;
        }

        // Reset on every initializing start, so a value from an earlier run never carries over.
        PreferenceHelper.getInstance().putBoolean("init_completed", false);

        AppInitializer.preInit(this);
        AppInitializer.initCheckIn();
        AppInitializer.initLogHandler(this);
        CoreManager.getInstance().init(this);

        CoreSettings.getInstance().init(this);
        AppInitializer.initModules(this);

        // 百度定位
        LocationManager.getInstance().setEnabled(true);
        // app生命周期回调
        AppCore.getInstance().registerLifecycleCallback(new AppLifecycleCallback());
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
        if (PreferenceHelper.getInstance(this).getBoolean("is_enable_app_launcher_opt", false)) {
            AppInitializer.launchOptimized();
        } else {
            AppInitializer.launch(this);
        }

        NotificationNewCarChannel notificationNewCarChannel = new NotificationNewCarChannel(this);
        notificationNewCarChannel.createChannel();
    }

    private void registerTitleBarWidgets() {
        // 搜索页Title
        TitleBarRegistry.register(2, new SearchTitleWidget());
        // 频道页Title
        TitleBarRegistry.register(4, new HomeTitleWidget());
        // 详情页tab
        TitleBarRegistry.register(3, new DetailTabWidget());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AndroidInjectorProvider.builder().create(this);
    }
}
