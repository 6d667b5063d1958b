/*
 * Click event for a tab in the purchase notes list bar, extending BaseStatisticTrack directly; the
 * page is keyed to the fragment instance and the clicked tab's text goes in as title.
 */
package com.cylavik.nc.detail.statistic.track.buycarnote;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 购车须知清单Bar点击
 */
public class BuyCarNoteTabClickTrack extends BaseStatisticTrack {
    public BuyCarNoteTabClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        put("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643944";
    }
}
