/*
 * Records a direct search click with the same keys as ChooseSearchSubmitTrack ("text", "type",
 * "cityid", "cityname"), all taken from the caller; only the returned track code differs.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchDirectClickTrack extends BaseStatisticTrack {

    /**
     * Nothing here checks the arguments for null before they are passed to putParams.
     */
    public SearchDirectClickTrack(Fragment fragment, String keyword, String type, String cid, String cname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());

        putParams("text", keyword);
        putParams("type", type);
        putParams("cityid", cid);
        putParams("cityname", cname);
    }

    @Override
    public String getTrackCode() {
        return "95125144";
    }
}
