/*
 * Runs app startup as a Tinker application-like delegate. When the base context attaches, it
 * installs MultiDex and applies a system fix, and in the main process only it sets up phone info
 * and user preferences. onCreate configures the base Common library before the superclass runs and
 * records app creation for launch statistics. It then initializes the core Common and runs initApp
 * only if that succeeded. initApp walks InitService's stages in a fixed order, registers title bar
 * creators and clipboard-command white pages, creates the push channel, ends with one of two final
 * init paths and then configures GzPermission.
 */
package com.cylavik.newcar;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import base.InitService;

import com.cylavik.nc.citylist.CityListActivity;
import com.cylavik.nc.citylist.modules.citypick.view.CityPickActivity;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.clipboardcommand.WhitePages;
import com.cylavik.nc.core.statistic.apm.LaunchStatistics;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.detail.modules.video.titlebar.view.DisappearTitleComponentCreator;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabBarComponentCreator;
import com.cylavik.nc.flutter.boost.FlutterBoostManager;
import com.cylavik.nc.home.ab.WLKSearchComponentCreator;
import com.cylavik.nc.html.FaceHtml5Activity;
import com.cylavik.nc.login.choosecar.view.ChooseCarActivity;
import com.cylavik.nc.login.view.BindingActivity;
import com.cylavik.nc.login.view.LoginActivity;
import com.cylavik.nc.search.widget.titlebar.SearchComponentCreator;
import com.cylavik.nc.set.modules.account.view.AccountBindActivity;
import com.cylavik.nc.set.modules.account.view.AccountBindListActivity;
import com.cylavik.nc.splash.SplashActivity;
import com.cylavik.nc.splash.permission.view.SplashPermissionActivity;
import com.cylavik.nc.splash.splashad.view.SplashAdActivity;
import com.cylavik.newcar.statistic.TrackReporter;
import com.cylavik.newcar.statistic.UpgradeReporter;
import com.cylavik.newcar.utils.FixSystemBugUtil;
import com.cylavik.newcar.utils.NotificationNewCarChannel;
import com.cylavik.tech.permission.GzPermission;
import com.tencent.tinker.entry.DefaultApplicationLike;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.network.PhoneInfoHelper;

public class NewCarApplicationLike extends DefaultApplicationLike {

    private static final String TAG = "NewCarApplicationLike";
    private static final String NEWCAR_TAG = "newcar";

    public NewCarApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * Base context captured in onBaseContextAttached and returned by getContext; it is null until
     * that callback has run, so nothing may read it earlier.
     */
    private Context sContext;

    public Context getContext() {
        return sContext;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Stored before doOnBaseContextAttached runs, because every step there reads the context
        // through getContext.
        this.sContext = base;
        doOnBaseContextAttached();

    }

    private void doOnBaseContextAttached() {
        // multi dex
        MultiDex.install(getContext());
        FixSystemBugUtil.fixFinalizerWatchdogDaemon();
        // Other processes of the app skip phone info and user preference setup here.
        if (Common.getInstance().isMainProcess(getContext())) {
            PhoneInfoHelper.init(getApplication(), false, false);
            UserHelper.getInstance().initPreferences(getContext());
        }
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the base library's debug flag, log tag and reporter are
        // set before anything else in this method.
        doOnApplicationPreCreate();
        super.onCreate();
        LaunchStatistics.getInstance().onAppCreated();
        doOnApplicationCreate();
    }

    private void doOnApplicationPreCreate() {
        // Two different Common classes are configured here: the imported common.core.base one gets
        // only its debug flag, while common.base.Common gets the full configuration.
        Common.getInstance().setDebug(false);
        common.base.Common.getInstance().init(new common.base.Common.Configuration(getApplication())
                .setDebug(false)
                .setLogTag(NEWCAR_TAG)
                .setReporter(new UpgradeReporter()));

    }

    private void doOnApplicationCreate() {
        InitService.initApplicationLike(this);
        Common.getInstance().init(getApplication());
        // When the core Common reports failure, initApp is skipped entirely, so no init stage runs
        // and the init_completed flag is left untouched on this launch.
        if (!Common.getInstance().isInitSuccess()) {
            return;
        }
        initApp();
    }

    private void initApp() {
        // Cleared at the start of every launch before the init chain runs; the chain's last step
        // (initDefault or initAlternative) sets it back to true.
        SharePreferenceManager.getInstance().putBoolean("init_completed", false);
        PhoneInfoHelper.init(getApplication(), false, false);

        // InitService stages run in the order below; city and user preferences and the track
        // reporter are set between the components stage and the services stage.
        InitService.initCore(getApplication());
        InitService.initGlobalConfig();
        InitService.initComponents(getApplication());
        CityInfoHelper.getInstance().initPreferences(getContext());
        UserHelper.getInstance().initPreferences(getContext());
        Common.getInstance().setTrackReporter(new TrackReporter());
        InitService.initServices(getApplication());
        InitService.initModules(getApplication());
        InitService.initSdk(getApplication());
        InitService.initThirdParty(getApplication());
        InitService.initLibraries();
        // The Flutter pages' engine and their route delegate
        new FlutterBoostManager().init(getApplication(), true);
        InitService.initTools(getApplication());
        initTitleBar();
        setCommandWhitePage();

        // 创建推送需要的通道
        new NotificationNewCarChannel(getContext()).createNewCarChannel();

        InitService.initLateModules(getApplication());
        // Exactly one of the two final paths runs per launch, picked by the launcher optimisation
        // switch from BizConfigUtils.
        if (BizConfigUtils.isAppLauncherOptEnabled()) {
            InitService.initAlternative(this);
        } else {
            InitService.initDefault(this);
        }

        // Permission library setup runs last, after the chosen final init path.
        GzPermission.configure(49, "901577075681", R.color.nc_core_color_ffff7414);
    }

    /**
     * 初始化titlebar，更换搜索框
     */
    private void initTitleBar() {
        // Each creator is registered under an integer type key; four keys, 2 to 5, each get a
        // different creator.
        TitleBarComponent.registerCreator(2, new SearchComponentCreator());
        TitleBarComponent.registerCreator(4, new WLKSearchComponentCreator());
        TitleBarComponent.registerCreator(3, new TabBarComponentCreator());
        TitleBarComponent.registerCreator(5, new DisappearTitleComponentCreator());
    }

    /**
     * Registers the activities on the clipboard command white list.
     */
    private void setCommandWhitePage() {
        // Eleven activities are added: the splash screens, login and car choice, city list and
        // pick, account binding and the face HTML5 page.
        WhitePages.add(SplashActivity.class);
        WhitePages.add(SplashPermissionActivity.class);
        WhitePages.add(SplashAdActivity.class);
        WhitePages.add(LoginActivity.class);
        WhitePages.add(ChooseCarActivity.class);
        WhitePages.add(CityListActivity.class);
        WhitePages.add(CityPickActivity.class);
        WhitePages.add(AccountBindActivity.class);
        WhitePages.add(AccountBindListActivity.class);
        WhitePages.add(BindingActivity.class);
        WhitePages.add(FaceHtml5Activity.class);
    }
}
