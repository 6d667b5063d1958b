/*
 * Chooses and reports the server environment: TEST, SIM or ONLINE. setEnvironment writes the
 * chosen value into both ServerConfig and the network EnvironmentConfig. The query methods all
 * work from getCurrentEnvironment, which reads HostChangedManager. The exception is a debuggable
 * build with no saved host, which is forced to TEST. getHostUrl picks a city config by flag and
 * returns its primary id under TEST and its secondary id otherwise.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.base.Environment;

import common.core.base.AppManager;
import common.core.utils.preference.SharePreferenceManager;

import com.cylavik.nc.core.city.CityPickConfig;
import com.cylavik.nc.core.city.card.CardConfig;
import com.cylavik.nc.core.city.pick.PickConfig;
import com.cylavik.nc.core.network.ServerConfig;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.EnvironmentConfig;

public class EnvironmentUtil {

    public static void setEnvironment(Environment environment) {
        // Any value other than TEST or SIM falls to the default case and sets ONLINE in both
        // places.
        switch (environment) {
            case TEST:
                ServerConfig.getInstance().setEnvironment(Environment.TEST);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.TEST;
                break;
            case SIM:
                ServerConfig.getInstance().setEnvironment(Environment.SIM);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.SIM;
                break;
            case ONLINE:
                ServerConfig.getInstance().setEnvironment(Environment.ONLINE);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
                break;
            default:
                ServerConfig.getInstance().setEnvironment(Environment.ONLINE);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
                break;
        }
    }

    /***
     * 测试环境返回的是{@link CityPickConfig#getPrimaryId}的链接
     * 其余环境返回的是{@link CityPickConfig#getSecondaryId}的链接
     * @param cityFlag 17 使用 CardConfig，其余使用 PickConfig
     */
    public static String getHostUrl(Context context,int cityFlag) {
        Environment env = EnvironmentUtil.getCurrentEnvironment(context);
        CityPickConfig config;
        // Only 17 selects CardConfig; 16 and any unlisted flag use PickConfig.
        switch (cityFlag) {
            case 16:
                config = new PickConfig();
                break;
            case 17:
                config = new CardConfig();
                break;
            default:
                config = new PickConfig();
                break;
        }
        // SIM and ONLINE both take the default branch and return the secondary id.
        switch (env) {
            case TEST:
                return config.getPrimaryId();
            default:
                return config.getSecondaryId();
        }
    }

    /***
     * 获取是否非线上环境。
     * @return true 非线上环境
     */
    public static boolean isNonOnlineEnvironment(Context context) {
        // SIM counts as non-online, the same as TEST.
        switch (EnvironmentUtil.getCurrentEnvironment(context)) {
            case ONLINE:
                return false;
            case TEST:
            case SIM:
            default:
                return true;
        }
    }

    /***
     * 获取是否测试环境
     * @return true 测试环境
     */
    public static boolean isTestEnvironment(Context context) {
        switch (EnvironmentUtil.getCurrentEnvironment(context)) {
            case TEST:
                return true;
            case ONLINE:
            case SIM:
            default:
                return false;
        }
    }

    public static Environment getCurrentEnvironment(Context context) {
        // On a debuggable build whose "environment_host" preferences have an empty "host_key",
        // TEST is saved through HostChangedManager and returned without reading the saved
        // environment.
        if (AppManager.getInstance().isDebuggable() &&
                TextUtils.isEmpty(context.getSharedPreferences("environment_host", Context.MODE_PRIVATE).getString
                        ("host_key", ""))) {
            HostChangedManager.getInstance().saveTargetHost(Environment.TEST);
            return Environment.TEST;
        }

        Environment env = HostChangedManager.getInstance().getEnvironment();

        GLog.i("ConfigHostUtil", env.name());
        return env;
    }

    public static boolean isEnvironmentChanged() {
        // Always true on a debuggable build; on other builds the "env_change" preference decides.
        return AppManager.getInstance().isDebuggable() ||
                SharePreferenceManager.getInstance(AppManager.getInstance().getApplication()).getBoolean("env_change");
    }

}
