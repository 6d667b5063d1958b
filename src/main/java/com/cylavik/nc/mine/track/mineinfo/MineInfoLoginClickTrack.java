/*
 * Builds the My-page click event for the login entry, keyed to the fragment's hash code and class
 * name; it sends only the mti and no other params.
 */
package com.cylavik.nc.mine.track.mineinfo;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class MineInfoLoginClickTrack extends BaseStatisticTrack {
    public MineInfoLoginClickTrack(Fragment fragment, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "110410001000002";
    }
}
