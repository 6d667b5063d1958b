/*
 * Click event sent when an option is chosen, carrying that option's title as a parameter on the
 * HELPME page.
 */
package com.cylavik.nc.login.choosecar.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 信息选项点击次数
 */
public class OptionClickTrack extends BaseStatisticTrack{

    public OptionClickTrack(Fragment pageFragment,  String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.HELPME, pageFragment.hashCode(), pageFragment.getClass().getSimpleName());
        // The title is the chosen item's title, passed in from the options list listener.
        putParam("title",title);
    }

    @Override
    public String getTrackId() {
        return null;
    }
}
