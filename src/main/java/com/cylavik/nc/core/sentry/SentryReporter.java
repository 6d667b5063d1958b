/*
 * Sends error-level events to Sentry carrying a page type, a message and optional caller extras.
 * buildEvent attaches app, device, user, city, channel, carrier, network and environment details
 * to every event. report then adds the message and extras, and captures the event only in
 * non-debuggable builds, swallowing any exception the capture throws.
 */
package com.cylavik.nc.core.sentry;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.NetworkUtils;

import common.core.base.AppManager;
import common.core.config.Config;
import common.core.ids.DeviceIds;

import io.sentry.Sentry;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;

import java.util.Map;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * sentry上报
 */
public class SentryReporter {

    public static void report(String page, String message) {
        report(page, message, null);
    }

    /**
     * Entries with an empty key are skipped; null values are passed to the builder as given.
     */
    public static void report(String page, String message, Map<String, String> params) {
        EventBuilder builder = buildEvent(page);
        builder.withMessage(decorateMessage(message));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key)) {
                    builder.withExtra(key, value);
                }
            }
        }
        try {
            // Debuggable builds still build the event but never send it.
            if (!AppManager.getInstance().isDebuggable()) {
                Sentry.capture(builder);
            }
        } catch (Exception ignore) {
        }
    }

    private static EventBuilder buildEvent(String pageType) {
        Context context = AppManager.getInstance().getAppContext();
        // Each extra is read when the report is made, so user and city values reflect the state at
        // the time of the error.
        return new EventBuilder().withLevel(Event.Level.ERROR)
                .withExtra("app_id", "YOUR_APP_ID")
                .withExtra("guid", PhoneInfoHelper.IMEI)
                .withExtra("user_id", UserSession.getInstance().getUserId())
                .withExtra("phone", UserSession.getInstance().getPhone())
                .withExtra("location_city", CitySelectionStore.getInstance().getCityDomain())
                .withExtra("select_city", CitySelectionStore.getInstance().getSelectCityDomain())
                .withExtra("latlng", "lat:" + DeviceIds.getInstance().getPrimaryId() + ",lng:"
                        + DeviceIds.getInstance().getSecondaryId())
                .withExtra("channel", Config.getInstance().getChannelName())
                .withExtra("carrier", getCarrierName(context))
                .withExtra("network", NetworkUtils.getNetworkTypeName(context))
                .withExtra("pagetype", pageType)
                .withExtra("is_debug", AppManager.getInstance().isDebuggable())
                .withExtra("environment", getEnvironmentTag());
    }

    private static String getEnvironmentTag() {
        String environment = "";
        // Picks a tag by EnvironmentConfig.environment; any environment other than TEST and SIM
        // keeps the initial value.
        switch (EnvironmentConfig.environment) {
            case TEST:
                environment = "";
                break;
            case SIM:
                environment = "";
                break;
            default:
                break;
        }
        return environment;
    }

    private static String decorateMessage(String message) {
        String decoratedSentry = "";
        if (AppManager.getInstance().isDebuggable()) {
            message = decoratedSentry + message;
        }
        return message;
    }

    private static String getCarrierName(Context context) {
        String carrierName = null;
        // 获取运营商信息
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null, so the operator name is read only when the manager
        // exists. A missing or empty name becomes "unknown".
        if (telephonyManager != null) {
            carrierName = telephonyManager.getNetworkOperatorName();
        }
        if (TextUtils.isEmpty(carrierName)) {
            carrierName = "unknown";
        }
        return carrierName;
    }

}
