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

public class NewEvaluateClickTrack extends BaseDetailStatisticTrack {

    public NewEvaluateClickTrack(Fragment fragment, String mtiKey, JsonElement mtiJson) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        // Adds the caller's key and JSON element on top of the page type and fragment fields that
        // super has already set, so this step must follow super.
        withMtiJson(mtiKey, mtiJson);
    }

    @Override
    public String getEventId() {
        return "901545647195";
    }
}
