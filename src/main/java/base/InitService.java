package base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.RouteTableRegister;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.HttpDNSPlugin;
import com.cylavik.nc.core.socialize.WXApiHolder;
import com.cylavik.nc.core.statistic.umeng.AnalyticsHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.AppUtil;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;
import com.cylavik.nc.map.utils.MapInitHelper;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.MtiConfigure;
import com.cylavik.nc.tinker.config.TinkerConfig;
import com.cylavik.nc.tinker.util.TinkerManager;
import com.cylavik.nc.weex.WeexManager;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKConfig;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKCtrlMsg;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;
import com.cylavik.newcar.crash.CrashHandler;
import com.cylavik.newcar.push.PushListener;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;

import common.core.base.AppManager;
import common.core.base.Common;
import common.core.base.ThreadManager;
import common.core.config.Config;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.uploadimage.UploadImageController;

/**
 * The app's start-up steps: NewCarApplicationLike runs them in order, and the init services of
 * com.cylavik.newcar.utils.arouter start the SDKs that wait for the privacy page here.
 */
public final class InitService {

    private static final String TAG = "InitService";
    private static final int APP_ID = 49;

    private InitService() {
    }

    /**
     * Reports whether the loader started a patch; installing the patch engine (its reporters and
     * listeners) is the tinker module's work, which initServices starts.
     */
    public static void initApplicationLike(ApplicationLike applicationLike) {
        TinkerLog.i(TAG, "patch loaded: %b", TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike));
        TinkerManager.setApplicationLike(applicationLike);
    }

    /**
     * Hands the application to the app manager (the requests' common parameters read the device
     * through it), and opens the stores that the login state, the chosen city, the settings and the
     * host switcher's hosts are kept in.
     */
    public static void initCore(Application application) {
        AppManager.getInstance().init(application);
        SharePreferenceManager.getInstance().init(application);
        CitySelectionStore.getInstance().init(application);
        UserSession.getInstance().init(application);
        HostChangedManager.getInstance().init(application);
    }

    /** The app's part of every mti: its name, version and channel. */
    public static void initGlobalConfig() {
        Mti.getInstance().setConfigure(new MtiConfigure() {
            @Override
            public String getAppName() {
                return "newcar";
            }

            @Override
            public String getAppVersion() {
                return AppUtil.getVersionName();
            }

            @Override
            public String getChannel() {
                return Config.getInstance().getChannelName();
            }

            @Override
            public String getAppId() {
                return String.valueOf(APP_ID);
            }
        });
    }

    /** Starts the router with the route tables of the app's components. */
    public static void initComponents(Application application) {
        RouteTableRegister.registerAll();
        ARouter.init(application);
    }

    /**
     * The crash handler of the app's own known system crash, and the patch engine: Tinker is
     * installed, a patch that was received is loaded, and the patch server is asked for a new one
     * (with the device's guid, which it needs).
     */
    public static void initServices(Application application) {
        new CrashHandler().install();
        TinkerManager.init(new TinkerConfig().setAppId(String.valueOf(APP_ID))
                .setProductId(ConfigHostUtil.getProductId(application, 17))
                .setDeviceId(PhoneInfoHelper.IMEI), false);
    }

    /**
     * The login module: the user center and its login pages. Its one-click login reads the phone,
     * so on a first start it waits for the privacy page, which starts it (/service/fastLogin).
     */
    public static void initModules(Application application) {
        if (!Utils.isShowPerPage()) {
            initLogin(application);
        }
    }

    /** The analytics SDK, and the Weex engine with the weex pages' native modules. */
    public static void initSdk(Application application) {
        AnalyticsHelper.initialize(application);
        WeexManager.init(application);
    }

    /** The share SDKs. */
    public static void initThirdParty(Application application) {
        WXApiHolder.getInstance(application).registerApp();
    }

    /**
     * The image library; its native loader reads the app's native library folder, which a host
     * without one (the JVM) lacks: there whoever shows images starts it.
     */
    public static void initLibraries() {
        Context context = Common.getInstance().getContext();
        if (!Fresco.hasBeenInitialized() && context.getApplicationInfo().nativeLibraryDir != null) {
            Fresco.initialize(context);
            // the flexbox templates that the splash preloads; its native loader needs the same folder
            GZFlexBox.getInstance().init(Common.getInstance().getApplication(), String.valueOf(APP_ID),
                    AppUtil.getVersionName());
        }
    }

    /** The image upload of the web pages and the Flutter pages, and the PDF page's downloads. */
    public static void initTools(Application application) {
        UploadImageController.getInstance().init(application);
        FileDownloader.setup(application);
    }

    /** Modules that need the login state: the statistics carry the user. */
    public static void initLateModules(Application application) {
        StatisticHelper.getInstance().setUserId(UserHelper.getInstance().getUserId());
    }

    /** The start is done: the splash screen may go on. */
    public static void initDefault(ApplicationLike applicationLike) {
        SharePreferenceManager.getInstance().putBoolean("init_completed", true);
    }

    /**
     * The launcher option: the start counts as done once the work queued during it has run; the
     * splash screen waits for it.
     */
    public static void initAlternative(ApplicationLike applicationLike) {
        ThreadManager.post(new Runnable() {
            @Override
            public void run() {
                initDefault(null);
            }
        });
    }

    public static void initCrash(Application application) {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", Common.getInstance().isDebug());
    }

    public static void initStatistics(Application application) {
        StatisticHelper.getInstance().init(new CommonConfig(application, APP_ID, AppUtil.getVersionName(),
                Config.getInstance().getChannelName()));
        StatisticHelper.getInstance().setUserId(UserHelper.getInstance().getUserId());
    }

    public static void initHttpDns(Application application) {
        HttpDNSPlugin.getInstance().init2(application);
    }

    public static void initLiveSdk(Application application) {
        boolean debug = Common.getInstance().isDebug();
        LiveSdkManager.getInstance().init(application, APP_ID, 1, !debug, debug);
        // the live room's player and its chat
        GZLiveSDKManager.getInstance().init(new GZLiveSDKConfig(application), new GZLiveSDKCtrlMsg());
    }

    public static void initPush(Application application) {
        PushManager.getInstance().init(application, Common.getInstance().isDebug(), APP_ID, new PushListener(),
                UserHelper.getInstance().getUserId(), UserHelper.getInstance().getChdUserId());
    }

    /** The map: the location of the city the app starts in. */
    public static void initMap(Application application) {
        MapInitHelper.initSdk(application);
        com.cylavik.baidulocation.LocationManager.getInstance().locate();
    }

    /** The user center and its one-click login. */
    public static void initLogin(Application application) {
        LoginManagerImpl.getInstance().init(application);
    }
}
