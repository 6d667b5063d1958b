/*
 * Exposure event for a result position on the search page, recorded as SHOW. Unlike the
 * fragment-based tracks, it passes only SearchFragment's simple name to the parent, with no hash
 * code, and sends position, type and sence_id.
 */
package com.cylavik.nc.search.track;

import android.text.TextUtils;

import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 搜索页的sence_id位置统计
 * 行为 曝光 id 901545646289
 */
public class SearchPositionShowTrack extends PageStatisticTrack {

    public SearchPositionShowTrack(int position, String type, String senceId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SEARCH, SearchFragment.class.getSimpleName());
        // A null or empty senceId is sent as an empty string, and position is sent in decimal, so
        // position 7 becomes "7".
        senceId = TextUtils.isEmpty(senceId) ? "" : senceId;
        putParams("position", String.valueOf(position));
        putParams("type", type);
        putParams("sence_id", senceId);
    }

    @Override
    public String getEventId() {
        return "901545646289";
    }


}
