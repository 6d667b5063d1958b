/*
 * Click event on the index page for a tab, tied to the activity by its hash code and its fully
 * qualified class name; the back-top track uses the simple name instead.
 */
package com.cylavik.newcar.statistic.track.home;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;

public class MainTabClickTrack extends BaseStatisticTrack {
    /**
     * @param activity {@link BaseActivity}
     * @param title    点击的Tab标签名
     * @param position 点击的Tab标签位置
     */
    public MainTabClickTrack(BaseActivity activity, String title, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, activity.hashCode(), activity.getClass().getName());
        putParam("title", title);
        // Position is sent 1-based: a tap on the first tab, position 0, is sent as "1".
        putParam("position", String.valueOf(position + 1));
    }

    @Override
    public String getEventId() {
        return "95339667";
    }
}
