/*
 * Configures the shared UpdateManager from channel info, the running environment, city selection
 * and the user session, then returns it. Values that can change during a session are handed over
 * as lambdas that call the private readers below, so each invocation reads the current city, token
 * and user id rather than values fixed when this method ran.
 */
package com.cylavik.nc.core.update;

import com.cylavik.android.update.UpdateManager;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.EnvironmentUtil;
import com.cylavik.nc.core.util.ResourceUtils;
import com.mobile.base.Environment;

import common.core.base.AppManager;
import common.core.config.Config;

import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

public class UpdateHelper {
    public static UpdateManager createUpdateManager() {
        Map<String, String> map = Config.getInstance().getChannelInfo();
        String defaultCa = "";
        String defaultCa1 = "";
        // A missing ca_n or ca_s key leaves the corresponding value as an empty string.
        if (map.containsKey("ca_n")) {
            defaultCa = map.get("ca_n");
        }
        if (map.containsKey("ca_s")) {
            defaultCa1 = map.get("ca_s");
        }
        Environment environment = EnvironmentUtil.getCurrentEnvironment(AppManager.getInstance().getApplication());
        // Copied into finals because defaultCa and defaultCa1 are reassigned above, and lambdas
        // may only capture effectively final locals.
        final String ca = defaultCa;
        final String ca1 = defaultCa1;
        // Each call re-runs init on the same singleton; the online flag is false only when the
        // environment equals TEST.
        UpdateManager.getInstance().init(
                new UpdateManager
                        .Config(AppManager.getInstance().getApplication())
                        .setIsOnline(!environment.equals(Environment.TEST))
                        .setAppId(String.valueOf(49))
                        .setProductId(EnvironmentUtil.getHostUrl(AppManager.getInstance().getApplication(), 17))
                        .setDeviceId(PhoneInfoHelper.IMEI)
                        .setSelectCity(() -> getSelectCity())
                        .setLocationCity(() -> getLocationCity())
                        .setCan(() -> resolveCan(ca))
                        .setCas(() ->resolveCas(ca1))
                        .setToken(() -> getToken())
                        .setUserId(() -> getUserId())
                        .setTitleColor(ResourceUtils.getColor2(CoreResourceIds.ColorResources.nc_core_color_ffff7414))
        );
        return UpdateManager.getInstance();
    }

    /**
     * Reads the domain of the city the user chose, while getLocationCity reads the located city's
     * domain.
     */
    private static String getSelectCity() {
        return CitySelectionStore.getInstance().getSelectCityDomain();
    }

    private static String getLocationCity() {
        return CitySelectionStore.getInstance().getCityDomain();
    }

    /**
     * Returns the channel value captured at configuration time unchanged.
     */
    private static String resolveCan(String ca) {
        return ca;
    }

    private static String resolveCas(String ca1) {
        return ca1;
    }

    private static String getToken() {
        return UserSession.getInstance().getToken();
    }

    private static String getUserId() {
        return UserSession.getInstance().getUserId();
    }

}
