/*
 * Runs the splash screen's startup sequence. It requests runtime permissions, starts SDK services
 * looked up by ARouter path, loads remote tech config, and then picks the next screen. Control
 * passes from requestPermissions to initServices whether the user accepts, rejects or nothing is
 * requested. From there it goes to loadConfigAndStart, either at once or after polling a stored
 * "init_completed" flag every 500 ms. loadConfigAndStart posts goToNextActivity, which routes
 * through startNextActivity by an action code. The host fragment decides which SDKs start and how
 * the login route behaves, and splashAdModel carries the parsed ad from goToNextActivity to
 * isSplashAdValid.
 */
package com.cylavik.nc.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavex.awesome.terminator.core.DPO;
import com.cylavik.apm.APMManager;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.nc.arouter.service.IAutoLoginService;
import com.cylavik.nc.arouter.service.IBaiduMapInitService;
import com.cylavik.nc.arouter.service.IBuglyInitService;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.arouter.service.IFastLoginSDKInitService;
import com.cylavik.nc.arouter.service.IHttpDNSInitService;
import com.cylavik.nc.arouter.service.ILiveSDKInitService;
import com.cylavik.nc.arouter.service.IPushManageInitService;
import com.cylavik.nc.arouter.service.ISetFlutterNetRequestService;
import com.cylavik.nc.arouter.service.ITrackInitService;
import com.cylavik.nc.arouter.service.IWebViewOptService;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.bizcore.gzflexbox.GzFlexBoxTechUtils;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.event.SplashPermissionActionEvent;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.active.ActiveChannelHelper;
import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AppUtil;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.core.util.ExperimentUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.tech.TechConfigUtils;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.nc.splash.permission.view.SplashPermissionFragment;
import com.cylavik.nc.splash.splashad.view.SplashAdActivity;
import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.runtime.PermissionModel;

import common.core.base.Common;
import common.core.base.DeviceId;
import common.core.base.PhoneInfoHelper;
import common.core.base.ThreadManager;
import common.core.mvvm.components.IViewModel;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.techconfig.TechConfigHelper;
import tech.cylavik.component.techconfig.base.OnResponseListener;
import tech.cylavik.component.techconfig.network.model.TechConfigModel;

public class SplashViewModel implements IViewModel {

    /**
     * Static and filled once by the static block. Its order matters because toPermissionArray maps
     * indexes 0 to 3 onto these entries.
     */
    private static List<String> permissionList = new ArrayList<>();

    /**
     * Bound to the main looper, so initCheckRunnable's repeated checks run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Fragment fragment;
    /**
     * Read once at construction. When true, initServices defers config loading until the
     * init_completed flag is set.
     */
    private boolean showPermissionPage = BizConfigUtils.isAppLauncherOptEnabled();

    static {
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        // A plain string rather than a Manifest constant. Like every entry, it survives
        // requestPermissions only if PERMISSION_DESC_MAP has a description for it.
        permissionList.add("notification");
    }

    public SplashViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Maps positions in permissionList to permission names. For example, indexes [0, 2] give
     * [READ_PHONE_STATE, CAMERA]. Duplicate indexes repeat entries, an index outside 0 to 3 throws
     * IndexOutOfBoundsException, and a null Integer fails when unboxed.
     */
    public String[] toPermissionArray(List<Integer> indexes) {
        String[] permissions;
        List<String> selected = new ArrayList<>();
        for (Integer index : indexes) {
            selected.add(permissionList.get(index));
        }
        permissions = selected.toArray(new String[selected.size()]);
        return permissions;
    }

    // 请求运行时权限
    public void requestPermissions(String[] permissions) {
        // An empty array skips the dialog and goes straight to dismissing the permission page and
        // starting services.
        if (permissions.length > 0) {
            List<PermissionModel> models = new ArrayList<>();
            for (String per : permissions) {
                // Permissions without a description entry are dropped from the request without
                // notice.
                PermissionDescItem itemDesc = PermissionUtils.PERMISSION_DESC_MAP.get(per);
                if (itemDesc != null) {
                    models.add(new PermissionModel(per, itemDesc.title, itemDesc.desc));
                }
            }
            PermissionModel[] modelArray = new PermissionModel[models.size()];
            models.toArray(modelArray);
            // 申请运行时权限
            GzPermission.runtimeFor(fragment)
                    .addPermissions(modelArray)
                    .request(new Action<List<PermissionModel>>() {
                        // Accept and reject do the same thing, so a denial never blocks startup;
                        // it only changes what the services can access later.
                        @Override
                        public void accept(List<PermissionModel> data) {
                            // onAccept
                            SplashPermissionActionEvent.postDismissAction();
                            initServices();
                        }
                    }, new Action2<List<PermissionModel>>() {
                        @Override
                        public void accept(List<PermissionModel> data1, List<PermissionModel> data2) {
                            //onReject
                            SplashPermissionActionEvent.postDismissAction();
                            initServices();
                        }
                    });
        } else {
            SplashPermissionActionEvent.postDismissAction();
            initServices();
        }

    }

    /**
     * Starts the SDKs and then moves on to config loading. The shared trailing step either polls
     * for initialization or calls loadConfigAndStart and initCrashReport directly.
     */
    public void initServices() {
        Application application = Common.getInstance().getApplication();
        initDeviceAndTrack(application);
        // The SDK block runs only while Utils.isShowPerPage() is false. Otherwise only
        // GzPermission is configured here.
        if (!Utils.isShowPerPage()) {
            // 初始化推送
            IPushManageInitService pushManageInitService = (IPushManageInitService) ARouter.getInstance()
                    .build("/service/initPush").navigation();
            // navigation() may return null when no service is registered at that path, which is
            // why each service is null-checked before use.
            ILiveSDKInitService liveSDKInitService = (ILiveSDKInitService) ARouter.getInstance().build("/service/initLiveSDK").navigation();
            // 初始化快登SDK
            IFastLoginSDKInitService fastLoginSDKInitServiceService = (IFastLoginSDKInitService) ARouter
                    .getInstance().build("/service/fastLogin").navigation();
            IBaiduMapInitService baiduMapInitServiceService = (IBaiduMapInitService) ARouter.getInstance()
                    .build("/service/baiduMap").navigation();
            // 初始化bugly
            IBuglyInitService buglyInitService = (IBuglyInitService) ARouter
                    .getInstance().build("/service/bugly").navigation();
            // 初始化HttpDns
            IHttpDNSInitService httpDNSInitService = (IHttpDNSInitService) ARouter
                    .getInstance().build("/service/httpDNS").navigation();
            if (pushManageInitService != null) {
                pushManageInitService.initPushManage();
            }

            if (liveSDKInitService != null) {
                liveSDKInitService.initLiveSdk();
            }

            // Fast login, Baidu map, Bugly and HttpDNS start only when the host is
            // SplashPermissionFragment. Push and live SDK start for any host.
            if (fastLoginSDKInitServiceService != null && isPermissionFragment()) {
                fastLoginSDKInitServiceService.initFastLogin();
            }

            //百度地图初始化
            if (baiduMapInitServiceService != null && isPermissionFragment()) {
                baiduMapInitServiceService.initBaiduMap();
            }

            //bugly初始化
            if (buglyInitService != null && isPermissionFragment()) {
                buglyInitService.initBugly();
            }

            //httpDns初始化
            if (httpDNSInitService != null && isPermissionFragment()) {
                httpDNSInitService.initHttpDns();
            }
            // 49 is the same value sent as "appId" in the tech config request and passed to
            // GzPermission.configure.
            APMManager.getInstance().init(application, 49,
                    UserHelper.getInstance().getUserId(),
                    AppUtil.getVersionName());
            // Environment 2 is used for debug builds and 1 for all others.
            APMManager.getInstance().switchEnv(Common.getInstance().isDebug() ? 2 : 1);
            // Location is refreshed only if coarse location was already granted. It is not in
            // permissionList, so this flow never asks for it.
            if (GzPermission.hasPermissions(application, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                LocationManager.getInstance().locateAndRefreshCity(false);
            }
        }

        // With the launcher option on, startup waits for init_completed. The first check happens
        // 500 ms later and repeats until the flag is set.
        if (showPermissionPage && !isInitCompleted()) {
            handler.postDelayed(initCheckRunnable, 500);
        } else {
            loadConfigAndStart();
            initCrashReport();
        }
    }

    /**
     * Device ID, IMEI and tracking are set up only while the permission page is not due.
     * GzPermission.configure runs in either case.
     */
    public void initDeviceAndTrack(Application application) {
        if (!Utils.isShowPerPage()) {
            DeviceId.init();
            // Chained assignment stores the IMEI in both PhoneInfoHelper classes. initCrashReport
            // later reads the network one.
            PhoneInfoHelper.imei = tech.cylavik.component.network.PhoneInfoHelper.IMEI = DeviceId.getImei(application);
            // 初始化统计
            ITrackInitService track = (ITrackInitService) ARouter.getInstance().build("/service/track").navigation();
            if (track != null) {
                track.initTrack();
            }
        }
        GzPermission.configure(49, "901577075681", R.color.nc_core_color_ffff7414);
    }

    /**
     * Checks in a fixed order: permission page, first launch without login, repeated login
     * prompts, splash ad, then home. The first match wins.
     */
    public void goToNextActivity() {
        GLog.f("SplashViewModel", "go2NextActivity");
        boolean isFirstLogin = SharePreferenceManager.getInstance().getBooleanOrDefault("is_first_login", true);
        String adJson = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_model", "");
        int loginShowTimes = SharePreferenceManager.getInstance().getIntOrDefault("login_show_times", 0);
        // The key defaults to true, so on a fresh install the permission page (action 5) is chosen
        // before any login check.
        if (isPermissionPageShown()) {
            //需要显示权限页
            startNextActivity(5);
        } else if (isFirstLogin && !UserHelper.getInstance().isLoggedIn()) {
            // 首次安装app，尚未启动登录页，跳转到登录页
            startNextActivity(1);
        } else if (!UserHelper.getInstance().isLoggedIn() && loginShowTimes < 4) {
            // 用户已经启动过APP，但没有成功登录，仍然展现登录页最多展示4次
            startNextActivity(1);
            // Counts only prompts after the first launch. For example, if a logged-out user has a
            // stored value of 2, the login page opens and 3 is saved. At 4 this branch is skipped
            // and the ad check runs instead.
            SharePreferenceManager.getInstance().putInt2("login_show_times", loginShowTimes + 1);
        } else if (!TextUtils.isEmpty(adJson)) {
            // Stored in the field because isSplashAdValid reads it from there instead of taking a
            // parameter.
            splashAdModel = GsonUtil.getInstance().fromJson(adJson, SplashAdModel.class);
            if (!isSplashAdValid()) {
                startNextActivity(3);
            } else if (!TextUtils.isEmpty(splashAdModel.opencontentUrl)) {
                // The ad page opens only if the image is already cached. onAdCacheChecked moves
                // the decision onto the UI thread.
                FrescoUtils.checkInCache(splashAdModel.opencontentUrl, new FrescoUtils.InCacheListener() {
                    @Override
                    public void foundInCache(final boolean b) {
                        onAdCacheChecked(b);
                    }
                });
            } else {
                startNextActivity(3);
            }
        } else {
            startNextActivity(3);
        }
    }

    /**
     * Reposts itself every 500 ms with no retry limit until init_completed becomes true, then runs
     * the same two steps as the direct path in initServices.
     */
    private Runnable initCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (isInitCompleted()) {
                loadConfigAndStart();
                initCrashReport();
            } else {
                handler.postDelayed(initCheckRunnable, 500);
            }
        }
    };

    /**
     * Times are compared in seconds. The ad is valid only if all four fields are present, loadTime
     * is positive, now is strictly after startTime and recentStartTime, and now is at or before
     * endTime. For example, start 1000, recent 1500, end 2000 and now 1800 is valid, while now
     * 2001 is not. A non-numeric field throws NumberFormatException, which is caught and yields
     * false.
     */
    private boolean isSplashAdValid() {
        boolean isValid = false;
        long currentTimestamp = System.currentTimeMillis() / 1000L;
        try {
            if (splashAdModel.startTime != null
                    && splashAdModel.endTime != null
                    && splashAdModel.recentStartTime != null
                    && splashAdModel.loadTime != null
                    && Long.parseLong(splashAdModel.loadTime) > 0
                    && currentTimestamp > Long.parseLong(splashAdModel.startTime)
                    && currentTimestamp > Long.parseLong(splashAdModel.recentStartTime)
                    && currentTimestamp <= Long.parseLong(splashAdModel.endTime)) {
                isValid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * A true value (image cached) shows the ad page as action 2; otherwise home is used as action
     * 3.
     */
    private void onAdCacheChecked(final boolean b) {
        ThreadManager.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (b) {
                    startNextActivity(2);
                } else {
                    startNextActivity(3);
                }
            }
        });
    }


    /**
     * 跳转页面包括
     * 权限页
     * 登录页
     * 广告页
     * 主页
     * 根据请求码跳转不同页面
     */
    private void startNextActivity(int action) {
        // Action codes are 1 login, 2 splash ad, 3 home and 5 permission page. Any other code
        // takes the default branch, which behaves like 3.
        GLog.f("SplashViewModel", "startNextActivityAndFinish " + action);
        Activity activity = fragment.getActivity();
        boolean skipFinish = false;
        // If the fragment is detached, nothing is opened and nothing is finished.
        if (activity == null) {
            return;
        }
        switch (action) {
            case 3: { // 首页
                invokeCheckCity();
            }
            break;
            case 5: {//权限页
                // Opens the splash permission route with the flag set to true.
                navigateToHomeWithFlag(true);
            }
            break;
            case 1: { //登录页
                // With the permission fragment as host, the login page opens and the activity is
                // kept alive. Otherwise the permission route opens with the flag false and the
                // activity finishes.
                if (isPermissionFragment()) {
                    navigateToMain(activity);
                    skipFinish = true;
                } else {
                    navigateToHomeWithFlag(false);
                }
            }
            break;
            case 2: { // 闪屏广告
                activity.startActivity(new Intent(activity, SplashAdActivity.class));
            }
            break;
            default: {
                invokeCheckCity();
            }
            break;
        }

        // Every path except login-from-permission-fragment closes the splash activity after
        // starting the next screen.
        if (!skipFinish) {
            activity.finish();
        }

    }

    private void navigateToHomeWithFlag(boolean skipIsPermission) {
        ArouterUtil.openSplashPermission(skipIsPermission);
    }

    /**
     * Opens the login page directly through ArouterUtil. The activity is only checked for null and
     * is not otherwise used.
     */
    public void navigateToMain(Activity activity) {
        if (activity == null) {
            return;
        }
        ArouterUtil.openLoginPageDirect();
    }

    private void invokeCheckCity() {
        ICheckCityService checkCityService =
                (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();
        if (checkCityService != null) {
            checkCityService.checkCity();
        }
    }

    /**
     * A missing key counts as not completed, so the polling loop keeps waiting until the flag is
     * written as true.
     */
    private boolean isInitCompleted() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("init_completed", false);
    }

    private boolean isPermissionFragment() {
        return (fragment instanceof SplashPermissionFragment);
    }

    /**
     * A missing key counts as shown. This gates both the permission route in goToNextActivity and
     * config loading in loadConfigAndStart.
     */
    private boolean isPermissionPageShown() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_per_page", true);
    }

    /**
     * Switches are always saved from the beacon value, but the preload happens only when those
     * switches report FlexBox as open.
     */
    private void preloadFlexBox() {
        GzFlexBoxTechUtils.saveSwitches(TechConfigHelper.getInstance().getBeaconValue(ExperimentUtils.getListExperimentId()));
        if (GzFlexBoxTechUtils.isGzFlexBoxOpen()) {
            GZFlexBox.getInstance().preload();
        }
    }

    private void loadConfigAndStart() {
        GLog.f("SplashViewModel", "start");
        // Auto-login is attempted only when the host activity is a SplashActivity.
        if (fragment != null && fragment.getActivity() instanceof SplashActivity) {
            IAutoLoginService autoLoginService = (IAutoLoginService) ARouter.getInstance().build("/service/autoLogin").navigation();
            if (autoLoginService != null) {
                autoLoginService.autoLogin();
            }
        }
        // Remote config, privacy grant submission and OAID setup happen only once the permission
        // page is no longer pending.
        if (!isPermissionPageShown()) {
            // 拉取接口
            ConfigRepository configRepository = new ConfigRepository();
            TechConfigHelper.getInstance().init(Common.getInstance().getContext());
            Map<String, String> param = new HashMap<>();
            param.put("appId", String.valueOf(49));
            param.put("configType", "newcar_config");
            param.put("ab", "2");
            param.put("productId", ConfigHostUtil.getProductId(Common.getInstance().getApplication(), 16));
            // The WebView, Flutter timeout and FlexBox steps depend on the loaded config, so they
            // run only on success. A failure is ignored and they are simply skipped.
            TechConfigHelper.getInstance().loadConfig(param, new OnResponseListener() {
                @Override
                public void onSuccess(TechConfigModel model) {
                    //技术配置网络加载完成
                    String experimentId = TechConfigHelper.getInstance().getBeaconValue(ExperimentUtils.getDetailExperimentId());
                    new WebOptViewHelper(experimentId).initWebViewOpt();
                    setFlutterNetTimeout(TechConfigUtils.getNetworkTimeout());
                    preloadFlexBox();
                }

                @Override
                public void onFail(int code, String message) {

                }
            });
            // Runs independently of the tech config callback, without waiting for it.
            configRepository.loadAllConfigs();
            //提交隐私政策同意结果
            DPO.submitPolicyGrantResult(true);
            ActiveChannelHelper.getInstance().initOaid();
        }
        // goToNextActivity is posted right away and does not wait for any of the config requests
        // above to finish.
        ThreadManager.post(new Runnable() {
            @Override
            public void run() {
                goToNextActivity();
            }
        }, 0);
    }

    /**
     * Passes the configured network timeout to the Flutter request service, if that service is
     * registered.
     */
    private void setFlutterNetTimeout(int timeout) {
        ISetFlutterNetRequestService setFlutterNetRequestService = (ISetFlutterNetRequestService) ARouter.getInstance()
                .build("/service/flutterTimeout").navigation();
        if (setFlutterNetRequestService != null) {
            setFlutterNetRequestService.setFlutterNetRequest(timeout);
        }
    }

    /**
     * Set in goToNextActivity just before isSplashAdValid reads it. It stays null until an ad JSON
     * is found.
     */
    private SplashAdModel splashAdModel;

    /**
     * Passes the detail experiment beacon value, held in the field named url, to the WebViewOpt
     * service.
     */
    public static class WebOptViewHelper {
        private String url;

        public WebOptViewHelper(String url) {
            this.url = url;
        }

        public void initWebViewOpt() {
            IWebViewOptService optService = (IWebViewOptService) ARouter.getInstance().build("/service/WebViewOpt").navigation();
            if (optService != null) {
                optService.optWebView(url);
            }
        }
    }

    /**
     * Reads the IMEI set in initDeviceAndTrack. If that step was skipped, it reports whatever
     * value the field already held.
     */
    private static void initCrashReport() {
        CrashReportHelper.setDeviceId(tech.cylavik.component.network.PhoneInfoHelper.IMEI);
        CrashReportHelper.setUserId(UserHelper.getInstance().getUserId());
    }
}
