/*
 * Show event for the detail page title, with the title reported under "title".
 */
package com.cylavik.nc.detail.track.live.main;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailTitleShowTrack extends DetailTrackEvent {
    public DetailTitleShowTrack(String title) {
        // This base constructor takes no hash code, so the page is identified only by
        // DetailFragment's simple class name.
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL,
                DetailFragment.class.getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        // The inherited addPreMtiParam() chooses which of the two ids is reported.
        if (addPreMtiParam()) {
            return "901545647199";
        }
        return "95338994";
    }
}
