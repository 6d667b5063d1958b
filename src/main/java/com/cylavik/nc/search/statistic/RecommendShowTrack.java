/*
 * Show counterpart of RecommendClickTrack: it sends the same position and scene id under the same
 * keys, but with the SHOW type and its own track code.
 */
package com.cylavik.nc.search.statistic;

import android.text.TextUtils;

import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendShowTrack extends BaseStatisticTrack {

    public RecommendShowTrack(int position, String senceId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SEARCH, SearchFragment.class.getSimpleName());

        // TextUtils.isEmpty treats null and "" alike, so either one is replaced by "" before it is
        // stored.
        if (TextUtils.isEmpty(senceId)) {
            senceId = "";
        }

        // A position of 0 is sent as "0".
        putParams("position", String.valueOf(position));
        putParams("sence_id", senceId);
    }

    @Override
    public String getTrackCode() {
        return "901545646289";
    }
}
