/*
 * Reports a share outcome as a click event carrying two string parameters, source and result,
 * along with the page name and Fragment identity.
 */
package com.cylavik.nc.core.track.share;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 分享结果状态埋点上报
 */

public class ShareChannelResultTrack extends PageStatisticTrack {
    public ShareChannelResultTrack(String pageName, Fragment fragment, int source, int result) {
        // A null fragment yields page id 0 and an empty class name instead of a null dereference.
        super(StatisticTrack.StatisticTrackType.CLICK, pageName, fragment == null ? 0 : fragment.hashCode(), fragment == null ? "" : fragment.getClass().getSimpleName());
        // 分享业务标识
        putParam("source", String.valueOf(source));
        // 分享结果状态
        putParam("result", String.valueOf(result));
    }

    @Override
    public String getEventId() {
        return "";
    }
}
