/*
 * Records a click on the city list's search toggle as a city-page click carrying only the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 城市列表切换搜索按钮点击埋点
 */
public class SearchCityClickTrack extends BaseStatisticTrack {

    public SearchCityClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95248029";
    }
}
