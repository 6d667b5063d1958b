/*
 * Runs the launch sequence. getConfig starts tracking, location and push, then either finishes the
 * launching activity when other activities already exist or decides the next screen. When the
 * launcher optimisation flag is on, it first polls a shared preference every 300 ms on the main
 * thread until basic initialisation is marked complete. navigateNext then picks one destination in
 * order: permission page, city list, choose-car login, or the main screen through the directMain
 * route, finishing the launching activity. The activity, intent and wait flag live in fields
 * because the poll reads them later.
 */
package com.cylavik.newcar.utils.arouter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.arouter.service.IDirectMainService;
import com.cylavik.nc.arouter.service.IGetConfigService;
import com.cylavik.nc.arouter.service.IPushManageInitService;
import com.cylavik.nc.arouter.service.ITrackInitService;
import com.cylavik.nc.arouter.service.IWebViewOptService;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.core.util.ExperimentUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.tech.permission.GzPermission;

import common.core.base.Common;
import common.core.base.DeviceId;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.techconfig.TechConfigHelper;
import tech.cylavik.component.techconfig.base.OnResponseListener;
import tech.cylavik.component.techconfig.network.model.TechConfigModel;

/**
 * 获取网络配置
 */
@Route(path = "/service/config")
public class GetConfigServiceImpl implements IGetConfigService {

    /**
     * Launching activity and intent from the latest getConfig call, read later by navigateNext.
     */
    private Activity activity;
    private Intent intent;
    /**
     * Main-looper handler, so polling and navigation run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only when no activity is on the stack; true means navigation waits for init_completed.
     */
    private boolean waitForInit;

    @Override
    public void init(Context context) {

    }

    /**
     * Reposts itself every 300 ms until isInitCompleted returns true, then navigates once.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (isInitCompleted()) {
                navigateNext();
            } else {
                handler.postDelayed(this, 300);
            }
        }
    };

    @Override
    public void getConfig(Activity activity, Intent intent) {
        // Services start before the stack check, so they run even when the activity is simply
        // finished.
        initServices();
        this.activity = activity;
        this.intent = intent;
        // A non-empty activity stack means the app is already running, so the launching activity
        // closes without navigating.
        if (BaseActivity.getStackSize() > 0) {
            activity.finish();
        } else {
            waitForInit = BizConfigUtils.isAppLauncherOptEnabled();
            proceedWhenReady();
        }
    }

    private void proceedWhenReady() {
        // Without the flag, or once init has completed, navigation is immediate; example: flag on
        // and init_completed false, so the first recheck comes 300 ms later.
        if (waitForInit && !isInitCompleted()) {
            handler.postDelayed(pollRunnable, 300);
        } else {
            navigateNext();
        }
    }

    /**
     * 是否基础初始化完成
     */
    private boolean isInitCompleted() {
        // A missing preference reads as false, which keeps the poll going.
        return SharePreferenceManager.getInstance().getBooleanOrDefault("init_completed", false);
    }

    private void navigateNext() {
        //跳转隐私授权页面
        if (SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_per_page", true)) {
            // is_show_per_page defaults to true, so a fresh install goes to the permission page
            // and nothing else in this method runs.
            ArouterUtil.openSplashPermission(true);
            activity.finish();
            return;
        }

        // Remote configs, tech config and crash info load only after the permission page has been
        // passed.
        ConfigRepository configRepository = new ConfigRepository();
        configRepository.loadAllConfigs();
        loadTechConfig();
        reportCrashInfo();

        // Without a selected city, the city list route opens before any login check.
        if (CityInfoHelper.getInstance().hasNoSelectCityId()) {
            ARouter.getInstance().build("/nc_city/list")
                    .navigation();
            activity.finish();
            return;
        }

        // Defaults to true until DirectMainServiceImpl clears it.
        if (SharePreferenceManager.getInstance().getBooleanOrDefault("is_first_login", true)) {
            ArouterUtil.openChooseCarLogin();
            activity.finish();
            return;
        }
        IDirectMainService directMainService = (IDirectMainService) ARouter.getInstance().build(
                "/service/directMain").navigation();
        // When the directMain provider cannot be resolved, the launching activity stays open.
        if (directMainService != null && activity != null) {
            directMainService.startDirectMain(activity.getApplicationContext(), intent);
            activity.finish();
        }
    }

    /**
     * Starts tracking, a location refresh when coarse location permission is granted, and push
     * through the initPush route; a route that resolves to null is skipped.
     */
    private void initServices() {
        Application application = Common.getInstance().getApplication();

        //track拉起
        initTrack(application);

        //定位拉起
        if (GzPermission.hasPermissions(application, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
            LocationManager.getInstance().locateAndRefreshCity(false);
        }

        //推送拉起
        IPushManageInitService pushManageInitService = (IPushManageInitService) ARouter.getInstance().build(
                "/service/initPush").navigation();
        if (pushManageInitService != null) {
            pushManageInitService.initPushManage();
        }
    }

    /**
     * 初始化track
     */
    private void initTrack(Application application) {
        // Returns before reading the device id when Utils.isShowPerPage() is true, so tracking is
        // not started then.
        if (Utils.isShowPerPage()) {
            return;
        }
        // Stores the device id from DeviceId.getImei in PhoneInfoHelper.IMEI, which
        // reportCrashInfo later reads.
        PhoneInfoHelper.IMEI = tech.cylavik.component.network.PhoneInfoHelper.IMEI = DeviceId.getImei(application);
        ITrackInitService trackInitService = (ITrackInitService) ARouter.getInstance().build(
                "/service/track").navigation();
        if (trackInitService != null) {
            trackInitService.initTrack();
        }
    }

    /**
     * 上传crash相关信息
     */
    private void reportCrashInfo() {
        // Uses whatever IMEI value initTrack stored; if initTrack returned early, the field keeps
        // its earlier value.
        CrashReportHelper.setDeviceId(tech.cylavik.component.network.PhoneInfoHelper.IMEI);
        CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());
    }

    /**
     * 加载在线配置
     */
    private void loadTechConfig() {
        // The helper is initialised with the app context before loadConfig is called.
        TechConfigHelper.getInstance().init(Common.getInstance().getContext());
        // 请求参数
        Map<String, String> params = new HashMap<>();
        params.put("appId", String.valueOf(49));
        params.put("configType", "newcar_config");
        params.put("ab", "2");
        // appId, configType, ab and productId form the request; productId comes from
        // ConfigHostUtil with 16 passed as its second argument.
        params.put("productId", ConfigHostUtil.getProductId(Common.getInstance().getApplication(), 16));
        TechConfigHelper.getInstance().loadConfig(params, new OnResponseListener() {
            @Override
            public void onSuccess(final TechConfigModel model) {
                // On success the beacon value for the detail experiment id is forwarded to the
                // WebViewOpt service; onFail does nothing.
                String beaconValue = TechConfigHelper.getInstance().getBeaconValue(ExperimentUtils.getDetailExperimentId());
                WebOptViewHelper webOptViewHelper = new WebOptViewHelper(beaconValue);
                webOptViewHelper.loadWebViewOpt();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }


    /**
     * Carries one option value to the routed IWebViewOptService; if the route resolves to null
     * nothing happens.
     */
    public static class WebOptViewHelper {
        private String optValue;

        public WebOptViewHelper(String optValue) {
            this.optValue = optValue;
        }

        public void loadWebViewOpt() {
            IWebViewOptService service = (IWebViewOptService) ARouter.getInstance().build("/service/WebViewOpt").navigation();
            if (service != null) {
                service.optWebView(optValue);
            }
        }
    }
}
