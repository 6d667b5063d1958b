/*
 * Describes a click on a function type on the detail page. One constructor sends any type string;
 * the other sends the fixed type "picture" plus the clicked picture's position, and both report
 * the same event id.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 场景：点击功能类型
 */
public class DetailTypeClickTrack extends DetailTrackEvent {
    public DetailTypeClickTrack(Fragment fragment, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        //功能类型
        putParams("type", type);
    }

    /**
     * The type is hard-coded here, so callers pick only the position; position 0 is sent as "0".
     */
    public DetailTypeClickTrack(Fragment fragment, int position) {
            super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
            //功能类型
            putParams("type", "picture");
            //点击图片位置
            putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95994343";
    }
}
