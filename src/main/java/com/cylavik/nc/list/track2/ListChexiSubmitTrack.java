/*
 * Submit event on the list page that records the given series id under "chexi_id", identifying the
 * page by the fragment's hash code and simple class name.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListChexiSubmitTrack extends PageStatisticTrack{
    public ListChexiSubmitTrack(Fragment fragment, String chexiId) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("chexi_id", chexiId);
    }

    @Override
    public String getEventId() {
        return "95555057";
    }
}
