/*
 * Describes a show event on the detail page with the same two fields and keys as the matching list
 * click event, differing only in event type and track id.
 */
package com.cylavik.nc.detail.statistic.track.recommendlist;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 猜你喜欢模块list数据展示曝光事件
 */
public class RecommendListShowTrack extends BaseDetailStatisticTrack {

    public RecommendListShowTrack(Fragment fragment, String contentType, String clue) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        // Stored as content and id, not under the parameter names.
        put("content", contentType);
        put("id", clue);
    }

    @Override
    public String getTrackId() {
        return "95352874";
    }
}
