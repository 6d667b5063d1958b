/*
 * Builds a MONITOR event for a media play on a given page, recording the URL, duration, a car id
 * read from preferences and, when a context is available, the network type. GalleryMonitor and
 * VideoPlaybackMonitor only fix the page type.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.SharePreferenceManager;

/**
 * 视频播放监控
 */
public class MediaMonitorBase extends PageStatisticTrack {

    public MediaMonitorBase(Fragment fragment, PageType pageType, String url, long duration) {
        super(StatisticTrack.StatisticTrackType.MONITOR, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        //视频播放链接
        putParams("url", url);
        //视频播放时间
        putParams("video_duration", String.valueOf(duration));
        // The car id is read from the "detail_car_id" preference, not from this fragment, with an
        // empty string passed as the default.
        putParams("carid", addPreMtiParam());
        // getContext() is null while the fragment is not attached to a host, in which case "net"
        // is left out.
        if ((fragment != null) && (fragment.getContext() != null)) {
            //播放时的网络状态
            putParams("net", String.valueOf(NetworkUtils.getNetworkTypeCode(fragment.getContext())));
        }
    }

    private String addPreMtiParam() {
        return SharePreferenceManager.getInstance().getString("detail_car_id", "");
    }

    @Override
    public String getEventId() {
        return "95723248";
    }
}
