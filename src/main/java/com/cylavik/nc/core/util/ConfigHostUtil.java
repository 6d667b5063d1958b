/*
 * Switches and reports the server environment. switchEnvironment writes the choice into
 * NewCarHostChangeManager and EnvironmentConfig, then forwards it to a user-center service found
 * through ARouter. The query methods all read HostChangedManager through getEnvironment2. That
 * value drives the product id choice, the online, test and sim checks, and the analytics
 * environment name.
 */
package com.cylavik.nc.core.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.core.config.BaseProductIdGetter;
import com.cylavik.nc.core.config.grayconfig.GraygradeProductIdGetter;
import com.cylavik.nc.core.config.techconfig.TechProductIdGetter;
import com.cylavik.nc.core.network.NewCarHostChangeManager;
import com.mobile.base.Environment;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.EnvironmentConfig;

/**
 * 配置域名帮助类
 */

public class ConfigHostUtil {

    /**
     * Any value other than TEST or SIM is applied locally as ONLINE, but the service below
     * receives the original argument.
     */
    public static void switchEnvironment(Environment environment) {
        switch (environment) {
            case TEST:
                NewCarHostChangeManager.getInstance().applyEnvironment(Environment.TEST);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.TEST;
                break;
            case SIM:
                NewCarHostChangeManager.getInstance().applyEnvironment(Environment.SIM);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.SIM;
                break;
            case ONLINE:
                NewCarHostChangeManager.getInstance().applyEnvironment(Environment.ONLINE);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
                break;
            default:
                NewCarHostChangeManager.getInstance().applyEnvironment(Environment.ONLINE);
                EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
                break;
        }

        // When the lookup yields null, only the local managers are updated.
        IUcEnvService ucEnvService = (IUcEnvService)ARouter.getInstance().build("/service/userCenterEnv").navigation();
        if (ucEnvService != null) {
            ucEnvService.setEnvironment(environment);
        }
    }

    /**
     * productType 16 and any unknown type use TechProductIdGetter; 17 uses
     * GraygradeProductIdGetter. In TEST the getter's primary id is returned, and in every other
     * environment its secondary id. Example: type 17 in SIM returns
     * GraygradeProductIdGetter.getSecondaryProductId().
     */
    public static String getProductId(Context context, int productType) {
        BaseProductIdGetter productIdGetter;
        switch (productType) {
            case 16:
                productIdGetter = new TechProductIdGetter();
                break;
            case 17:
                productIdGetter = new GraygradeProductIdGetter();
                break;
            default:
                productIdGetter = new TechProductIdGetter();
                break;
        }
        String productId;
        switch (getEnvironment2(context)) {
            case TEST:
                productId = productIdGetter.getProductId();
                break;
            default:
                productId = productIdGetter.getSecondaryProductId();
                break;
        }
        return productId;
    }

    /**
     * 是否是非线上环境
     */
    public static boolean isNotOnline(Context context) {
        // Every value except ONLINE counts as not online.
        switch (getEnvironment2(context)) {
            case ONLINE:
                return false;
        }
        return true;
    }

    /**
     * 是否是测试环境
     */
    public static boolean isTestEnvironment(Context context) {
        switch (getEnvironment2(context)) {
            case TEST:
                return true;
        }
        return false;
    }

    /**
     * 是否是仿真环境
     */
    public static boolean isSimEnvironment(Context context) {
        switch (getEnvironment2(context)) {
            case SIM:
                return true;
        }
        return false;
    }

    /**
     * The context argument is not read. The value comes from HostChangedManager and is logged on
     * every call.
     */
    public static Environment getEnvironment2(Context context) {
        Environment environment = HostChangedManager.getInstance().getEnvironment();
        GLog.i("ConfigHostUtil", environment.name());
        return environment;
    }

    /**
     * 获取用户行为分析的环境名
     */
    public static String getEnvironmentName(Context context) {
        // A null context returns "online" without consulting the manager. Otherwise TEST maps to
        // "test", SIM to "pre" and all other values to "online".
        if (context == null) {
            return "online";
        }
        switch (getEnvironment2(context)) {
            case TEST:
                return "test";
            case SIM:
                return "pre";
        }
        return "online";
    }

    public static boolean isEnvironmentChanged() {
        boolean isEnvChanged = false;
        // True in debug builds, or when the "env_change" preference is set.
        isEnvChanged = Common.getInstance().isDebug() || SharePreferenceManager.getInstance(Common.getInstance().getApplicationContext()).getBoolean("env_change");
        return isEnvChanged;
    }
}
