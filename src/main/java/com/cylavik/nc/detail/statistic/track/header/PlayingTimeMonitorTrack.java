/*
 * Builds a monitor event for whichever page type a subclass supplies. It records the video's
 * address and duration, the car id saved in shared preferences and, when a context exists, the
 * network level.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.SharePreferenceManager;

/**
 * 视频地址和播放时长上传
 *
 */

public class PlayingTimeMonitorTrack extends BaseStatisticTrack {

    public PlayingTimeMonitorTrack(Fragment fragment, PageType pageType, String url, long videoDuration) {
        super(StatisticTrack.StatisticTrackType.MONITOR, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("url", url);
        putParams("video_duration", String.valueOf(videoDuration));
        // The car id is read when the event is constructed, so it reflects whatever detail_car_id
        // held at that moment, or an empty string if it was never set.
        putParams("carid", getCarId());
        // The net parameter is omitted when the fragment has no context, for example after it has
        // been detached.
        if (fragment != null && fragment.getContext() != null) {
            putParams("net", String.valueOf(NetWorkUtil.getNetworkLevel(fragment.getContext())));
        }
    }

    private String getCarId() {
        return SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
    }

    @Override
    public String getTrackId() {
        return "95723248";
    }
}
