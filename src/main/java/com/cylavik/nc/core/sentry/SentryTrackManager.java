/*
 * Reports errors to Sentry as ERROR-level events. Each report starts from buildEvent, which
 * attaches app-wide context such as user, cities, channel, network and environment.
 * captureErrorWithExtras then sets the message, adds the caller's extras and sends the event only
 * when the build is not a debug build.
 */
package com.cylavik.nc.core.sentry;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.NetWorkUtil;

import common.core.base.Common;
import common.core.config.Config;

import io.sentry.Sentry;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;

import java.util.Map;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

public class SentryTrackManager {
    /**
     * Same as captureErrorWithExtras with no extra data.
     */
    public static void captureError(String pageType, String message) {
        captureErrorWithExtras(pageType, message, null);
    }

    /**
     * 上报错误，必要的参数已填入
     * @param pageType 页面类型
     * @param message 错误信息
     * @param extraData 额外参数 map
     */
    public static void captureErrorWithExtras(String pageType, String message, Map<String, String> extraData) {
        EventBuilder eventBuilder = buildEvent(pageType);
        eventBuilder.withMessage(debugPageName(message));
        // Entries with a null or empty key are skipped; an entry whose value is null is still
        // attached.
        if (extraData != null) {
            for (Map.Entry<String, String> entry : extraData.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                if (!TextUtils.isEmpty(k)) {
                    eventBuilder.withExtra(k, (Object) v);
                }
            }
        }
        // Only the send is guarded, so a failure inside Sentry.capture is dropped. Exceptions
        // thrown while building the event still reach the caller. In debug builds the event is
        // built but never sent.
        try {
            if (!Common.getInstance().isDebug()) {
                Sentry.capture(eventBuilder);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Reads the current user, cities and network on every call, so the values reflect the moment
     * of the report.
     */
    private static EventBuilder buildEvent(String pageType) {
        // 公共参数
        Context context = Common.getInstance().getContext();
        return new EventBuilder()
                .withLevel(Event.Level.ERROR)
                .withExtra("app_id", (Object) "49")
                .withExtra("guid", (Object) PhoneInfoHelper.IMEI)
                .withExtra("user_id", (Object) UserHelper.getInstance().getUserId())
                .withExtra("phone", (Object) UserHelper.getInstance().getPhone())
                .withExtra("location_city", (Object) CityInfoHelper.getInstance().getCityDomain())
                .withExtra("select_city", (Object) CityInfoHelper.getInstance().getSelectCityDomain())
                .withExtra("channel", (Object) Config.getInstance().getChannelName())
                .withExtra("network", (Object) NetWorkUtil.getNetworkType(context))
                .withExtra("pagetype", (Object) pageType)
                .withExtra("is_debug", Common.getInstance().isDebug())
                .withExtra("environment", (Object) environmentName());
    }

    /**
     * Maps EnvironmentConfig.environment to a label: TEST gives "test", SIM gives "pre", and every
     * other value gives "online".
     */
    private static String environmentName() {
        String environmentName;
        switch (EnvironmentConfig.environment) {
            case TEST:
                environmentName = "test";
                break;
            case SIM:
                environmentName = "pre";
                break;
            default:
                environmentName = "online";
        }

        return environmentName;
    }

    /**
     * In debug builds a prefix is added, so "boom" becomes "Debug包内部测试_boom"; otherwise the
     * message is returned unchanged.
     */
    private static String debugPageName(String message) {
        if (Common.getInstance().isDebug()) {
           return "Debug包内部测试_" + message;
        } else {
            return message;
        }
    }
}
