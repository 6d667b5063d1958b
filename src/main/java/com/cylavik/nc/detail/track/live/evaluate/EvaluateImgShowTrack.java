/*
 * Show event for an evaluation image page, attributed to the given fragment.
 */
package com.cylavik.nc.detail.track.live.evaluate;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class EvaluateImgShowTrack extends DetailTrackEvent {

    public EvaluateImgShowTrack(Fragment page, String pageName) {
        // Unlike most events here, the page type is EVALUATE_IMG rather than DETAIL.
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.EVALUATE_IMG,
                page.hashCode(),
                page.getClass().getSimpleName());
        // The pageName argument is reported under the "position" key.
        putParams("position", pageName);
    }

    @Override
    public String getEventId() {
        return "95313118";
    }
}
