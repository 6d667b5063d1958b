/*
 * Decides which screen follows the splash: login, a timed splash ad, or the main screen. When the
 * launcher optimisation flag is on and the "init_completed" preference is still false, it polls
 * that preference every WAIT_TIME ms; otherwise onInitView calls start at once. start fires
 * tracking, config sync, a config load, a skin package check and a whitelist check. It then queues
 * go2NextActivity, which picks the next screen from login state and a cached SplashAdModel JSON in
 * shared preferences. Every branch ends in startNextActivityAndFinish, so the splash finishes
 * after launching its successor.
 */
package com.cylavik.newcar.modules.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.config.data.ConfigRepository;
import com.cylavik.nc.core.image.ImagePreloader;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AppUtils;
import com.cylavik.nc.login.view.LoginActivity;
import com.cylavik.nc.skin.util.SkinUtils;
import com.cylavik.newcar.MainActivity;
import com.cylavik.newcar.modules.splashad.view.SplashAdActivity;
import com.cylavik.newcar.network.model.SplashAdModel;
import com.cylavik.newcar.startup.ConfigSync;
import com.cylavik.newcar.startup.WhitelistCheck;
import com.cylavik.newcar.statistic.StatisticInitializer;
import com.cylavik.newcar.statistic.track.splash.SplashPreCreateTrack;
import com.cylavik.newcar.statistic.track.splash.SplashStartTrack;

import common.core.base.AppContext;
import common.core.base.ThreadManager;
import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtils;
import common.core.utils.preference.SharedPrefs;

import java.io.File;

import tech.cylavik.component.log.GLog;

public class SplashActivity extends RawActivity {

    /**
     * Read by SplashAdActivity as the delay before the first countdown tick; 0 makes the first
     * tick run as soon as the main looper gets to it.
     */
    public static final int SPLASH_SHOW_TIME = 0;
    /**
     * Polling interval for the "init_completed" check in mRunnable.
     */
    public static final int WAIT_TIME = 500;//ms
    /**
     * Target codes for startNextActivityAndFinish; its switch sends any value not listed here to
     * the main screen.
     */
    private static final int TYPE_LOGIN_ACTIVITY = 1;
    private static final int TYPE_MAIN_ACTIVITY = 3;
    private static final int TYPE_AD_ACTIVITY = 2;
    private static final String TAG = "SplashActivity";

    /**
     * Assigned only in the cached-ad branch of go2NextActivity, and isNeedShowAd reads it, so it
     * must be parsed before that check runs.
     */
    private SplashAdModel model;

    /**
     * Bound to the main looper, so mRunnable runs on the UI thread; onDestroy clears everything
     * posted here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /* 冷启优化 */
    private boolean mLauncherOpt;
    /**
     * Reposts itself every WAIT_TIME until the flag is set. For example, if init completes at 1.2
     * s, the checks run at 0.5 s, 1.0 s and 1.5 s, and start runs at 1.5 s.
     */
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            if (isInitCompleted()) {
                start();
            } else {
                mHandler.postDelayed(mRunnable, WAIT_TIME);
            }
        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        GLog.f(TAG,"onInitView");
        // mLauncherOpt comes from preferences in onPreOnCreate and defaults to false, so without
        // the flag the splash never waits here.
        if (mLauncherOpt && !isInitCompleted()) {
            mHandler.postDelayed(mRunnable, WAIT_TIME);
        } else {
            GLog.f(TAG,"onInitView start");
            start();
        }
    }

    private void start() {
        GLog.f(TAG,"start");
        new SplashStartTrack(this).send();
        new ConfigSync().sync();

        // Loads the remote config with fixed arguments plus the running app's version name.
        ConfigRepository.getInstance().load("49", "newcar_config", "2", AppUtils.getVersionName(AppContext.getInstance().getContext()));

        checkSkinPackage();

        new WhitelistCheck().check();

        // Queues navigation with zero delay instead of calling it inline, so it runs as a separate
        // task after start returns.
        ThreadManager.postDelayed(this::go2NextActivity, 0);
    }

    private void checkSkinPackage() {
        // Does nothing when no skin path is stored; otherwise the package is expected at that path
        // with "theme.zip" appended.
        String skinMd5FilePath = SkinUtils.getSkinPath();
        if (!TextUtils.isEmpty(skinMd5FilePath)) {
            File file = new File(skinMd5FilePath + "theme.zip");
            if (!file.exists()) {
                // The package file is gone, so the active skin is cleared and the stored checksum
                // is reset to "" to match.
                SkinUtils.clearSkin();
                SharedPrefs.getInstance().putString("theme_file_md5", "");
            } else {
                // Use time is stored in whole seconds; for example, 12345678 ms becomes "12345"
                // and then 12345.
                String date = String.valueOf(System.currentTimeMillis() / 1000);
                SkinUtils.updateUseTime(Long.parseLong(date));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GLog.f(TAG,"onDestroy");
        // A null token removes every pending post, so a polling loop still waiting cannot call
        // start after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPreOnCreate() {
        super.onPreOnCreate();
        GLog.f(TAG,"onPreOnCreate");
        new SplashPreCreateTrack(this).send();
        // A missing key reads as false, which skips the init polling in onInitView.
        mLauncherOpt = SharedPrefs.getInstance(this).getBoolean("is_enable_app_launcher_opt", false);
        try {
            // A failure in statistics init is only printed, so the splash still goes on.
            StatisticInitializer.init(1);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void go2NextActivity() {
        GLog.f(TAG,"go2NextActivity");
        // A missing "is_first_login" key counts as a first launch, so a fresh install with no
        // logged-in user goes to login.
        boolean isFirst = SharedPrefs.getInstance().getBoolean("is_first_login", true);
        boolean loginShowTimes = SharedPrefs.getInstance().getBoolean("is_login_show_ab", false);
        String json = SharedPrefs.getInstance().getString("splash_ad_model", "");

        // Branches are checked in order: forced login on first launch, then a one-time login
        // prompt, then a cached ad, and otherwise the main screen.
        if (isFirst && !UserHelper.getInstance().isLogin()) {
            startNextActivityAndFinish(TYPE_LOGIN_ACTIVITY);
        } else if (loginShowTimes && !UserHelper.getInstance().isLogin()
                && SharedPrefs.getInstance().getBoolean("is_login_show", true)) {
            startNextActivityAndFinish(TYPE_LOGIN_ACTIVITY);
            // Written after launching login, so this branch fires only once; later launches fall
            // through to the ad or main branches.
            SharedPrefs.getInstance().putBoolean("is_login_show", false);
        } else if (!TextUtils.isEmpty(json)) {
            model = GsonUtils.getInstance().fromJson(json, SplashAdModel.class);
            if (isNeedShowAd()) {
                if (!TextUtils.isEmpty(model.imgUrl)) {
                    // The ad screen opens only if the image preload reports success; a failed
                    // preload goes to the main screen instead.
                    ImagePreloader.preload(model.imgUrl, new ImagePreloader.Callback() {
                        @Override
                        public void onResult(boolean status) {
                            changeUiThread(status);
                        }
                    });
                } else {
                    startNextActivityAndFinish(TYPE_MAIN_ACTIVITY);
                }
            } else {
                startNextActivityAndFinish(TYPE_MAIN_ACTIVITY);
            }

        } else {
            startNextActivityAndFinish(TYPE_MAIN_ACTIVITY);
        }
    }

    private void changeUiThread(boolean status) {
        // The preload callback may arrive on any thread, so the launch and the finish are posted
        // to the UI thread.
        ThreadManager.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status) {
                    startNextActivityAndFinish(TYPE_AD_ACTIVITY);
                } else {
                    startNextActivityAndFinish(TYPE_MAIN_ACTIVITY);
                }
            }
        });
    }

    private void startMainActivity() {
        MainActivity.launchMainActivityByCheckCity();
    }

    private boolean isNeedShowAd() {
        // All times are compared in epoch seconds. For example, with startTime 100,
        // recentStartTime 150, endTime 200 and loadTime 3, the ad shows at 151 through 200 but not
        // at 150 or 201. A loadTime of 0 hides it.
        long currentTime = System.currentTimeMillis() / 1000;
        // If any of the four strings is missing, the ad is not shown.
        if (model.startTime == null || model.endTime == null || model.recentStartTime == null || model.loadTime == null) {
            return false;
        }
        try {
            if (Long.parseLong(model.loadTime) > 0
                    && currentTime > Long.parseLong(model.startTime)
                    && currentTime > Long.parseLong(model.recentStartTime)
                    && currentTime <= Long.parseLong(model.endTime)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return false;
        }
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        // The layout comes from SplashFragment.
        return RawFragment.newFragment(this, SplashFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private void startLoginActivity() {
        // Login reads its arguments from the "params" bundle and the "openLogin" action extra.
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("direct_login", "1");// 不显示注册弹窗，启动登录页
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openLogin");
        GLog.f(TAG,"startLoginActivity");
        startActivity(intent);
    }

    /**
     * 启动下一个页面，并finish当前页面
     */
    private void startNextActivityAndFinish(int nextTarget) {
        GLog.f(TAG,"startNextActivityAndFinish "+nextTarget);
        // Every target, including an unknown code, starts exactly one activity before finish runs.
        switch (nextTarget) {
            case TYPE_AD_ACTIVITY:
                startActivity(new Intent(this, SplashAdActivity.class));
                break;
            case TYPE_LOGIN_ACTIVITY:
                startLoginActivity();
                break;
            case TYPE_MAIN_ACTIVITY:
                startMainActivity();
                break;
            default:
                startMainActivity();
                break;
        }

        // Finishing here keeps the splash off the back stack, whichever screen was launched.
        finish();
    }

    private boolean isInitCompleted() {
        // A missing key reads as false; nothing in this class writes it, so polling depends on it
        // being set elsewhere.
        return SharedPrefs.getInstance().getBoolean("init_completed", false);
    }
}
