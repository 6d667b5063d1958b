/*
 * Describes a click on a condition on the detail page; the condition text is sent under the key
 * "condition", and the fragment is identified by hash code and simple class name.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 场景：点击条件
 */
public class DetailConditionClickTrack extends DetailTrackEvent {

    public DetailConditionClickTrack(Fragment fragment, String condition) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        //条件
        putParams("condition", condition);
    }

    @Override
    public String getEventId() {
        return "901545643063";
    }
}
