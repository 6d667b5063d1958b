/*
 * Reports a Weex page error as a MONITOR event. It records the url, title, downgrade url, error
 * code and message, and the platform. When an error code is given, it also records whether the
 * page was demoted.
 */
package com.cylavik.nc.weex.track;

import android.text.TextUtils;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 异常的统计
 * url title 页面异常降级
 * class com.cylavik.nc.weex.WeexFragment
 */
public class WeexMonitorTrack extends PageStatisticTrack {
    public WeexMonitorTrack(String url, String protocal, String weexTitle, String errorCode, String errorMessage) {
        super(StatisticTrack.StatisticTrackType.MONITOR,
                PageType.WEEX,
                WeexFragment.class.getName());
        putParams("url", url);
        putParams("title", weexTitle);
        // The protocal argument is recorded under the demotionUrl key.
        putParams("demotionUrl", protocal);
        putParams("errorCode", errorCode);
        putParams("errorMessage", errorMessage);
        putParams("platform", PhoneInfoHelper.platform);
        if (!TextUtils.isEmpty(errorCode)) {
            // "false" only for codes "1" and "2"; any other code, such as "3", gives "true". With
            // no code, isDemotion is left out.
            putParams("isDemotion", !errorCode.equals("1") && !errorCode.equals("2") ? "true" : "false");
        }
    }

    @Override
    public String getEventId() {
        return "95329871";
    }
}
