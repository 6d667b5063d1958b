/*
 * Defines a SUBMIT statistics event on the LIST page with id 0 and the fixed name "ListFragment".
 * It reports a fixed track id and adds no extra fields.
 */
package com.cylavik.nc.list.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车源列表没结果，点击我要看车按钮
 */

public class ListWantCarEmptyTrack extends BaseStatisticTrack {
    public ListWantCarEmptyTrack() {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.LIST, 0, "ListFragment");
    }

    @Override
    public String getTrackId() {
        return "95613318";
    }
}
