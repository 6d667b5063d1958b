/*
 * Builds a CLICK event on the SUCCESS_WITH page, identified by the source fragment's hash code and
 * simple class name. It adds no extra fields and reports a fixed track id.
 */
package com.cylavik.nc.list.track.list.success;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 上架提醒成功页这三辆二手车在哪里卖列表每个item点击区域埋点
 */

public class ShelfRemindSuccessItemClickTrack extends BaseStatisticTrack {
    public ShelfRemindSuccessItemClickTrack(Fragment from) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SUCCESS_WITH, from.hashCode(), from.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95400479";
    }
}
