/*
 * Describes a picture slot shown on the detail page, sent with the fixed type "picture" and the
 * slot's position as a string, the same keys DetailTypeClickTrack's position constructor uses.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 场景：图片位展现
 */
public class PicturePositionShowTrack extends DetailTrackEvent {

    public PicturePositionShowTrack(Fragment fragment, int position) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        //功能类型
        putParams("type", "picture");
        //图片位置
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95108886";
    }
}
