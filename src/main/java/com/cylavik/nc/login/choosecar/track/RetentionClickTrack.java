/*
 * Click event for the two buttons of the retention dialog on the HELPME page.
 */
package com.cylavik.nc.login.choosecar.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 挽留弹窗按钮点击
 */
public class RetentionClickTrack extends BaseStatisticTrack{

    public RetentionClickTrack(Fragment pageFragment, boolean reget) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.HELPME, pageFragment.hashCode(), pageFragment.getClass().getSimpleName());
        // reget is true for the positive button, which keeps the user on the page; false picks the
        // second label, which is sent when the page closes.
        putParam("title", reget ? "再看看" : "放弃服务");
    }

    @Override
    public String getTrackId() {
        return null;
    }
}
