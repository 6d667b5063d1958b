/*
 * Records a link jump on the home index with its id, type, link and position.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * link跳转
 */
public class LinkTypeClickTrack extends PageStatisticTrack {
    /**
     * fragment must be non-null because its hashCode and simple class name form the page identity.
     * Position is stored as text, so 5 becomes "5".
     */
    public LinkTypeClickTrack(Fragment fragment, String id, String type, String link, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", id);
        putParams("type", type);
        putParams("link", link);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95219607";
    }
}
