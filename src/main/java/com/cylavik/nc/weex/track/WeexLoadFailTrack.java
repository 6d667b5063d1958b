/*
 * Builds a MONITOR analytics event for a Weex page that failed to load. It records the original
 * and fallback URLs, the title, the error details and the platform, and it is attributed to the
 * Weex fragment class name rather than to an instance.
 */
package com.cylavik.nc.weex.track;

import android.text.TextUtils;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.WeexFragment;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * Weex页面加载降级埋点,埋点ID:95329871
 */
public class WeexLoadFailTrack extends BaseStatisticTrack {


    public WeexLoadFailTrack(String orginUrl, String demotionUrl, String title, String errorCode, String errorMessage) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.WEEX, WeexFragment.class.getName());
        putString("url", orginUrl);
        putString("title", title);
        putString("demotionUrl", demotionUrl);
        putString("errorCode", errorCode);
        putString("errorMessage", errorMessage);
        putString("platform", PhoneInfoHelper.platform);
        // isDemotion is added only when an error code is present. Codes "1" and "2" mark it false,
        // and any other non-empty code, such as "3", marks it true.
        if (!TextUtils.isEmpty(errorCode)) {
            String demotion = "true";
            if (errorCode.equals("1") || errorCode.equals("2")) {
                demotion = "false";
            }
            putString("isDemotion", demotion);
        }

    }

    @Override
    public String getTrackId() {
        return "95329871";
    }

}
