/*
 * Static helpers that send detail-related page events, each by passing a fixed PageKey code to
 * StatisticUtil.trackClick, plus a shared preload flag.
 */
package com.cylavik.nc.detail.statistic;

import android.view.View;

import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 详情页统计埋点工具
 */

public class DetailStatisticUtils {
    /**
     * Process-wide and unsynchronized; BaseDetailStatisticTrack copies its current value into the
     * isPreload field of every track it constructs.
     */
    public static boolean preloaded = false;

    /**
     * 全包价
     */
    public static void trackFullPriceDetail(View view, MTIModel mtiModel) {
        DetailStatisticUtils.trackPage(view, PageKey.FULL_PRICE_DETAIL.getPageKeyCode(), mtiModel);
    }

    public static void trackDetail(View view, MTIModel mtiModel) {
        DetailStatisticUtils.trackPage(view, PageKey.DETAIL.getPageKeyCode(), mtiModel);
    }

    public static void trackInfoList(View view, MTIModel mtiModel) {
        DetailStatisticUtils.trackPage(view, PageKey.INFO_LIST.getPageKeyCode(), mtiModel);
    }

    /**
     * All page helpers end here, so these page events are recorded through the click-tracking
     * call.
     */
    public static void trackPage(View view, String pageKeyCode, MTIModel mtiModel) {
        StatisticUtil.trackClick(view, pageKeyCode, mtiModel);
    }
}
