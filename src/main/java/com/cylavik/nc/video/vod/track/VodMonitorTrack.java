/*
 * Base for monitor events under the DETAIL page type. It records the video url and, when the
 * fragment has a context, the numeric network type code under net.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 统计基类
 */
public abstract class VodMonitorTrack extends PageStatisticTrack {
    public VodMonitorTrack(Fragment fragment, String url) {
        super(StatisticTrack.StatisticTrackType.MONITOR,
                PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("url", url);
        // fragment is already dereferenced in the super call, so it must be non-null. This test
        // matters when getContext returns null.
        if (fragment != null && fragment.getContext() != null) {
            putParams("net", String.valueOf(NetworkUtils.getNetworkTypeCode(fragment.getContext())));
        }
    }
}
