/*
 * Configures the shared UpdateManager singleton and returns it. Fixed values are read once each
 * time createUpdateManager runs: the channel entries, environment, app and product ids, device id
 * and title color. City, token and user id are handed over as method references that query
 * CityInfoHelper and UserHelper whenever UpdateManager invokes them, so they reflect the state at
 * that moment.
 */
package com.cylavik.nc.core.update;

import com.cylavik.android.update.UpdateManager;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.mobile.base.Environment;

import common.core.base.Common;
import common.core.config.Config;

import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 更新
 * 返回更新体
 */

public class CustomUpgradeManager {

    public static UpdateManager createUpdateManager() {

        Map<String, String> channelInfo = Config.getInstance().getChannelInfo();

        // A missing ca_n or ca_s key leaves an empty string rather than null.
        String canTemp = "";
        String casTemp = "";
        if (channelInfo.containsKey("ca_n")) {
            canTemp = channelInfo.get("ca_n");
        }
        if (channelInfo.containsKey("ca_s")) {
            casTemp = channelInfo.get("ca_s");
        }
        // These are copied into final locals so the lambdas passed to setCan and setCas can
        // capture them, which fixes their values at this call.
        final String can = canTemp;
        final String cas = casTemp;

        Environment environment = ConfigHostUtil.getEnvironment2(Common.getInstance().getContext());
        // isOnline is false only in the TEST environment; 17 is passed through unchanged to
        // ConfigHostUtil.getProductId.
        UpdateManager.getInstance().init(new UpdateManager.Config(Common.getInstance().getApplication())
                .setIsOnline(!environment.equals(Environment.TEST))
                .setAppId(String.valueOf(49))
                .setProductId(ConfigHostUtil.getProductId(Common.getInstance().getContext(), 17))
                .setDeviceId(PhoneInfoHelper.IMEI)
                .setSelectCity(CustomUpgradeManager::getSelectCity)
                .setLocationCity(CustomUpgradeManager::getLocationCity)
                .setCan(() -> getCan(can))
                .setCas(() -> getCas(cas))
                .setToken(CustomUpgradeManager::getToken)
                .setUserId(CustomUpgradeManager::getUserId)
                .setTitleColor(ResourceUtil.getColor(R.color.nc_core_color_ffff7414)));

        // Every call re-runs init on the same singleton before returning it.
        return UpdateManager.getInstance();
    }

    private static String getSelectCity() {
        return CityInfoHelper.getInstance().getSelectCityDomain();
    }

    private static String getLocationCity() {
        return CityInfoHelper.getInstance().getCityDomain();
    }

    private static String getCas(String cas) {
        return cas;
    }

    private static String getCan(String can) {
        return can;
    }

    private static String getToken() {
        return UserHelper.getInstance().getToken();
    }

    private static String getUserId() {
        return UserHelper.getInstance().getUserId();
    }
}
