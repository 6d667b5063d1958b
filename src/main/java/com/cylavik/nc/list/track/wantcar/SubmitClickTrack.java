/*
 * Builds a SUBMIT event on the LIST page from an id and class name the caller gives.
 * WantCarFragment passes its hash code and its fully qualified class name.
 */
package com.cylavik.nc.list.track.wantcar;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SubmitClickTrack extends BaseStatisticTrack {
    public SubmitClickTrack(int id, String clsName) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.LIST, id, clsName);
    }

    @Override
    public String getTrackId() {
        return "95360413";
    }
}
