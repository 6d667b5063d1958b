/*
 * Holds the process-wide Tinker setup state in static fields and starts patch handling in one of
 * two modes. The caller stores the ApplicationLike with setApplicationLike, then calls init with a
 * config. init either runs only the initialize chain, or links the initialize, load-patch and
 * download-patch chains and starts the first one. installTinker separately registers the crash
 * handler, the retry setting, the log implementation, and the reporters, listener and result
 * service with TinkerInstaller. A lifecycle listener keeps appInBackground in step with foreground
 * and background changes.
 */
package com.cylavik.nc.tinker.util;

import android.app.Application;

import com.cylavik.nc.floating.contract.OnAppGroundChangedListener;
import com.cylavik.nc.floating.helper.ActivityLifeCycleCallbackImpl;
import com.cylavik.nc.tinker.Log.MyLogImp;
import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.chain.ProcessChain;
import com.cylavik.nc.tinker.chain.TinkerDownloadPatchChain;
import com.cylavik.nc.tinker.chain.TinkerInitializeChain;
import com.cylavik.nc.tinker.chain.TinkerLoadPatchChain;
import com.cylavik.nc.tinker.config.TinkerConfig;
import com.cylavik.nc.tinker.crash.SampleUncaughtExceptionHandler;
import com.cylavik.nc.tinker.reporter.SampleLoadReporter;
import com.cylavik.nc.tinker.reporter.DefaultPatchListenerV2;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.cylavik.nc.tinker.service.TinkerPatchResultService;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

/**
 * 用于加载补丁和管理整个过程，调用Tinker提供的功能
 */

public class TinkerManager {

    /**
     * ApplicationLike
     */
    private static ApplicationLike applicationLike = null;

    /**
     * App是否后台
     */
    private static volatile boolean appInBackground;

    /**
     * 异常捕获类
     */
    private static SampleUncaughtExceptionHandler exceptionHandler = null;

    /**
     * 是否初始化了
     */
    private static boolean installed = false;

    /**
     * 是否所有链路都被初始化了
     * */
    private static boolean chainsInstalled = false;

    /**
     * 配置信息
     */
    private static TinkerConfig config = null;

    public static ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    public static void setApplicationLike(ApplicationLike applicationLike) {
        TinkerManager.applicationLike = applicationLike;
    }

    /**
     * The flag is false until setAppInBackground is called, normally by the listener from
     * registerAppGroundListener. It is volatile, so reads on any thread see the latest write.
     */
    public static boolean isAppInBackground() {
        return appInBackground;
    }

    public static void setAppInBackground(boolean appInBackground) {
        TinkerManager.appInBackground = appInBackground;
        TinkerLogger.debug("Tinker.TinkerManager", "sAppInBackground: " + appInBackground);
    }

    /**
     * 注册自断异常捕获上报器
     */
    public static void initUncaughtExceptionHandler() {
        // The null check makes this a one-time registration, so repeated calls never install a
        // second handler instance.
        if (exceptionHandler == null) {
            exceptionHandler = new SampleUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        }
    }

    /**
     * 设置补丁升级失败后是否重试
     *
     * @param enable
     */
    public static void setUpgradeRetryEnable(ApplicationLike applicationLike, boolean enable) {
        // applicationLike must not be null, because its Application is needed to reach
        // UpgradePatchRetry.
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
    }


    /**
     * 使用Tinker进行设置
     *
     * @param appLike
     */
    public static void installTinker(ApplicationLike appLike) {
        // installed is shared with installTinkerInitializedChain, so whichever of the two runs
        // first makes the other return at once.
        if (installed) {
            TinkerLogger.warn("Tinker.TinkerManager", "install tinker, but has installed, ignore");
            return;
        }
        if (appLike == null) {
            TinkerLogger.warn("Tinker.TinkerManager", "install tinker, but appLike is null, return.");
            return;
        }

        //注册自断异常捕获上报器
        initUncaughtExceptionHandler();

        setUpgradeRetryEnable(appLike, true);

        //设置Tinker的日志实现
        TinkerInstaller.setLogIml(new MyLogImp());

        //注册补丁安装后的事件接收器
        TinkerInstaller.install(appLike, new SampleLoadReporter(appLike.getApplication()),
                new DefaultPatchReporter(appLike.getApplication()),
                new DefaultPatchListenerV2(appLike.getApplication()),
                TinkerPatchResultService.class,
                new UpgradePatch());
        Tinker.with(appLike.getApplication());

        // The flag is set only after every step above has finished. An exception during install
        // leaves it false, so a later call can try again.
        installed = true;
    }


    /**
     * Tinker框架初始化
     */
    public static void init(TinkerConfig appLikeConfig, boolean onlyInstallTinker) {
        // setApplicationLike must run first. A missing ApplicationLike or config raises
        // NullPointerException instead of being logged.
        if (applicationLike == null) {
            throw new NullPointerException("The applicationLike is null, please ensure applicationLike not null.");
        }

        if (appLikeConfig == null) {
            throw new NullPointerException("The config is null, please ensure config not null.");
        }

        // The config is stored before any chain is built, because installAllTinkerChains passes
        // this field to TinkerDownloadPatchChain.
        TinkerManager.config = appLikeConfig;
        // Debuggable builds set MyLogImp to level 0, and all other builds to level 5.
        MyLogImp.setLogLevel(Utils.isDebuggable() ? 0 : 5);

        TinkerLogger.debugIfDebug("Tinker.TinkerManager", "TinkerManager init, processName : "+ Utils.getProcessName(applicationLike.getApplication().getApplicationContext())
                + ", isOnlyInstallTinker : " + onlyInstallTinker);
        if (onlyInstallTinker) {
            installTinkerInitializedChain(applicationLike);
        } else {
            installAllTinkerChains(applicationLike);
        }
        // The foreground/background listener is registered on every init call, in both chain
        // modes.
        registerAppGroundListener(applicationLike.getApplication());
    }

    /**
     * 只安装Tinker初始化阶段（TinkerInitializeChain）进行处理
     * @param appLike
     */
    public static void installTinkerInitializedChain(ApplicationLike appLike) {
        // Shares the installed flag with installTinker but never reads or sets chainsInstalled, so
        // a later installAllTinkerChains call still runs.
        if (installed) {
            TinkerLogger.warn("Tinker.TinkerManager", "install tinker, but has installed, ignore");
            return;
        }
        if (appLike == null) {
            TinkerLogger.warn("Tinker.TinkerManager", "installTinkerInitializedChain, but applicationLike is null, return.");
            return;
        }
        TinkerLogger.debug("Tinker.Init", "** Tinker init with only initial chain.");
        TinkerInitializeChain initializeChain = new TinkerInitializeChain(appLike);
        initializeChain.process();

        installed = true;
    }

    /**
     * 安装所有链路做处理
     * @param appLike
     */
    public static void installAllTinkerChains(ApplicationLike appLike) {
        // chainsInstalled guards only this method and ignores installed.
        if (chainsInstalled) {
            TinkerLogger.warn("Tinker.TinkerManager", "install chains, but has installed, ignore");
            return;
        }
        if (appLike == null) {
            TinkerLogger.warn("Tinker.TinkerManager", "installAllTinkerChains, but applicationLike is null, return.");
            return;
        }
        TinkerLogger.debug("Tinker.Init", "** Tinker init with all chains.");
        final Application app = appLike.getApplication();
        ProcessChain initializedChain = new TinkerInitializeChain(appLike);
        ProcessChain loadPatchChain = new TinkerLoadPatchChain(app);
        // config is the field assigned by init. If this method is called before init, the download
        // chain receives null.
        ProcessChain downloadPatchChain = new TinkerDownloadPatchChain(app, config);

        // Linking before process() fixes the order: initialize, then load patch, then download
        // patch. Only the head chain is started here; the later ones are reached through these
        // links.
        initializedChain.setNextChain(loadPatchChain);
        loadPatchChain.setNextChain(downloadPatchChain);

        initializedChain.process();
        chainsInstalled = true;
    }

    /**
     * 注册App进入到前台后台的监听器
     * @param application   应用上下文
     */
    private static void registerAppGroundListener(Application application) {
        if (application == null) {
            return;
        }
        // Both callbacks write through setAppInBackground, so each change is also written to the
        // debug log.
        ActivityLifeCycleCallbackImpl activityLifeCycleCallback = new ActivityLifeCycleCallbackImpl(new OnAppGroundChangedListener() {
            @Override
            public void onAppForeground() {
                TinkerLogger.debugIfDebug("Tinker.TinkerManager", "======= App -> Foreground ======");
                TinkerManager.setAppInBackground(false);
            }

            @Override
            public void onAppBackground() {
                TinkerLogger.debugIfDebug("Tinker.TinkerManager", "======= App -> Background ======");
                TinkerManager.setAppInBackground(true);
            }
        });
        application.registerActivityLifecycleCallbacks(activityLifeCycleCallback);
    }
}
