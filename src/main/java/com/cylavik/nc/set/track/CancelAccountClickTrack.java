/*
 * Click statistic on the safety page for cancelling an account. It is tagged with the fragment's
 * hash code and simple class name under a fixed event id.
 */
package com.cylavik.nc.set.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 设置中心: 点击注销账号统计
 */
public class CancelAccountClickTrack extends BaseStatisticTrack {
    public CancelAccountClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SAFE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070736";
    }
}
