/*
 * Click event for skipping the choose-car page, sent from both the skip button and the back key,
 * with a fixed track id on the HELPME page.
 */
package com.cylavik.nc.login.choosecar.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 底部跳过点击
 */
public class SkipClickTrack extends BaseStatisticTrack {

    public SkipClickTrack(Fragment pageFragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.HELPME, pageFragment.hashCode(), pageFragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577073822";
    }
}
