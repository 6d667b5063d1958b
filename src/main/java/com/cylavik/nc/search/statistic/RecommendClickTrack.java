/*
 * Records a click on a recommended item by its position and scene id, and names the SearchFragment
 * class rather than a fragment instance.
 */
package com.cylavik.nc.search.statistic;

import android.text.TextUtils;

import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendClickTrack extends BaseStatisticTrack {

    public RecommendClickTrack(int position, String senceId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, SearchFragment.class.getSimpleName());

        // A null or empty id becomes "", so the "sence_id" parameter always holds a string.
        if (TextUtils.isEmpty(senceId)) {
            senceId = "";
        }
        // The position is sent as text; for example, 3 becomes "3".
        putParams("position", String.valueOf(position));
        putParams("sence_id", senceId);
    }

    @Override
    public String getTrackCode() {
        return "901545646290";
    }
}
