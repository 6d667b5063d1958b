/*
 * Base for video performance monitor events, tagged with the DETAIL page type and the fragment's
 * hash code and class name. Each event holds the video url, plus the network level when the
 * fragment has a context.
 */
package com.cylavik.nc.video.vod.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public abstract class VideoPerformanceTrackBase extends BaseStatisticTrack {
    public VideoPerformanceTrackBase(Fragment fragment, String videoUrl) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("url", videoUrl);
        if (fragment != null && fragment.getContext() != null) {
            putParam("net", String.valueOf(NetWorkUtil.getNetworkLevel(fragment.getContext())));
        }
    }
}
