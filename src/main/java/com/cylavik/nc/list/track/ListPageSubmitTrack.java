/*
 * Submit event for the list page that takes no arguments: it identifies the page by the
 * ListFragment class object's hash code and name, so every submit reports the same identity.
 */
package com.cylavik.nc.list.track;

import com.cylavik.nc.list.list.ListFragment;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表页提交事件
 */
public class ListPageSubmitTrack extends PageStatisticTrack {

    public ListPageSubmitTrack() {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.LIST, ListFragment.class.hashCode(),
                ListFragment.class.getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95613318";
    }
}
