/*
 * Launch activity that hosts SplashFragment. A copy started into a task it does not root closes
 * itself at once. Otherwise it records launch statistics, counts launches in preferences up to 10,
 * sets the "appid" common tracking parameter and commits a splash monitor track. Login validity is
 * checked when the view is initialised.
 */
package com.cylavik.nc.splash;

import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.apm.LaunchStatistics;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.splash.track.SplashEnterMonitorTrack;
import com.cylavik.nc.track.TrackUtil;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.log.GLog;

/**
 * SplashActivity
 */
public class SplashActivity extends RawActivity {

    private static final String TAG = "SplashActivity";

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        GLog.f(TAG, "onInitView");
        UserHelper.getInstance().isLoginValid(1);
    }

    @Override
    protected void onResume() {
        // The resume time is recorded before the base class resumes.
        LaunchStatistics.getInstance().onSplashResumed();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GLog.f(TAG, "onDestroy");
    }

    @Override
    public void onPreOnCreate() {
        // Closing before any statistics or super.onPreOnCreate keeps a duplicate launch from being
        // counted or set up.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        LaunchStatistics.getInstance().onSplashCreated();
        super.onPreOnCreate();
        GLog.f(TAG, "onPreOnCreate");
        // A failure in counting or tracking is printed and does not stop the splash from starting.
        try {
            firstLaunchTag();
            TrackUtil.putCommonParam("appid", "sampleapp_app");
            //开屏监控相关参数
            new SplashEnterMonitorTrack(this).asyncCommit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, SplashFragment.class);
    }

    // 记录启动次数,最多记到10
    private void firstLaunchTag() {
        int count = SharePreferenceManager.getInstance().getIntOrDefault("key_first_launch_tag", 0);
        count += 1;
        // The counter saturates at 10: a stored 10 becomes 11, which is capped back to 10. A first
        // launch stores 1.
        if (count > 10) {
            count = 10;
        }
        SharePreferenceManager.getInstance().putInt("key_first_launch_tag", count);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
