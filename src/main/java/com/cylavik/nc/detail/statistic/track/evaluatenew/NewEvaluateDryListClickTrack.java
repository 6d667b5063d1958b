/*
 * Builds a detail-page CLICK statistic that carries the fragment's identity plus a caller-supplied
 * mti key and JSON payload.
 */
package com.cylavik.nc.detail.statistic.track.evaluatenew;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class NewEvaluateDryListClickTrack extends BaseDetailStatisticTrack {
    public NewEvaluateDryListClickTrack(Fragment fragment, String mtiKey, JsonElement mtiJson) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        // Only the key and JSON passed in differ from call to call, so one instance reports
        // exactly the payload it was built with.
        withMtiJson(mtiKey, mtiJson);
    }

    @Override
    public String getEventId() {
        return "901545647940";
    }
}
