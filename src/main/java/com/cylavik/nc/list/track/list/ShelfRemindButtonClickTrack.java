/*
 * Builds a CLICK event on the LIST page with id 0 and an empty name. It stores the button type as
 * text under "type", so 2 becomes "2", and reports a fixed track id.
 */
package com.cylavik.nc.list.track.list;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车源列表底部button点击埋点
 */

public class ShelfRemindButtonClickTrack extends BaseStatisticTrack {

    /**
     *
     * @param type 按钮类型
     */
    public ShelfRemindButtonClickTrack(int type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, 0, "");
        put("type", String.valueOf(type));
    }

    @Override
    public String getTrackId() {
        return "95521820";
    }
}
