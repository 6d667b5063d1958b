/*
 * Wraps Umeng MobclickAgent page and lifecycle tracking behind two static gates: analytics is off
 * in debug builds, and every tracking call does nothing until initialize has run. initialize must
 * therefore be called first. It starts the agent with the configured channel name, turns off
 * activity duration tracking and uncaught-exception capture, and sets debug mode from the same
 * debug flag.
 */
package com.cylavik.nc.core.statistic.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import common.core.base.Common;
import common.core.config.Config;

public class AnalyticsHelper {

    /**
     * Read once when the class loads, so a later change to the debug setting does not switch
     * analytics on or off.
     */
    private static boolean enabled = !Common.getInstance().isDebug(); // for debug

    //防止漏初始化
    private static boolean started = false;

    private static Context context;

    /**
     * The agent is configured with Common's context, and the context passed in is only stored.
     * Calling this again runs startWithConfigure again. When analytics is disabled, started stays
     * false, so every track method is a no-op.
     */
    public static void initialize(Context context) {
        if (enabled) {
            AnalyticsHelper.context = context;
            String channelName = Config.getInstance().getChannelName();
            MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(
                    Common.getInstance().getContext(), "YOUR_UMENG_APP_KEY", channelName);
            MobclickAgent.startWithConfigure(config);
            MobclickAgent.openActivityDurationTrack(false);//对在onPause和onResume的法中写有统计的应用可以关闭该选项
            MobclickAgent.setCatchUncaughtExceptions(false);   //是否捕获UncaughtException
            MobclickAgent.setDebugMode(Common.getInstance().isDebug());   //调试模式
            started = true;
        }
    }

    /**
     * Each track method checks both flags, so a call made before initialize is dropped rather than
     * queued.
     */
    public static void trackPageStart(String pageName){
        if(enabled && started){
            MobclickAgent.onPageStart(pageName);
        }
    }

    public static void trackPageEnd(String pageName){
        if(enabled && started){
            MobclickAgent.onPageEnd(pageName);
        }
    }

    public static void trackResume(Context context){
        if(enabled && started){
            MobclickAgent.onResume(context);
        }
    }

    public static void trackPause(Context context) {
        if(enabled && started){
            MobclickAgent.onPause(context);
        }
    }
}
