/*
 * Builds a click statistics event recording the source of a search click; PopupActions.openSearch
 * passes the fragment's page type as that source.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * search click
 */
public class FromClickTrack extends PageStatisticTrack {
    public FromClickTrack(Fragment fragment, PageType pageType, String from) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("from", from);
    }

    public FromClickTrack(Fragment fragment, PageType pageType, String from, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("from", from);
        // Same as the first constructor, plus an MTI value; openSearch uses this form only when
        // fromPage is "1".
        putMti(mti);
    }

    @Override
    public String getEventId() {
        return "110110001000003";
    }
}
