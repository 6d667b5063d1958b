/*
 * Builds the click event for an item in the browsing record list; it reports under the RECORD page
 * type, not MY, sends the position as a string plus the title, and adds no mti.
 */
package com.cylavik.nc.mine.track.record;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 浏览記錄点击item事件汇报
 */
public class RecordClickTrack extends BaseStatisticTrack {
    public RecordClickTrack(Fragment fragment, int position, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.RECORD, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("position", String.valueOf(position));
        putParam("title", title);

    }

    @Override
    public String getTrackId() {
        return "95884176";
    }
}
